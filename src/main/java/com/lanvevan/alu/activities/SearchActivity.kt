/*
 * Runs a content search screen that fills a paged grid from several server lists: a popular list
 * on open, a recent list for signed-in users, text search as the user types or submits, and a
 * filtered search from a bottom sheet. Plain lists are fetched by loadSearchResults with a GET,
 * and filtered ones by advancedSearch with a POST. Both write into the shared contentList, offset
 * and totalCount, which the adapter's load-more callback reads, so each new search sets offset and
 * totalCount to 0 before it builds its first URL. customSearch decides which of the two requests
 * loadMoreResults repeats. Each successful GET page with items rebuilds the year, genre, language
 * and category spinners from every loaded item, and their choices feed advancedSearch. Tapping a
 * result goes through onListUpdated and a country check before the detail screen opens, while
 * onValueSelected posts the picked id to search history and reports the query.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.activities.analytics.FirebaseEventLogger
import com.lanvevan.alu.adapter.HomeContentAdapter6
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.SearchActivityBinding
import com.lanvevan.alu.listeners.OnListUpdatedListener
import com.lanvevan.alu.listeners.SelectionListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse
import com.lanvevan.alu.model.model.controller.popup.PopupListItem
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.GridSpacingItemDecoration
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.KeyBoradActionUttils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import org.json.JSONObject

/**
 * Passes itself to HomeContentAdapter6 three times in setupRecyclerView, so the adapter's
 * callbacks arrive here as onListUpdated (open a result) and onValueSelected (record a pick).
 */
class SearchActivity : AppCompatActivity(), SelectionListener, OnListUpdatedListener {
    /**
     * Assigned by setContentView in onCreate. Every method dereferences it with !!, so none of
     * them may run before onCreate has set it.
     */
    private var binding: SearchActivityBinding? = null
    /**
     * Built over contentList in setupRecyclerView. Each change to contentList is followed by
     * notifyDataSetChanged on this adapter so that the grid matches the list.
     */
    private var resultAdapter: HomeContentAdapter6? = null

    companion object

    /**
     * Start position of the next page, taken from the last response's offset field and written
     * into the current_offset segment of the next URL. loadMoreResults asks for another page only
     * while it is below totalCount.
     */
    private var offset: Int = 0
    /**
     * Total number of results the server reported for the current search. 0 after a reset, which
     * blocks load-more until a response arrives.
     */
    private var totalCount: Int = 0
    /**
     * Set in onActivityResult when the search view consumes a result. While it is true,
     * onQueryTextSubmit does nothing, and it goes back to false after the next successful response
     * from either request.
     */
    private var searchResultHandled = false
    /**
     * Built in setupBottomSheet from the filter sheet's root view. It is dereferenced with !! when
     * the sheet opens or closes, in onBackPressed and in advancedSearch's success handler.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Assigned in onCreate before setupRecyclerView wires the search view, so trackScreen, which
     * is called from the search callbacks, finds it set.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Option lists for the four filter spinners. Each is first assigned by its collect method when
     * a GET page brings items, and its spinner is only set up after that, so the selection
     * listeners never read an unassigned list. Index 0 is always "None".
     */
    lateinit var years: ArrayList<String>
    lateinit var genres: ArrayList<String>
    lateinit var languages: ArrayList<String>
    lateinit var categories: ArrayList<String>
    /**
     * Items shown in the grid, across all pages loaded so far. First-page requests clear it, and
     * load-more requests append to it.
     */
    private var contentList: ArrayList<HomeContentData> = ArrayList()
    /**
     * URL of the last plain (GET) request. loadMoreResults reuses it with the current_offset
     * segment replaced.
     */
    private var currentUrl: String = ""
    /**
     * The four selected filter values. "" means "not chosen"; they are set by the spinner
     * listeners and cleared by resetFilters.
     */
    private var selectedYear: String = ""
    private var selectedGenre: String = ""
    private var selectedLanguage: String = ""
    private var selectedCategory: String = ""
    /**
     * True after applyFilters. While it is true, loadMoreResults pages through advancedSearch
     * instead of the GET URL. Typing, clearing, submitting and both list tabs set it back to
     * false.
     */
    private var customSearch: Boolean = false
    /**
     * Sent with searchQuery to MixPanelTracker.trackEvent in onValueSelected and onBackPressed.
     */
    private var searchSource: String? = null
    /**
     * Last non-empty text submitted in the search view, whatever its length. It is reported once
     * through onValueSelected or onBackPressed.
     */
    private var searchQuery: String? = null
    /** Text the filter sheet searches with (the search view's latest text); the sheet has no field of its own. */
    private var filterQuery = ""
    /**
     * Set once onValueSelected has reported the query. onBackPressed reports the query only if
     * this is still false, and each new non-empty query resets it.
     */
    private var searchTracked: Boolean = false
    /**
     * Result of the last country check in playContent.
     */
    private var videoPlayable: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: every later step reaches views through binding.
        binding = DataBindingUtil.setContentView(this@SearchActivity, R.layout.activity_search)

        // Analytics setup sits in a try block so that a failure there is only printed and the
        // screen still builds.
        try {
            AnalyticsTracker.setupAnalytics(this, UserSessionStore(this).userId)
            AnalyticsTracker.trackScreenView("Search")
            val subscriptionModel = MixPanelSubscriptionModel(null, null, null, null, null, null, AnalyticsKeys.screenSearch);
            MixPanelTracker
                .trackSubscription(this, AnalyticsKeys.eventPageViewed, subscriptionModel);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        // Starts each screen instance with the query not yet reported, so onBackPressed can report
        // one.
        searchTracked = false
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        ApplicationController.HOME_MENU_SELECTION = true;
        window.navigationBarColor = resources.getColor(R.color.black);
        // With offset 0 this yields
        // "<popular_search>/device/android/current_offset/0/max_counter/15", where the base comes
        // from the stored preference.
        currentUrl = PreferenceData.getPreference(this, "popular_search") +

                "/device/android/current_offset/" + offset + "/max_counter/15";

        // setupRecyclerView also wires the search view and sends the first request with
        // currentUrl, so it has to run after currentUrl is built above.
        setupRecyclerView()
        setupClickListeners()
        setupBottomSheet()
    }

    private fun setupClickListeners() {
        // Wires the filter button and the sheet's three buttons. The view argument passed to each
        // handler is not read by any of them.
        binding!!.filterButton.setOnClickListener { expandBottomSheet(it) }
        binding!!.bottomSheetFilter.close.setOnClickListener { hideBottomSheet(it) }
        binding!!.bottomSheetFilter.clearFilter.setOnClickListener { resetFilters(it) }
        binding!!.bottomSheetFilter.submitSearch.setOnClickListener { applyFilters(it) }
    }

    private fun expandBottomSheet(view: View) {
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Collapses the sheet rather than hiding it; isHideable is only switched on here and in
     * advancedSearch's success handler.
     */
    private fun hideBottomSheet(view: View) {
        bottomSheetBehavior!!.isHideable = true
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Moves every spinner back to "None" and empties the four selections. The listeners ignore
     * position 0, so moving the spinners alone would leave the old values in the fields; that is
     * why they are cleared explicitly.
     */
    private fun resetFilters(view: View) {
        binding!!.bottomSheetFilter.yearSpinner.setSelection(0)
        binding!!.bottomSheetFilter.genreSpinner.setSelection(0)
        binding!!.bottomSheetFilter.languageSpinner.setSelection(0)
        binding!!.bottomSheetFilter.categorySpinner.setSelection(0)
        selectedYear = ""
        selectedGenre = ""
        selectedLanguage = ""
        selectedCategory = ""
    }

    /**
     * Starts a filtered search from page one with the current search text and the four selections,
     * and stops with a toast when no filter is chosen.
     */
    private fun applyFilters(view: View) {
        // At least one of the four filters must be set. The search text (filterQuery)
        // alone does not count as a valid selection.
        if (selectedYear == "" && selectedLanguage == "" && selectedCategory == "" && selectedGenre == "") {
            CustomToast().show(this, "Not a valid selection")
            return
        }
        // Resets paging so that advancedSearch builds its URL with current_offset 0 and load-more
        // waits for the new totalCount.
        this.offset = 0
        this.totalCount = 0
        // Empties the grid at once so that results from the previous search are not shown while
        // the filtered request is running.
        if (contentList.size != 0) {
            contentList.clear()
            resultAdapter?.notifyDataSetChanged()
        }

        // Set before the request so that load-more for these results goes back through
        // advancedSearch.
        customSearch = true
        advancedSearch(
            false,
            filterQuery.trim(),
            selectedYear,
            selectedLanguage,
            selectedCategory,
            selectedGenre
        )
    }


    /**
     * Links the filter sheet's slide to the blur overlay behind it. On every slide the overlay is
     * made visible and its alpha follows slideOffset: fully expanded gives 1, halfway gives 0.5
     * and collapsed gives 0, so only the alpha hides the overlay once it has been shown.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.bottomSheetFilter.root)

        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding!!.blur.visibility = View.VISIBLE
                binding!!.blur.alpha = slideOffset

            }
        })
    }


    /**
     * Builds the category spinner from categories. The same pattern is used for genre, language
     * and year: row 0 ("None") is drawn gray and disabled, so it cannot be picked from the
     * drop-down list but stays the initial selection. populateFilters calls this again with a new
     * adapter each time a GET page arrives.
     */
    private fun setupCategorySpinner() {
        val dropDown = object :
            ArrayAdapter<String?>(this, R.layout.spinner_drop_down, categories) {

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                val tv = view as TextView
                // Only the hint row is gray; real options use hint_text_color.
                if (position == 0) {
                    tv.setTextColor(Color.GRAY)
                } else {
                    tv.setTextColor(resources.getColor(R.color.hint_text_color))
                }
                return view
            }

            // Makes the "None" row unselectable in the drop-down list.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }

        dropDown.setDropDownViewResource(R.layout.spinner_drop_down)
        binding!!.bottomSheetFilter.categorySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                // position 0 is the "None" hint
                if (position > 0) {
                    // Reads the categories field at selection time. The list is replaced together
                    // with the adapter in populateFilters, so the position still matches the row
                    // shown.
                    selectedCategory = categories.get(position).toString()
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        binding!!.bottomSheetFilter.categorySpinner.setAdapter(dropDown)
    }

    /**
     * Builds the genre spinner from genres in the same way as setupCategorySpinner, and writes the
     * choice into selectedGenre.
     */
    private fun setupGenreSpinner() {
        val dropDown = object :
            ArrayAdapter<String?>(this, R.layout.spinner_drop_down, genres) {

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                val tv = view as TextView
                if (position == 0) {
                    tv.setTextColor(Color.GRAY)
                } else {
                    tv.setTextColor(resources.getColor(R.color.hint_text_color))
                }
                return view
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }

        dropDown.setDropDownViewResource(R.layout.spinner_drop_down)
        binding!!.bottomSheetFilter.genreSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                if (position > 0) {
                    selectedGenre = genres.get(position).toString()
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        binding!!.bottomSheetFilter.genreSpinner.setAdapter(dropDown)
    }

    /**
     * Gathers genre_name from every genre entry of every item, removes duplicates, sorts the names
     * as strings and puts "None" first. For example, items with genres [Drama, Action] and [Drama]
     * give ["None", "Action", "Drama"]. The result is stored in genres, and populateFilters uses
     * that field, not the return value.
     */
    private fun collectGenres(fullResponseList1: ArrayList<HomeContentData>): ArrayList<String> {

        genres = ArrayList()
        // Items whose genre list is null or empty add nothing; if no item has a genre, the list
        // ends up as just ["None"].
        if (fullResponseList1.size > 0) {
            for (k in 0 until fullResponseList1.size) {
                if (fullResponseList1.get(k).genre != null && fullResponseList1.get(k).genre.size > 0) {
                    for (n in 0 until fullResponseList1.get(k).genre.size) {
                        genres.add(fullResponseList1.get(k).genre.get(n).genre_name)
                    }
                }
            }
        }

        // now sorting the genre data
        val sortedUnlockLang = genres.distinct().sortedBy { it.toString() }
        // filling sorted genres
        genres = ArrayList()
        // Copies the sorted distinct names back into a fresh list. The string sort is
        // case-sensitive, so "Zen" comes before "action".
        for (l in sortedUnlockLang) {
            genres.add(l.toString())
        }

        // "None" goes at index 0 to line up with the disabled hint row in setupGenreSpinner.
        genres = ArrayList(listOf("None") + genres)

        return genres
    }

    /**
     * Builds the language spinner from languages in the same way as setupCategorySpinner, and
     * writes the choice into selectedLanguage.
     */
    private fun setupLanguageSpinner() {
        val dropDown = object :
            ArrayAdapter<String?>(this, R.layout.spinner_drop_down, languages) {

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                val tv = view as TextView
                if (position == 0) {
                    tv.setTextColor(Color.GRAY)
                } else {
                    tv.setTextColor(resources.getColor(R.color.hint_text_color))
                }
                return view
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }

        dropDown.setDropDownViewResource(R.layout.spinner_drop_down)
        binding!!.bottomSheetFilter.languageSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                if (position > 0) {
                    selectedLanguage = languages.get(position).toString()
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        binding!!.bottomSheetFilter.languageSpinner.setAdapter(dropDown)
    }

    /**
     * Builds the year spinner from years in the same way as setupCategorySpinner, and writes the
     * choice into selectedYear.
     */
    private fun setupYearSpinner() {
        val dropDown = object :
            ArrayAdapter<String?>(this, R.layout.spinner_drop_down, years) {

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                val tv = view as TextView
                if (position == 0) {
                    tv.setTextColor(Color.GRAY)
                } else {
                    tv.setTextColor(resources.getColor(R.color.hint_text_color))
                }
                return view
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }

        dropDown.setDropDownViewResource(R.layout.spinner_drop_down)
        binding!!.bottomSheetFilter.yearSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                if (position > 0) {
                    selectedYear = years.get(position).toString()
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        binding!!.bottomSheetFilter.yearSpinner.setAdapter(dropDown)
    }

    /**
     * Collects each item's year, skipping null or empty ones, then removes duplicates, sorts and
     * puts "None" first. For example, years "2019", "2005" and "2019" give ["None", "2005",
     * "2019"]; because the sort is by string, four-digit years come out in numeric order.
     */
    private fun collectYears(fullResponseList1: ArrayList<HomeContentData>): ArrayList<String> {

        years = ArrayList()
        if (fullResponseList1.size > 0) {
            for (k in 0 until fullResponseList1.size) {
                if (fullResponseList1.get(k).year != null && fullResponseList1.get(k).year != "") {
                    years.add(fullResponseList1.get(k).year)
                }
            }
        }

        // now sorting the year data
        val sortedUnlockLang = years.distinct().sortedBy { it.toString() }
        // filling sorted years
        years = ArrayList()
        for (l in sortedUnlockLang) {
            years.add(l.toString())
        }
        years = ArrayList(listOf("None") + years)
        return years
    }


    /**
     * Sets up the result grid (5 columns on tablets, 3 otherwise) and its load-more hook. It then
     * wires the search view and the two list tabs, and sends the first GET with currentUrl.
     */
    private fun setupRecyclerView() {
        var gridCount: Int
        if (resources.getBoolean(R.bool.isTablet)) {
            gridCount = 5
        } else {
            gridCount = 3
        }
        // Declared as LinearLayoutManager, which GridLayoutManager extends; the grid's column
        // count still applies.
        val gridLayoutManager: LinearLayoutManager = GridLayoutManager(this, gridCount, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        // The same gridCount is passed to the spacing decoration so that the spacing matches the
        // number of columns.
        binding!!.recyclerViewRecommendation.addItemDecoration(
            GridSpacingItemDecoration(
                gridCount, 2, false
            )
        )
        binding!!.recyclerViewRecommendation.layoutManager = gridLayoutManager
        binding!!.recyclerViewRecommendation.setHasFixedSize(true)

        // contentList is never null, so let always runs and the adapter is always built over this
        // same list instance.
        resultAdapter = contentList.let {
            HomeContentAdapter6(
                this,
                it,
                binding!!.recyclerViewRecommendation,
                this,
                false,
                this
            )
        }
        binding!!.recyclerViewRecommendation.adapter = resultAdapter
        // Called by the adapter when the user scrolls to the end; loadMoreResults decides whether
        // another page exists.
        resultAdapter?.setOnLoadMoreListener { loadMoreResults() }
        binding!!.backButton.setOnClickListener { closeSearch(it) }
        setupSearchView()
        loadSearchResults(false, currentUrl, "recomended_api")
        // The view named popularSearchTextView calls showRecentSearches, which loads the
        // popular_search URL, and recentSearchTextView calls showPopularSearches, which loads the
        // recent_search URL.
        binding!!.popularSearchTextView.setOnClickListener { showRecentSearches(it) }
        binding!!.recentSearchTextView.setOnClickListener { showPopularSearches(it) }
    }

    /**
     * Asks for the next page of whichever search is active, but only while offset < totalCount.
     * For example, after a response with offset 15 and totalCount 40, the next call fetches from
     * 15; once offset reaches 40, it only logs a trace.
     */
    private fun loadMoreResults() {

        if (customSearch == false) {
            // For a plain list, the stored URL is reused with its offset segment swapped. For
            // example, ".../current_offset/0/max_counter/15/..." becomes
            // ".../current_offset/15/max_counter/15/..." when offset is 15. The regex needs the
            // slash after the digits, which every URL built here has.
            if (offset < totalCount) {
                // currentUrl holds the offset it was built with: the next page asks from the current one
                loadSearchResults(true, currentUrl.replace(Regex("/current_offset/[0-9]+/"), "/current_offset/$offset/"), "recomended_api")
            } else {
                Tracer.trace("Search Api load more request::::", "offset less than total count")
            }
        } else {
            // advancedSearch builds its URL from the current offset itself, so only the current
            // text and selections need to be passed again.
            if (this.offset < this.totalCount) {
                this.advancedSearch(
                    true,
                    filterQuery.trim(),
                    selectedYear,
                    selectedLanguage,
                    selectedCategory,
                    selectedGenre
                )
            } else {
                Tracer.trace(
                    "Search Custom Api load more request::::",
                    "offset less than total count"
                )
            }
        }
    }


    /**
     * Adapter callback for a tapped result. With a connection it goes straight to playContent;
     * without one, handleContentClick shows the offline dialog. content must not be null here
     * because of the !!.
     */
    override fun onListUpdated(
        contentId: String,
        content: ArrayList<HomeContentData.ContentPublish>?
    ) {
        if (AppUtils.CheckConnectivity(this)) {
            playContent(content!!, contentId)
        } else {
            handleContentClick(content!!, contentId)
        }
    }

    /**
     * Shows the country restriction dialog with a callback that overrides nothing.
     */
    private fun showCountryRestriction(videoTrailPlayedFinish: Boolean) {
        CountryRestrictionDialog(this).show(this, object : CountryRestrictionDialog.Callback {})
    }

    /**
     * Opens the detail screen for contentId unless the country check on the publish list says no,
     * in which case the restriction dialog appears instead.
     */
    private fun playContent(
        it: ArrayList<HomeContentData.ContentPublish>,
        contentId: String
    ) {
        // An empty publish list skips the country check and opens the details directly.
        if (it.size > 0) {
            videoPlayable = VideoPlayConstantUttils().isAvailableForUserCountry(this, it)
            if (videoPlayable) {
                val intent = Intent(this, ContentDetailActivity::class.java)
                intent.putExtra("content_id", contentId);
                startActivity(intent)
            } else {
                showCountryRestriction(false)
            }
        } else {
            val intent = Intent(this, ContentDetailActivity::class.java)
            intent.putExtra("content_id", contentId);
            startActivity(intent)
        }
    }


    /**
     * Checks connectivity again before playing; when offline, it shows the internet dialog instead
     * of opening the content.
     */
    private fun handleContentClick(
        it: ArrayList<HomeContentData.ContentPublish>,
        contentId: String
    ) {
        // without internet the user is offered the downloads screen
        val context = this
        if (!AppUtils.CheckConnectivity(context)) {
            AlertInternet(context).showDialog(context, object : AlertInternet.InternetDialogListener {
                override fun onRetry(alertDialog: AlertDialog) {
                    // Retry plays the content only once the connection is back; otherwise the
                    // dialog is dismissed and shown again, so the user stays on it.
                    if (AppUtils.CheckConnectivity(context)) {
                        alertDialog.dismiss()
                        playContent(it, contentId)
                    } else {
                        alertDialog.dismiss()
                        alertDialog.show()
                    }
                }

                // Cancel replaces this activity's intent with one for DownloadActivity and starts
                // it. This activity is not finished, and getIntent now returns the replaced
                // intent.
                override fun onCancel(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    context.intent = Intent(context, DownloadActivity::class.java)
                    context.startActivity(context.intent)
                }
            })
            return
        }

        playContent(it, contentId)
    }

    /**
     * Sends a GET for url and loads the parsed page into the grid. load_more true appends a page,
     * while false replaces the list. When offline, it shows the internet dialog, and Retry calls
     * this method again with the same arguments once a connection is found.
     */
    private fun loadSearchResults(
        load_more: Boolean,
        url: String,
        requestMethod: String
    ) {
        if (!AppUtils.CheckConnectivity(this)) {
            val alertInternet = AlertInternet(this)
            alertInternet.showDialog(this, object : AlertInternet.InternetDialogListener {
                override fun onRetry(alert: AlertDialog) {
                    if (!AppUtils.CheckConnectivity(this@SearchActivity)) {
                        alert.dismiss()
                        alert.show()
                    } else {
                        alert.dismiss()
                        //recheck results
                        loadSearchResults(load_more, url, requestMethod)
                    }
                }

                override fun onCancel(alert: AlertDialog) {
                    alert.dismiss()
                    this@SearchActivity.intent = Intent(this@SearchActivity, DownloadActivity::class.java)
                    this@SearchActivity.startActivity(this@SearchActivity.intent)
                }
            })
            return
        }
        //toggle progressbars
        if (load_more) {
            // A follow-up page shows only the small bottom spinner and leaves the current items in
            // place.
            binding!!.loadMoreProgressBar.visibility = View.VISIBLE
        } else {
            // A first page shows the full-screen progress layout and empties the grid at once, so
            // old results are not visible during the request.
            binding!!.rootProgressBarLayout.visibility = View.VISIBLE
            if (!load_more && contentList.size != 0) {
                contentList.clear()
                resultAdapter?.notifyDataSetChanged()
            }
        }
        binding!!.emptyViewTextView.visibility = View.GONE
        // No extra headers are added for these requests.
        val headers = HashMap<String, String>()

        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                // Both progress views are hidden whatever kind of request this was.
                binding!!.rootProgressBarLayout.visibility = View.GONE
                binding!!.loadMoreProgressBar.visibility = View.GONE
                // Trims leading and trailing whitespace and control characters (everything up to a
                // space) before parsing.
                val responseText = response?.trim { it <= ' ' }
                /**
                 * parse the page of results into ContentListHomeData
                 * */
                val fullResponse = Json.parseAppLevel(
                    responseText,
                    ContentListHomeData::class.java
                )
                // The server's offset and total drive paging. For example, offset 30 and
                // totalCount 30 mean loadMoreResults stops asking.
                offset = fullResponse.offset.toInt()
                totalCount = fullResponse.totalCount.toInt()
                // A first-page response always replaces the list, even if other responses have
                // added items since this request started.
                if (!load_more && contentList.size != 0) {
                    contentList.clear()
                }
                // Filters are rebuilt only when this page brought items, and they are built from
                // the whole contentList, so the spinner options cover every page loaded so far.
                if (fullResponse.content != null && fullResponse.content.size != 0) {
                    contentList.addAll(fullResponse.content)
                    populateFilters(contentList)
                }
                // Any items in the list (from this page or earlier ones) show the grid. An empty
                // first page shows "Content not found.", while an empty follow-up page leaves the
                // grid as it is.
                if (contentList.size != 0) {
                    resultAdapter?.notifyDataSetChanged()
                    binding!!.emptyViewTextView.visibility = View.GONE
                    binding!!.recyclerViewRecommendation.visibility = View.VISIBLE
                } else if (!load_more) {
                    binding!!.emptyViewTextView.text = "Content not found."
                    binding!!.emptyViewTextView.visibility = View.VISIBLE
                    binding!!.recyclerViewRecommendation.visibility = View.GONE
                }

                // Any successful response allows onQueryTextSubmit to act again after
                // onActivityResult has blocked it.
                searchResultHandled = false
            }

            // On failure, only a first page swaps the grid for the empty view, which keeps
            // whatever text it last had; a failed follow-up page leaves the loaded items visible.
            override fun onError(error: String?) {

                binding!!.rootProgressBarLayout.visibility = View.GONE
                binding!!.loadMoreProgressBar.visibility = View.GONE
                if (!load_more) {
                    binding!!.emptyViewTextView.visibility = View.VISIBLE
                    binding!!.recyclerViewRecommendation.visibility = View.GONE
                }
            }

            // A new session is requested, and the same request is sent again only if it succeeds.
            override fun tokenExpired() {
                SessionRequestHelper(
                    this@SearchActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            loadSearchResults(
                                load_more, url, requestMethod
                            )
                        }

                        override fun createSessionFail() {

                        }

                    }).createSession()
            }


        }).sendGetRequest(url, "search_api", headers)
    }

    /**
     * Rebuilds all four filter lists and their spinners from the given items. Each collect call
     * has to come before its setup call, because the setup reads the list field that the collect
     * call assigns.
     */
    private fun populateFilters(content: ArrayList<HomeContentData>) {
        collectYears(content)
        setupYearSpinner()
        collectGenres(content)
        setupGenreSpinner()
        collectLanguages(content)
        setupLanguageSpinner()
        collectCategories(content)
        setupCategorySpinner()
    }

    /**
     * Collects each item's single categories string, skipping null or empty values, then removes
     * duplicates, sorts them and puts "None" first, as collectYears does.
     */
    private fun collectCategories(fullResponseList1: ArrayList<HomeContentData>): ArrayList<String> {

        categories = ArrayList()
        if (fullResponseList1.size > 0) {
            for (k in 0 until fullResponseList1.size) {
                if (fullResponseList1.get(k).categories != null && fullResponseList1.get(k).categories != "") {
                    categories.add(fullResponseList1.get(k).categories)
                }
            }
        }

        // now sorting the category data
        val sortedUnlockLang = categories.distinct().sortedBy { it.toString() }
        // filling sorted categories
        categories = ArrayList()
        for (l in sortedUnlockLang) {
            categories.add(l.toString())
        }
        categories = ArrayList(listOf("None") + categories)
        return categories
    }

    /**
     * Collects each item's language, skipping null or empty values, then removes duplicates, sorts
     * them and puts "None" first, as collectYears does.
     */
    private fun collectLanguages(fullResponseList1: ArrayList<HomeContentData>): ArrayList<String> {

        languages = ArrayList()
        if (fullResponseList1.size > 0) {
            for (k in 0 until fullResponseList1.size) {
                if (fullResponseList1.get(k).language != null && fullResponseList1.get(k).language != "") {
                    languages.add(fullResponseList1.get(k).language)
                }
            }
        }

        // now sorting the language data
        val sortedUnlockLang = languages.distinct().sortedBy { it.toString() }
        // filling sorted languages
        languages = ArrayList()
        for (l in sortedUnlockLang) {
            languages.add(l.toString())
        }
        languages = ArrayList(listOf("None") + languages)
        return languages
    }

    /**
     * Closes the search screen; the view argument is not used.
     */
    private fun closeSearch(view: View?) {
        finish()
    }

    /**
     * Switches to the list loaded from the recent_search preference, which needs a user id. Guests
     * instead get an emptied grid, a "Please Sign In" message and a login popup; signed-in users
     * get a fresh GET from offset 0 with their uid.
     */
    private fun showPopularSearches(view: View?) {
        // Resets paging and leaves filter mode, so load-more follows this list.
        this.offset = 0
        this.totalCount = 0
        this.customSearch = false
        binding!!.emptyViewTextView.visibility = View.GONE
        binding!!.popularSearchTextView.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
        binding!!.recentSearchTextView.setTextColor(resources.getColor(R.color.white))
        val uid = UserSessionStore(this@SearchActivity).userId
        // Treats both a null id and an empty id as signed out.
        if (uid == null || TextUtils.isEmpty(uid)) {
            binding!!.emptyViewTextView.visibility = View.VISIBLE
            binding!!.emptyViewTextView.text = "Please Sign In for Recent Search."
            // remove already added content on list
            if (contentList.size != 0) {
                contentList.clear()
                resultAdapter?.notifyDataSetChanged()
            }
            binding!!.recyclerViewRecommendation.visibility = View.GONE

            // The popup text and buttons come from the first entry of the app popup list returned
            // by AppUtils.getPopupResponse.
            val mAlertController: AppPopupResponse = AppUtils.getPopupResponse(this)

            //get the value form alert controler app popup list
            val alertList: List<PopupListItem?>? = mAlertController.popupList
            // the title is shown only when the description is allowed
            val loginDescription = alertList?.get(0)?.login?.description
            // The title is kept only when isAllow is exactly 1 and text is present; any other case
            // passes null.
            val title: String? =
                if (loginDescription?.isAllow != null && loginDescription.text != null && loginDescription.isAllow == 1) {
                    loginDescription.text.toString()
                } else {
                    null
                }
            // Kotlin's toString on a null value gives the text "null", so loginLogo, primaryBtn
            // and secondaryBtn are never null, even when the popup data lacks them.
            val loginLogo: String = alertList?.get(0)?.login?.logo?.android.toString()
            // The two visibility flags stay nullable Ints and are passed to the dialog helper as
            // they are.
            val showLoginBtn = alertList?.get(0)?.login?.continueBtn?.isAllow
            val showCancelBtn = alertList?.get(0)?.login?.cancelBtn?.isAllow
            // The colour and icon are fixed resources, not values from the popup data.
            val login_colour_scheme = ContextCompat.getColor(
                this, R.color.alert_line_color_fail
            )
            val login_btn_scheme = R.drawable.ic_alert_disable
            val primaryBtn = alertList?.get(0)?.login?.continueBtn?.text.toString()
            val secondaryBtn = alertList?.get(0)?.login?.cancelBtn?.text.toString()


            showLoginPopup(
                title,
                loginLogo,
                showLoginBtn,
                showCancelBtn,
                login_colour_scheme,
                login_btn_scheme,
                primaryBtn,
                secondaryBtn
            )

            // Guests get no request, so the grid stays empty behind the popup.
            return
        }

        // The URL is also stored in currentUrl so that load-more can reuse it. For example, it
        // looks like "<recent_search>/device/android/current_offset/0/max_counter/15/uid/<uid>",
        // and the regex in loadMoreResults changes only the offset segment, leaving the uid in
        // place.
        loadSearchResults(
            false,
            (PreferenceData.getPreference(this, "recent_search") +
                    "/device/android/current_offset/" + offset + "/max_counter/15/uid/" + uid).also { currentUrl = it },
            "recomended_api"
        )
        trackScreen("Popular search Action")
        AmplitudeLogger.trackEvent(applicationContext,"Popular search Action")
    }

    /**
     * Switches back to the list from the popular_search preference, built the same way as in
     * onCreate, after resetting paging and leaving filter mode. No sign-in is needed.
     */
    private fun showRecentSearches(view: View?) {
        this.offset = 0
        this.totalCount = 0
        this.customSearch = false
        binding!!.emptyViewTextView.visibility = View.GONE
        binding!!.popularSearchTextView.setTextColor(
            resources.getColor(
                R.color.white
            )
        )
        binding!!.recentSearchTextView.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
        // The URL is stored in currentUrl so that load-more pages through this list.
        loadSearchResults(
            false,
            (PreferenceData.getPreference(this, "popular_search") +
                    "/device/android/current_offset/" + offset + "/max_counter/15").also { currentUrl = it },
            "recomended_api"
        )
        trackScreen("Recent search Action")
        AmplitudeLogger.trackEvent(applicationContext,"Recent search Action")
    }

    /**
     * Opens the search field at start and reacts to its three events: clearing reloads the popular
     * list, each text change runs a text search, and a submit of more than two characters runs a
     * text search too. Each handler resets paging and turns off filter mode.
     */
    private fun setupSearchView() {

        binding!!.searchView.showSearch()
        binding!!.searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            // Hides the filter button, empties filterQuery and reloads the popular_search list
            // from offset 0, asking for 10 items per page.
            override fun onQueryTextCleared(): Boolean {
                Tracer.trace("Query change:::", "clear text")
                trackScreen("Cancel Action")
                AmplitudeLogger.trackEvent(applicationContext,"Cancel Action")
                binding!!.filterButton.setVisibility(View.GONE);
                filterQuery = "";
                offset = 0;
                totalCount = 0;
                customSearch = false;
                binding!!.emptyViewTextView.setVisibility(View.GONE)
                binding!!.popularSearchTextView.setTextColor(resources.getColor(R.color.white))
                binding!!.recentSearchTextView.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                currentUrl = PreferenceData.getPreference(
                    this@SearchActivity,
                    "popular_search"
                ) +
                        "/device/android/current_offset/" + offset + "/max_counter/10"
                loadSearchResults(false, currentUrl, "recomended_api")
                return false
            }

            // Sends a new text search on every change, with no minimum length; loadSearchResults
            // with load_more false empties the grid first. The text is percent-encoded for the
            // path, so "star wars" becomes "star%20wars".
            override fun onQueryTextChange(s: String): Boolean {
                binding!!.popularSearchTextView.setTextColor(
                    resources.getColor(
                        R.color.white_drak_opicity_hundred_present
                    )
                )
                binding!!.recentSearchTextView.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                binding!!.emptyViewTextView.visibility = View.GONE
                Tracer.trace("Query change:::", s)
                trackScreen("Text_edit_acton")
                AmplitudeLogger.trackEvent(applicationContext,"Text_edit_acton")

                // The filter button appears as soon as there is text, and filterQuery keeps that
                // text for applyFilters.
                binding!!.filterButton.setVisibility(View.VISIBLE);
                filterQuery = s
                offset = 0;
                totalCount = 0;
                customSearch = false;

                currentUrl = PreferenceData.getPreference(this@SearchActivity, "search_api") +
                        "/device/android/current_offset/" + offset + "/max_counter/15/search_tag/" + Uri.encode(s)
                loadSearchResults(false, currentUrl, "recomended_api")

                return false
            }

            // Does nothing while searchResultHandled is set. Otherwise, any non-empty text is kept
            // in searchQuery for analytics, but a search runs only for more than two characters:
            // "ab" is only recorded, while "abc" loads results.
            override fun onQueryTextSubmit(s: String): Boolean {
                if (!searchResultHandled) {
                    binding!!.popularSearchTextView.setTextColor(
                        resources.getColor(
                            R.color.white_drak_opicity_hundred_present
                        )
                    )
                    binding!!.recentSearchTextView.setTextColor(
                        resources.getColor(
                            R.color.white_drak_opicity_hundred_present
                        )
                    )
                    binding!!.emptyViewTextView.visibility = View.GONE


                    Tracer.trace("Query change:::", s)
                    // A new query becomes reportable again, so onBackPressed can report it if no
                    // result is picked.
                    if (s.isNotEmpty()) {
                        searchQuery = s
                        searchTracked = false
                    }

                    if (!TextUtils.isEmpty(s) && s.length > 2) {
                        filterQuery = s
                        binding!!.filterButton.setVisibility(View.VISIBLE);
                        offset = 0;
                        totalCount = 0;

                        // Empties the grid before the request, so results for the previous text
                        // are not visible while the new ones load.
                        if (contentList.size != 0) {
                            contentList.clear()
                            resultAdapter?.notifyDataSetChanged()
                        }
                        currentUrl = PreferenceData.getPreference(this@SearchActivity, "search_api") +
                                "/device/android/current_offset/" + offset + "/max_counter/15/search_tag/" + Uri.encode(s)
                        loadSearchResults(false, currentUrl, "recomended_api")
                        // Set after the call, but the request runs asynchronously, so load-more
                        // for these results still uses the GET path.
                        customSearch = false
                    }
                }
                return false
            }
        })
        // Moves the reveal animation's centre 40dp to the left (converted to pixels for this
        // screen).
        binding!!.searchView.revealAnimationCenter.x -= com.ferfalk.simplesearchview.utils.DimensUtils.convertDpToPx(40, this@SearchActivity)

    }

    /**
     * Adapter callback when a result is chosen. The id is always posted to search history; the
     * query is reported and marked as tracked only when there is one, so onBackPressed will not
     * report it again.
     */
    override fun onValueSelected(source: String) {
        postSearchHistory(source);
        if (!searchQuery.isNullOrEmpty()) {
            searchTracked = true
            MixPanelTracker
                .trackEvent(this, AnalyticsKeys.screenSearch, searchQuery, searchSource);
        }
    }

    /**
     * Posts the user id and the chosen content id to the popular_add endpoint. The response and
     * any error are only logged; if the token has expired, a new session is created and the same
     * post is sent again on success.
     */
    private fun postSearchHistory(source: String) {
        val headers = HashMap<String, String?>()
        val requestBody = HashMap<String?, String?>()
        requestBody["uid"] = UserSessionStore(this).userId
        // Concatenating with "" turns the source into a plain string for the request body.
        requestBody["cid"] = "" + source
        val url = PreferenceData.getPreference(this, "popular_add")
        //make the server call
        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                Tracer.trace("postSearch Api Response:::", response)
            }

            override fun onError(error: String?) {
                Tracer.trace("postSearch Api Error:::", error)
            }

            override fun tokenExpired() {
                SessionRequestHelper(
                    this@SearchActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            postSearchHistory(source)
                        }

                        override fun createSessionFail() {

                        }

                    }).createSession()
            }

        }).sendPostRequest(url, "popular_add", requestBody, headers)
    }

    /**
     * Cancelled results are dropped without reaching super. If the search view consumes the
     * result, searchResultHandled stops the next submit from starting a search until a response
     * clears it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_CANCELED) {
            return
        }
        if (binding!!.searchView.onActivityResult(requestCode, resultCode, data, true)) {
            searchResultHandled = true
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A first back press while the filter sheet is expanded only collapses it; otherwise the
     * screen closes, and a submitted query that no result pick has reported is reported first.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            if (!searchQuery.isNullOrEmpty() && !searchTracked) {
                MixPanelTracker
                    .trackEvent(this, AnalyticsKeys.screenSearch, searchQuery, searchSource);
            }
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard and removes focus from the search field only when the
        // picture-in-picture flag is set.
        if (ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            KeyBoradActionUttils.hideKeyboard(this, binding!!.searchView)
            binding!!.searchView.clearFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard as the screen is destroyed, after super.onDestroy.
        KeyBoradActionUttils.hideKeyboard(this, binding!!.searchView)
    }

    /**
     * Sends the filtered search as a POST and loads the page into the grid, clearing it first
     * unless load_more is true. When offline, Retry dismisses the dialog and calls this method
     * again with the current filterQuery, so the nested call checks connectivity itself and shows
     * a new dialog if still offline.
     */
    private fun advancedSearch(
        load_more: Boolean,
        q: String,
        year: String,
        language: String,
        category: String,
        genre: String
    ) {
        if (!AppUtils.CheckConnectivity(this)) {
            val alertInternet = AlertInternet(this)
            alertInternet.showDialog(this, object : AlertInternet.InternetDialogListener {
                override fun onRetry(alert: AlertDialog) {
                    alert.dismiss()
                    //recheck results
                    advancedSearch(
                        load_more,
                        filterQuery.trim(),
                        year, language, category, genre
                    )
                }

                override fun onCancel(alert: AlertDialog) {
                    alert.dismiss()
                    this@SearchActivity.intent = Intent(this@SearchActivity, DownloadActivity::class.java)
                    this@SearchActivity.startActivity(this@SearchActivity.intent)
                }
            })
            return
        }
        //toggle progressbars
        if (load_more) {
            binding!!.loadMoreProgressBar.visibility = View.VISIBLE
        } else {
            binding!!.rootProgressBarLayout.visibility = View.VISIBLE
            if (!load_more && contentList.size != 0) {
                contentList.clear()
                resultAdapter?.notifyDataSetChanged()
            }
        }
        //make the hashmap body
        val requestBody = HashMap<String, String>()
        val headers = HashMap<String, String>()
        // Each filter is sent as a one-element array, even when it is "". For example, q "star"
        // with year "2020" and nothing else gives
        // {"q":"star","language":[""],"year":["2020"],"genre":[""],"category":[""]}.
        var rootJsonObject = JSONObject();
        var languageArray = JSONArray();
        var yearArray = JSONArray();
        var categoryArray = JSONArray();
        var genreArray = JSONArray();
        languageArray.put(language)
        yearArray.put(year)
        categoryArray.put(category)
        genreArray.put(genre)
        rootJsonObject.put("q", q)
        rootJsonObject.put("language", languageArray)
        rootJsonObject.put("year", yearArray)
        rootJsonObject.put("genre", genreArray)
        rootJsonObject.put("category", categoryArray)
        Tracer.trace("JSON:::", rootJsonObject.toString())
        // The whole JSON is sent as a single string value under the search_tag key of the form
        // body.
        requestBody["search_tag"] = rootJsonObject.toString()
        // The URL carries the current offset; for example, the second page uses
        // ".../current_offset/15/max_counter/15" after a first response with offset 15.
        var url = PreferenceData.getPreference(this, "advance_search_api") +
                "/device/android/current_offset/" + offset + "/max_counter/15";
        //make the server call
        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                Tracer.trace("postSearch Api Response:::", response)
                // A successful response collapses the filter sheet, so the user sees the results.
                bottomSheetBehavior!!.isHideable = true
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                binding!!.rootProgressBarLayout.visibility = View.GONE
                binding!!.loadMoreProgressBar.visibility = View.GONE
                val responseText = response?.trim { it <= ' ' }
                /**
                 * parse the page of results into ContentListHomeData
                 * */
                val fullResponse = Json.parseAppLevel(
                    responseText,
                    ContentListHomeData::class.java
                )
                // Paging follows the server's values in the same way as in loadSearchResults.
                offset = fullResponse.offset.toInt()
                totalCount = fullResponse.totalCount.toInt()
                if (!load_more && contentList.size != 0) {
                    contentList.clear()
                }
                // Unlike the GET path, filtered results do not rebuild the spinners, so the
                // options stay as they were after the last GET page.
                if (fullResponse.content != null && fullResponse.content.size != 0) {
                    contentList.addAll(fullResponse.content)
                }
                // As in the GET path, an empty first page shows "Content not found.", while an
                // empty follow-up page leaves the grid as it is.
                if (contentList.size != 0) {
                    resultAdapter?.notifyDataSetChanged()
                    resultAdapter?.resetLoading()
                    binding!!.emptyViewTextView.visibility = View.GONE
                    binding!!.recyclerViewRecommendation.visibility = View.VISIBLE
                } else if (!load_more) {
                    binding!!.emptyViewTextView.text = "Content not found."
                    binding!!.emptyViewTextView.visibility = View.VISIBLE
                    binding!!.recyclerViewRecommendation.visibility = View.GONE
                }
                // Allows onQueryTextSubmit to act again after onActivityResult has blocked it.
                searchResultHandled = false
            }

            // A failed first page shows the empty view, while a failed follow-up page keeps the
            // loaded items.
            override fun onError(error: String?) {
                Tracer.trace("postSearch Api Error:::", error)
                binding!!.rootProgressBarLayout.visibility = View.GONE
                binding!!.loadMoreProgressBar.visibility = View.GONE
                if (!load_more) {
                    binding!!.emptyViewTextView.visibility = View.VISIBLE
                    binding!!.recyclerViewRecommendation.visibility = View.GONE
                }
            }

            // Creates a new session; both callbacks are empty, so this request is not sent again.
            override fun tokenExpired() {
                SessionRequestHelper(
                    this@SearchActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                        }

                        override fun createSessionFail() {

                        }

                    }).createSession()
            }

        }).sendPostRequest(url, "recomended_api", requestBody, headers)

    }

    /**
     * Shows the sign-in dialog built in showPopularSearches. The primary button records the login
     * tap and opens LoginActivity, while the secondary button and close add nothing beyond what
     * the helper does itself.
     */
    private fun showLoginPopup(
        title: String?,
        loginLogo: String?,
        showBtn: Int?,
        showCancelBtn: Int?,
        login_colour_scheme: Int,
        login_btn_scheme: Int,
        primaryBtn: String,
        secondaryBtn: String
    ) {

        // create new object from alert helper class
        val alertHelper = AlertDialogHelper(this)
        alertHelper.showDialogWithImage(
            this,
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    AnalyticsTracker.trackLoginTap()
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                override fun onSecondaryAction() {

                }

                override fun close() {}
            },
            title,
            loginLogo,
            showBtn,
            showCancelBtn,
            login_colour_scheme,
            login_btn_scheme,
            primaryBtn,
            secondaryBtn
        )

    }

    /**
     * Logs a "search" event with the given action through FirebaseEventLogger. The user id is used
     * when signed in, and "anonimous" otherwise. Any exception is printed and dropped, so a
     * tracking failure does not stop the search handler that called this.
     */
    private fun trackScreen(actionType: String) {
        try {
            val isLoggedIn:Boolean = UserSessionStore(this@SearchActivity).isLoggedIn

            // Both branches gather the same user and device info; only the id that is sent
            // differs.
            if(isLoggedIn) {
                val userInfo = FirebaseEventLogger(firebaseAnalytics).getUserInfo(this)
                val deviceInfo = FirebaseEventLogger(firebaseAnalytics).deviceInfo
                FirebaseEventLogger(firebaseAnalytics).logEvent(
                    UserSessionStore(this@SearchActivity).userId,
                    "search",
                    actionType,
                    userInfo,
                    deviceInfo
                )
            }else{
                val userInfo = FirebaseEventLogger(firebaseAnalytics).getUserInfo(this)
                val deviceInfo = FirebaseEventLogger(firebaseAnalytics).deviceInfo
                FirebaseEventLogger(firebaseAnalytics).logEvent(
                    "anonimous",
                    "search",
                    actionType,
                    userInfo,
                    deviceInfo
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
