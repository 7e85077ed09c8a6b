/*
 * Runs a content search screen. It loads popular searches on start, runs a text search on every
 * change in the search view, and offers popular and recent tabs. A bottom sheet with four spinners
 * runs a filtered search. All these paths fill one contentList that HomeSectionAdapter shows. The
 * paging fields (offset, totalCount, contentUrl, isAdvancedSearch) let the scroll listener repeat
 * whichever kind of request ran last, at the next offset. Each request bumps fetchGeneration, and
 * only the newest request's success handler changes the list. Picking a result posts its id and
 * logs the query to analytics, and pendingAnalyticsTracked stops the back button from logging that
 * query a second time.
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.HomeSectionAdapter
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.data.CategoryContentLoader
import com.lanvevan.alu.databinding.SearchBinding3
import com.lanvevan.alu.listeners.ContentsItemActionListener
import com.lanvevan.alu.listeners.HomeContentSelectionListener
import com.lanvevan.alu.listeners.RecyclerListener
import com.lanvevan.alu.listeners.SelectionListener
import com.lanvevan.alu.listeners.StringCallback
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse
import com.lanvevan.alu.model.model.home3.ContentItem
import com.lanvevan.alu.model.model.home3.ContentResult
import com.lanvevan.alu.model.model.home3.ContentsItem
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.KeyBoradActionUttils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves as the selection, recycler, item-action, home-selection and string callback for the
 * adapter and loader it creates, so their events come back into the methods below.
 */
class SearchNewActivity : AppCompatActivity(), SelectionListener, RecyclerListener, ContentsItemActionListener, HomeContentSelectionListener, StringCallback{


    companion object {
    }

    /**
     * Inflated in onCreate before setupViews runs. Nearly every method here reads it, so none of
     * them may run before onCreate.
     */
    private lateinit var binding: SearchBinding3
    /**
     * Created in setupViews before the first fetchContent, which calls notifyDataSetChanged on it.
     */
    private lateinit var adapter: HomeSectionAdapter
    /**
     * Passed to HomeSectionAdapter by reference. It is only changed in place with clear and
     * addAll, followed by a notify call. Being a val, it is never replaced.
     */
    private val contentList = ArrayList<ContentItem>()
    /**
     * Paging values copied from the last response. The scroll listener asks for more only while
     * offset < totalCount. Every new search (tab click, text change, submit, filter submit) resets
     * both to 0 before it builds its URL.
     */
    private var offset = 0
    private var totalCount = 0
    /**
     * Counts the requests sent. Each request captures its own number, and its onSuccess returns
     * early if a later request has started. Example: typing "a" then "ab" sends generation 1 and
     * then 2. If the answer for "a" arrives last, 1 != 2, so it is dropped.
     */
    private var fetchGeneration = 0
    /**
     * Becomes true when the search view consumes an activity result. While it is true,
     * onQueryTextSubmit does nothing. Any successful, current response sets it back to false.
     */
    private var searchViewHandled = false
    /**
     * Assigned in setupBottomSheet, which setupViews calls from onCreate. onBackPressed and the
     * sheet listeners dereference it with !!, so they rely on that setup having run.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Chooses which request the scroll listener repeats: true after a filter submit, false after
     * any other search.
     */
    private var isAdvancedSearch = false
    private var isFirstLoad = true

    /**
     * Options for the year spinner. After getYearList(contentsList) has run, index 0 always holds
     * the "None" placeholder.
     */
    private var yearList = ArrayList<String>()
        fun getYearList(): ArrayList<String> = yearList

        fun setYearList(v: ArrayList<String>) {
            yearList = v
        }

        /**
         * Collects every non-empty year from each row's contents, drops duplicates, sorts them as
         * strings and puts "None" in front. Example: years "2021", "2019", "2021" give ["None",
         * "2019", "2021"], and no years at all give ["None"]. The field is replaced with new lists
         * rather than changed in place, so an adapter built on the old list keeps its old items.
         */
        fun getYearList(contentsList: ArrayList<ContentItem>): ArrayList<String> {
            setYearList(ArrayList())
            for (i in contentsList.indices) {
                if (!contentsList[i].contents.isNullOrEmpty()) {
                    for (j in 0 until contentsList[i].contents.size) {
                        val year = contentsList[i].contents[j].year
                        if (!year.isNullOrEmpty()) {
                            yearList.add(year)
                        }
                    }
                }
            }

            if (yearList.isNotEmpty() && yearList.size > 0) {
                // The sort is by string order, not numeric order.
                val sortY = yearList.distinct().sorted()
                setYearList(ArrayList())
                sortY.forEach { s ->
                    yearList.add(s.toString())
                }
                // "None" is put back at index 0 of a fresh copy, because every spinner treats
                // index 0 as its disabled placeholder.
                setYearList(ArrayList(listOf("None") + getYearList()))
            } else {
                // With no years, the list holds only the placeholder, so the spinner offers
                // nothing to pick.
                yearList.add("None")
            }
            return getYearList()
        }

        /**
         * Options for the genre spinner, with the same "None" placeholder at index 0 once built.
         */
        private var genreList = ArrayList<String>()
        fun getGenreList(): ArrayList<String> = genreList

        fun setGenreList(v: ArrayList<String>) {
            genreList = v
        }

        /**
         * Works like getYearList, except that each content item may carry several genres. Every
         * non-empty genreName is collected, and null entries in the genre list are skipped by the
         * ?. operator. Example: items with genres [Drama, Action] and [Action] give ["None",
         * "Action", "Drama"].
         */
        fun getGenreList(contentsList: ArrayList<ContentItem>): ArrayList<String> {
            setGenreList(ArrayList())
            for (i in contentsList.indices) {
                if (!contentsList[i].contents.isNullOrEmpty()) {
                    for (j in 0 until contentsList[i].contents.size) {
                        val genre = contentsList[i].contents[j].genre
                        if (!genre.isNullOrEmpty()) {
                            for (k in genre.indices) {
                                val genreName = genre[k]?.genreName
                                if (!genreName.isNullOrEmpty()) {
                                    genreList.add(genreName)
                                }
                            }
                        }
                    }
                }
            }

            if (genreList.isNotEmpty() && genreList.size > 0) {
                val sortG = genreList.distinct().sorted()
                setGenreList(ArrayList())
                sortG.forEach { s ->
                    genreList.add(s.toString())
                }
                setGenreList(ArrayList(listOf("None") + getGenreList()))
            } else {
                genreList.add("None")
            }
            return getGenreList()
        }


        /**
         * Options for the language spinner, with "None" at index 0 once built.
         */
        private var languageList = ArrayList<String>()
        fun getLanguageList(): ArrayList<String> = languageList

        fun setLanguageList(v: ArrayList<String>) {
            languageList = v
        }

        /**
         * Works like getYearList, taking one language string per content item.
         */
        fun getLanguageList(contentsList: ArrayList<ContentItem>): ArrayList<String> {
            setLanguageList(ArrayList())
            for (i in contentsList.indices) {
                if (!contentsList[i].contents.isNullOrEmpty()) {
                    for (j in 0 until contentsList[i].contents.size) {
                        val language = contentsList[i].contents[j].language
                        if (!language.isNullOrEmpty()) {
                            languageList.add(language)
                        }
                    }
                }
            }

            if (languageList.isNotEmpty() && languageList.size > 0) {
                val sortL = languageList.distinct().sorted()
                setLanguageList(ArrayList())
                sortL.forEach { s ->
                    languageList.add(s.toString())
                }
                setLanguageList(ArrayList(listOf("None") + getLanguageList()))
            } else {
                languageList.add("None")
            }
            return getLanguageList()
        }

        /**
         * Options for the category spinner, with "None" at index 0 once built.
         */
        private var categoryList = ArrayList<String>()
        fun getCategoryList(): ArrayList<String> = categoryList

        fun setCategoryList(v: ArrayList<String>) {
            categoryList = v
        }

        /**
         * Works like getYearList. categories is read as one string per content item and added
         * whole, so it gives one entry per item.
         */
        fun getCategoryList(contentsList: ArrayList<ContentItem>): ArrayList<String> {
            setCategoryList(ArrayList())
            for (i in contentsList.indices) {
                if (!contentsList[i].contents.isNullOrEmpty()) {
                    for (j in 0 until contentsList[i].contents.size) {
                        val category = contentsList[i].contents[j].categories
                        if (!category.isNullOrEmpty()) {
                            categoryList.add(category)
                        }
                    }
                }
            }

            if (categoryList.isNotEmpty() && categoryList.size > 0) {
                val sortC = categoryList.distinct().sorted()
                setCategoryList(ArrayList())
                sortC.forEach { s ->
                    categoryList.add(s.toString())
                }
                setCategoryList(ArrayList(listOf("None") + getCategoryList()))
            } else {
                categoryList.add("None")
            }
            return getCategoryList()
        }

        /**
         * Each get call must come before its setup call. The setup methods read the list through
         * the no-argument getter, so swapping the order would bind the previous options.
         */
        private fun buildFilterLists(contentsList: ArrayList<ContentItem>) {
            getYearList(contentsList)
            setupYearSpinner()
            getGenreList(contentsList)
            setupGenreSpinner()
            getLanguageList(contentsList)
            setupLanguageSpinner()
            getCategoryList(contentsList)
            setupCategorySpinner()
        }

        /**
         * Sends a GET for one page of a normal (non-filter) search at url and merges the answer
         * into contentList. It replaces the list when isLoadMore is false and appends when it is
         * true. Offline, it shows the internet dialog instead and sends nothing until Retry finds
         * a connection.
         */
        private fun fetchContent(isLoadMore: Boolean, url: String, type: String) {
            if (!AppUtils.isInternetAvailable(this)) {
                AlertInternet(this).showDialog(this, object : AlertInternet.InternetDialogListener {
                    override fun onRetry(alertDialog: AlertDialog) {
                        // Retry while still offline dismisses and re-shows the same dialog, so the
                        // user stays on it.
                        if (!AppUtils.isInternetAvailable(this@SearchNewActivity)) {
                            alertDialog.dismiss()
                            alertDialog.show()
                        } else {
                            alertDialog.dismiss()
                            fetchContent(isLoadMore, url, type)
                        }
                    }

                    override fun onCancel(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                        // Cancel leaves for DownloadActivity. The activity's own intent property
                        // is overwritten with the new Intent before it is started.
                        intent = Intent(this@SearchNewActivity, DownloadActivity::class.java)
                        startActivity(intent)
                    }
                })
            } else {
                // Taken before any view changes, so the captured value marks this request as the
                // newest one.
                val generation = ++fetchGeneration
                if (isLoadMore) {
                    binding.loadMoreProgressBar.visibility = View.VISIBLE
                } else {
                    binding.rootProgressBarLayout.visibility = View.VISIBLE
                    // A fresh search empties the list at once, so old results aren't shown while
                    // the new page loads.
                    if (contentList.size != 0) {
                        contentList.clear()
                        adapter.notifyDataSetChanged()
                    }
                }

                binding.emptyViewTextView.visibility = View.GONE

                // Sent with no extra headers.
                val appHeader: HashMap<String, String> = HashMap()
                val apiRequest = ApiRequest(this@SearchNewActivity, object : NetworkResponseListener {
                    override fun onSuccess(response: String?) {
                        // Ignores the answer if a newer fetchContent or searchAdvanced has been
                        // sent since.
                        if (generation != fetchGeneration) return
                        binding.rootProgressBarLayout.visibility = View.GONE
                        binding.loadMoreProgressBar.visibility = View.GONE
                        // Trims every character up to and including the space (control characters
                        // and spaces) from both ends before parsing.
                        val responseData = response?.trim { it <= ' ' }
                        val featuredData = Json.parseAppLevel(responseData, ContentResult::class.java)
                        // The next load-more request is built from these server values.
                        offset = featuredData.offset
                        totalCount = featuredData.totalCount
                        // On a replace, the list is cleared again before adding, so it holds only
                        // this page.
                        if (!isLoadMore) {
                            if (contentList.size != 0) {
                                contentList.clear()
                            }
                        }
                        if (featuredData.content != null && featuredData.content.isNotEmpty()) {
                            contentList.addAll(featuredData.content)
                        }
                        if (contentList.size != 0) {
                            adapter.notifyDataSetChanged()
                            binding.emptyViewTextView.visibility = View.GONE
                            binding.displayCategoryRecyclerView.visibility = View.VISIBLE
                            // Filter options are rebuilt from the whole list after every non-empty
                            // response, so they cover all pages loaded so far. The spinners get
                            // new adapters at the placeholder, so selectedYear and the others are
                            // cleared to match.
                            buildFilterLists(contentList)
                            selectedYear = ""
                            selectedGenre = ""
                            selectedLanguage = ""
                            selectedCategory = ""
                        } else {
                            // An empty load-more page leaves the current results and views as they
                            // are. Only an empty first page shows the "not found" text.
                            if (!isLoadMore) {
                                binding.emptyViewTextView.text = "Content not found."
                                binding.emptyViewTextView.visibility = View.VISIBLE
                                binding.displayCategoryRecyclerView.visibility = View.GONE
                            }
                        }
                        // Submits are handled again after any successful, current response.
                        searchViewHandled = false

                    }

                    // On a failed first page, the empty view is shown without setting its text, so
                    // it shows whatever text it last had.
                    override fun onError(error: String?) {
                        binding.rootProgressBarLayout.visibility = View.GONE
                        binding.loadMoreProgressBar.visibility = View.GONE
                        if (!isLoadMore) {
                            binding.emptyViewTextView.visibility = View.VISIBLE
                            binding.displayCategoryRecyclerView.visibility = View.GONE
                        }
                    }

                    // On token expiry, a new session is created and the same request is sent
                    // again with the same arguments.
                    override fun tokenExpired() {
                        SessionRequestHelper(this@SearchNewActivity, object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                fetchContent(isLoadMore, url, type)
                            }

                            // If no new session can be made, the progress views are hidden and the
                            // request is given up.
                            override fun createSessionFail() {
                                binding.rootProgressBarLayout.visibility = View.GONE
                                binding.loadMoreProgressBar.visibility = View.GONE
                            }
                        }).createSession()
                    }
                })
                apiRequest.sendGetRequest(url, "content_list", appHeader)
            }
        }

        /**
         * Attaches the behavior to the root of the included filter sheet. BottomSheetBehavior.from
         * throws unless that view's layout params belong to a CoordinatorLayout.
         */
        private fun setupBottomSheet() {
            bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetFilter.root)
            bottomSheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // The blur overlay follows the drag, with its alpha set to slideOffset.
                // BottomSheetBehavior reports this from 0 when collapsed to 1 when expanded. The
                // overlay is made visible on any slide and is not hidden here.
                override fun onSlide(view: View, slideOffset: Float) {
                    binding.blur.visibility = View.VISIBLE
                    binding.blur.alpha = slideOffset
                }

                override fun onStateChanged(view: View, newState: Int) {}
            })
        }

        /**
         * Binds the current categoryList to the category spinner. Its adapter disables and greys
         * the "None" placeholder at index 0, and the chosen name is stored in selectedCategory.
         */
        private fun setupCategorySpinner() {
            val categoryList = getCategoryList()
            val categoryAdapter = object : ArrayAdapter<String?>(
                this@SearchNewActivity, R.layout.spinner_drop_down, categoryList
            ) {
                // Index 0 is disabled, so the placeholder is shown but can't be picked from the
                // drop-down.
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                override fun getDropDownView(
                    position: Int, convertView: View?,
                    parent: ViewGroup
                ): View {
                    // The cast expects spinner_drop_down to have a TextView at its root; otherwise
                    // it throws ClassCastException.
                    val view = super.getDropDownView(position, convertView, parent)
                    val tv = view as TextView
                    if (position == 0) {
                        tv.setTextColor(Color.GRAY)
                    } else {
                        tv.setTextColor(resources.getColor(R.color.hint_text_color))
                    }
                    return view
                }
            }
            categoryAdapter.setDropDownViewResource(R.layout.spinner_drop_down)
            binding.bottomSheetFilter.categorySpinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Index 0 leaves selectedCategory as it is, so landing on the placeholder
                        // does not clear a choice. That includes the spinner's first automatic
                        // selection after the adapter is set. clearFilter resets the string
                        // itself.
                        if (position > 0)
                            // Reads the field at the time of selection. It matches this adapter's
                            // list because each rebuild replaces the field and binds a new adapter
                            // together.
                            selectedCategory = getCategoryList()[position].toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            // A new adapter puts the spinner back at index 0, which is why fetchContent clears the
            // selected values after it rebuilds the lists.
            binding.bottomSheetFilter.categorySpinner.adapter = categoryAdapter

        }

        /**
         * An empty string means no category is chosen. submitSearch rejects a filter search when
         * all four selections are empty.
         */
        private var selectedCategory = ""

        /**
         * Chosen genre name, or an empty string when none is chosen.
         */
        private var selectedGenre = ""

        /**
         * Same pattern as setupCategorySpinner, for genreList and selectedGenre.
         */
        private fun setupGenreSpinner() {
            val genreList = getGenreList()
            val genreAdapter = object : ArrayAdapter<String?>(
                this@SearchNewActivity, R.layout.spinner_drop_down, genreList
            ) {
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                override fun getDropDownView(
                    position: Int, convertView: View?,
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
            }
            genreAdapter.setDropDownViewResource(R.layout.spinner_drop_down)
            binding.bottomSheetFilter.genreSpinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (position > 0)
                            // Index 0 is ignored, as in the category spinner.
                            selectedGenre = getGenreList()[position].toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            binding.bottomSheetFilter.genreSpinner.adapter = genreAdapter
        }

        /**
         * Chosen language, or an empty string when none is chosen.
         */
        private var selectedLanguage = ""

        /**
         * Same pattern as setupCategorySpinner, for languageList and selectedLanguage.
         */
        private fun setupLanguageSpinner() {
            val languageList = getLanguageList()
            val languageAdapter = object : ArrayAdapter<String?>(
                this@SearchNewActivity, R.layout.spinner_drop_down, languageList
            ) {
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                override fun getDropDownView(
                    position: Int, convertView: View?,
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
            }
            languageAdapter.setDropDownViewResource(R.layout.spinner_drop_down)
            binding.bottomSheetFilter.languageSpinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (position > 0)
                            selectedLanguage = getLanguageList()[position].toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            binding.bottomSheetFilter.languageSpinner.adapter = languageAdapter
        }

        /**
         * Chosen year, or an empty string when none is chosen.
         */
        private var selectedYear = ""

        /**
         * Same pattern as setupCategorySpinner, for yearList and selectedYear.
         */
        private fun setupYearSpinner() {
            val yearList = getYearList()
            val yearAdapter = object : ArrayAdapter<String?>(
                this@SearchNewActivity, R.layout.spinner_drop_down, yearList
            ) {
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }

                override fun getDropDownView(
                    position: Int, convertView: View?,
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
            }
            yearAdapter.setDropDownViewResource(R.layout.spinner_drop_down)
            binding.bottomSheetFilter.yearSpinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (position > 0)
                            selectedYear = getYearList()[position].toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            binding.bottomSheetFilter.yearSpinner.adapter = yearAdapter
        }

        /* created viewaction to views and fetch the data */
        private fun setupViews() {
            val mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.displayCategoryRecyclerView.setLayoutManager(mLinearLayoutManager)
            binding.displayCategoryRecyclerView.setHasFixedSize(true)
            binding.displayCategoryRecyclerView.setNestedScrollingEnabled(false)
            // The adapter keeps a reference to contentList and uses this activity for its
            // callbacks.
            adapter = HomeSectionAdapter(this, this.contentList, this, this)
            binding.displayCategoryRecyclerView.setAdapter(adapter)
            // At the end of the list the next page is asked for while the server reports more
            // (offset below totalCount), from the same search with the new offset.
            binding.displayCategoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Four checks: scrolling down (dy > 0), already at the bottom, more results
                    // reported by the server, and no load-more running. The load-more progress bar
                    // serves as the in-flight flag, since it becomes VISIBLE when a page is sent
                    // and GONE when an answer comes.
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && offset < totalCount
                        && binding.loadMoreProgressBar.visibility != View.VISIBLE) {
                        if (isAdvancedSearch) {
                            // Filter paging reuses filterQuery and the current spinner selections.
                            // These persist because searchAdvanced does not rebuild the filter
                            // lists.
                            searchAdvanced(true, filterQuery.trim { it <= ' ' }, selectedYear, selectedLanguage, selectedCategory, selectedGenre)
                        } else {
                            // Swaps only the offset segment of the last URL. Example:
                            // ".../current_offset/0/max_counter/15/search_tag/abc" with offset 15
                            // becomes ".../current_offset/15/max_counter/15/search_tag/abc". A URL
                            // without that segment is sent unchanged.
                            contentUrl = contentUrl.replace(Regex("/current_offset/[0-9]+/"), "/current_offset/$offset/")
                            fetchContent(true, contentUrl, "content_list")
                        }
                    }
                }
            })

            binding.backButton.setOnClickListener {
                finish()
            }

            // The listeners, sheet and search view are set up before the first request. contentUrl
            // was already set by onCreate.
            setupClickListeners()
            setupBottomSheet()
            setupSearchView()
            // First load of popular searches, replacing the list.
            fetchContent(false, contentUrl, "content_list")

            binding.popularSearchTv.setOnClickListener(View.OnClickListener {
                // The popular tab starts a new normal search from offset 0 and highlights itself,
                // dimming the recent tab.
                offset = 0
                totalCount = 0
                isAdvancedSearch = false
                binding.emptyViewTextView.visibility = View.GONE
                binding.popularSearchTv.setTextColor(resources.getColor(R.color.white))
                binding.recentSearchTv.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                // The URL is the stored popular_search2 base with offset 0 and a page size of 15.
                contentUrl = PreferenceData.getPreference(
                    this,
                    "popular_search2"
                ) + "/device/android/current_offset/" + offset + "/max_counter/15"
                fetchContent(false, contentUrl, "content_list")
                AmplitudeLogger.trackEvent(applicationContext, "Popular search Action")
            })

            binding.recentSearchTv.setOnClickListener(View.OnClickListener {
                offset = 0
                totalCount = 0
                isAdvancedSearch = false
                binding.emptyViewTextView.visibility = View.GONE
                binding.popularSearchTv.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                binding.recentSearchTv.setTextColor(resources.getColor(R.color.white))
                // Recent searches are per user, so the user id is added at the end of the URL.
                val userId = UserSessionStore(this).userId
                if (!TextUtils.isEmpty(userId)) {
                    contentUrl = PreferenceData.getPreference(
                        this,
                        "recent_search2"
                    ) + "/device/android/current_offset/" + offset + "/max_counter/15/uid/" + userId
                    fetchContent(false, contentUrl, "content_list")
                    AmplitudeLogger.trackEvent(applicationContext, "Recent search Action")
                } else {
                    // Recent searches need a signed-in user, so the login popup is shown instead
                    binding.emptyViewTextView.visibility = View.VISIBLE
                    binding.emptyViewTextView.text = getString(R.string.recent_search_message)
                    if (contentList.size != 0) {
                        contentList.clear()
                        adapter.notifyDataSetChanged()
                    }
                    binding.displayCategoryRecyclerView.visibility = View.GONE
                    // The login popup is built from the stored app popup configuration, and only
                    // the first popup entry is read.
                    val appPopupResponse: AppPopupResponse = AppUtils.getAppPopupResponse(this)
                    // The message is used only when the description text exists and isAllow is
                    // exactly 1; otherwise null is passed.
                    val loginMessage = if (appPopupResponse.popupList != null
                        && appPopupResponse.popupList?.firstOrNull()?.login != null
                        && appPopupResponse.popupList?.firstOrNull()?.login?.description != null
                        && appPopupResponse.popupList?.firstOrNull()?.login?.description?.isAllow != null
                        && appPopupResponse.popupList?.firstOrNull()?.login?.description?.text != null
                        && appPopupResponse.popupList?.firstOrNull()?.login?.description?.isAllow == 1
                    ) {
                        appPopupResponse.popupList?.firstOrNull()?.login?.description?.text.toString()
                    } else {
                        null
                    }
                    // Calling toString() on null gives the text "null". A missing logo or button
                    // text therefore reaches the dialog as "null".
                    val logoUrl = appPopupResponse.popupList?.firstOrNull()?.login?.logo?.android.toString()
                    val continueAllowed = appPopupResponse.popupList?.firstOrNull()?.login?.continueBtn?.isAllow
                    val cancelAllowed = appPopupResponse.popupList?.firstOrNull()?.login?.cancelBtn?.isAllow
                    val lineColor = ContextCompat.getColor(this, R.color.alert_line_color_fail)
                    val continueText = appPopupResponse.popupList?.firstOrNull()?.login?.continueBtn?.text.toString()
                    showLoginDialog(
                        loginMessage,
                        logoUrl,
                        continueAllowed,
                        cancelAllowed,
                        lineColor,
                        R.drawable.ic_alert_disable,
                        continueText,
                        appPopupResponse.popupList?.firstOrNull()?.login?.cancelBtn?.text.toString()
                    )
                }
            })
        }

        /**
         * URL of the last normal search. Load-more edits its offset segment, so every value
         * assigned here includes "/current_offset/<n>/". onCreate sets it before setupViews.
         */
        private var contentUrl = ""

        /**
         * Posts the user id and the chosen content id to the popular_add endpoint, and only traces
         * the answer. On token expiry it creates a session and posts again. If the session can't
         * be made, the post is dropped without notice.
         */
        private fun postSearchTag(value: String) {
            val headers = HashMap<String, String>()
            val params = HashMap<String, String>()
            params["uid"] = UserSessionStore(this).userId
            params["cid"] = "" + value

            val popularAddUrl = PreferenceData.getPreference(this, "popular_add")
            val apiRequest = ApiRequest(this, object : NetworkResponseListener {
                override fun onSuccess(response: String?) {
                    Tracer.trace("postSearch Api Response:::", response)
                }

                override fun onError(error: String?) {
                    Tracer.trace("postSearch Api Error:::", error)
                }

                override fun tokenExpired() {
                    val sessionRequestHelper = SessionRequestHelper(this@SearchNewActivity, object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            postSearchTag(value)
                        }

                        override fun createSessionFail() {
                        }
                    })

                    sessionRequestHelper.createSession()
                }
            })
            apiRequest.sendPostRequest(popularAddUrl, "popular_add", params, headers)
        }

        /**
         * Opens the search view right away and wires its three callbacks. Clearing goes back to
         * popular searches, every change runs a text search, and submit searches texts longer than
         * two characters.
         */
        private fun setupSearchView() {
            binding.searchView.showSearch()
            binding.searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
                // Clearing hides the filter button, empties filterQuery and reloads popular
                // searches from offset 0. This request uses a page size of 10, where the others
                // use 15.
                override fun onQueryTextCleared(): Boolean {
                    Tracer.trace("Query change:::", "clear text")
                    (AmplitudeLogger.trackEvent(applicationContext, "Cancel Action"))
                    binding.filterButton.visibility = View.GONE
                    filterQuery = ""
                    offset = 0
                    totalCount = 0
                    isAdvancedSearch = false
                    binding.emptyViewTextView.visibility = View.GONE
                    binding.popularSearchTv.setTextColor(resources.getColor(R.color.white))
                    binding.recentSearchTv.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                    contentUrl = PreferenceData.getPreference(
                        this@SearchNewActivity,
                        "popular_search2"
                    ) + "/device/android/current_offset/" + offset + "/max_counter/10"
                    fetchContent(false, contentUrl, "content_list")
                    return false
                }

                // Runs a search on every text change using the text as typed, with no minimum
                // length. The text is copied into filterQuery so an advanced
                // search starts from the same text.
                override fun onQueryTextChange(newText: String): Boolean {
                    query = newText
                    binding.popularSearchTv.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                    binding.recentSearchTv.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                    binding.emptyViewTextView.visibility = View.GONE
                    Tracer.trace("Query change:::", newText)
                    AmplitudeLogger.trackEvent(applicationContext, "Text_edit_acton")
                    binding.filterButton.visibility = View.VISIBLE
                    filterQuery = newText
                    offset = 0
                    totalCount = 0
                    isAdvancedSearch = false
                    // The text is encoded with Uri.encode. Example: "a b" is sent as "a%20b" after
                    // ".../max_counter/15/search_tag/".
                    contentUrl = PreferenceData.getPreference(
                        this@SearchNewActivity,
                        "search_api"
                    ) + "/search/device/android/current_offset/" + offset + "/max_counter/15/search_tag/" + Uri.encode(newText)
                    // Each keystroke sends a request, and answers from earlier keystrokes are
                    // dropped through fetchGeneration.
                    fetchContent(false, contentUrl, "content_list")
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Does nothing while searchViewHandled is true, that is, after the search view
                    // consumed an activity result and until a later response clears the flag.
                    if (!searchViewHandled) {
                        binding.popularSearchTv.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                        binding.recentSearchTv.setTextColor(resources.getColor(R.color.white_drak_opicity_hundred_present))
                        binding.emptyViewTextView.visibility = View.GONE
                        Tracer.trace("Query change:::", query)
                        // Any non-empty submit turns the back-press analytics event back on.
                        if (query.length > 0) {
                            this@SearchNewActivity.query = query
                            pendingAnalyticsTracked = false
                        }
                        if(!TextUtils.isEmpty(query)) {
                            // Only texts of three or more characters are searched on submit.
                            // Example: "ab" sends nothing, while "abc" sends a search from offset
                            // 0.
                            if(query.length > 2) {
                                this@SearchNewActivity.query = query
                                filterQuery = query
                                binding.filterButton.visibility = View.VISIBLE
                                offset = 0
                                totalCount = 0
                                if (contentList.size != 0) {
                                    contentList.clear()
                                    adapter.notifyDataSetChanged()
                                }
                                contentUrl = PreferenceData.getPreference(
                                        this@SearchNewActivity,
                                        "search_api"
                                ) + "/search/device/android/current_offset/" + offset + "/max_counter/15/search_tag/" + Uri.encode(query)
                                fetchContent(false, contentUrl, "content_list")
                                isAdvancedSearch = false
                            }
                        }
                    }
                    return false
                }
            })
            // Moves the reveal animation's origin 40 dp to the left. The !! throws if
            // revealAnimationCenter is null.
            binding.searchView.revealAnimationCenter!!.x -= com.ferfalk.simplesearchview.utils.DimensUtils.convertDpToPx(40, this)
        }

    /**
     * Hands the listing request to a new CategoryContentLoader, which uses this activity for its
     * callbacks and fills the given recycler through bindSearchAdapter.
     */
    override fun onListUpdated(
        recycler: RecyclerView?,
        progressBar: ProgressBar?,
        page: Int,
        mFilter: String,
        action: String,
        tagCode: String?,
        isPartner: String?,
        contentUrl: ArrayList<ContentsItem>,
        rootTitle: String?,
        lang: String?,
        category: ArrayList<String>?,
        emptyToast: LinearLayout?
    ) {
        // getting data from many listener to get the data and load the data
        CategoryContentLoader(
                this@SearchNewActivity,
                this,
                this
        )
                .bindSearchAdapter(
                        recycler,
                        progressBar,
                        true,
                        mFilter,
                        action,
                        tagCode,
                        isPartner,
                        contentUrl,
                        rootTitle,
                        rootTitle,
                        lang,
                        category,
                        emptyToast,
                        ""
                )
    }

    /**
     * Results that aren't cancelled go to the search view first. If the view consumes one,
     * searchViewHandled is set so the next submit is ignored, and super is not called. Cancelled
     * results reach neither the view nor super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_CANCELED) {
            if (binding.searchView.onActivityResult(
                    requestCode,
                    resultCode,
                    data,
                    true
                )
            ) {
                searchViewHandled = true
                return
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Last search text, used only as the analytics value on selection and on back press. It is
     * null until the user types or submits.
     */
    private var query: String? = null
    /** Text the filter sheet searches with (the search view's latest text); the sheet has no field of its own. */
    private var filterQuery = ""
    /**
     * Set by onStringResult and sent with the search analytics event.
     */
    var screenName: String? = null

    override fun onBackPressed() {
        // 3 and 4 are BottomSheetBehavior.STATE_EXPANDED and STATE_COLLAPSED. Back first collapses
        // an open filter sheet instead of leaving the screen.
        if (this.bottomSheetBehavior!!.getState() == 3) {
            this.bottomSheetBehavior!!.setState(4)
        } else {
            // On leaving, the search is logged only if a query exists and no selection has already
            // logged it.
            if (!query.isNullOrEmpty() && !pendingAnalyticsTracked) {
                MixPanelTracker.trackEvent(this, AnalyticsKeys.screenSearch, query, screenName)
            }
            super.onBackPressed()
        }
    }

    /**
     * Becomes true once a selection has logged the current query. A non-empty submit sets it back
     * to false.
     */
    private var pendingAnalyticsTracked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SearchBinding3>(this, R.layout.activity_search_new)
        // Analytics failures are caught and printed, so they can't stop the screen from being set
        // up.
        try {
            AnalyticsTracker.setUser(this@SearchNewActivity, UserSessionStore(this).userId)
            AnalyticsTracker.trackScreen("Search")
            val mixpanelSubscriptionModel = MixPanelSubscriptionModel(screenName = AnalyticsKeys.screenSearch)
            MixPanelTracker.trackSubscription(this, AnalyticsKeys.eventPageViewed, mixpanelSubscriptionModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        analytics = FirebaseAnalytics.getInstance(this)
        ApplicationController.HOME_MENU_SELECTION = true
        this.window.setNavigationBarColor(resources.getColor(R.color.black))
        // Must be set before setupViews, which sends the first request with it. this.offset is
        // still 0 here.
        contentUrl = PreferenceData.getPreference(
            this,
            "popular_search2"
        ) + "/device/android/current_offset/" + this.offset + "/max_counter/15"

        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard from the binding's search view after super.onDestroy.
        KeyBoradActionUttils.hideKeyboard(this, binding.searchView)
    }

    override fun onResume() {
        super.onResume()
        // While the picture-in-picture flag is set, each resume hides the keyboard and takes focus
        // off the search view.
        if (ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE) {
            KeyBoradActionUttils.hideKeyboard(this, binding.searchView)
            binding.searchView.clearFocus()
        }
    }

    /**
     * Sends a POST for one page of the filter search and merges it into contentList the way
     * fetchContent does. It also collapses the filter sheet on success and leaves the filter lists
     * alone, so the spinner choices survive for paging. Offline, Retry always dismisses and calls
     * again, which brings the dialog back if there is still no connection.
     */
    private fun searchAdvanced(
        isLoadMore: Boolean,
        query: String,
        year: String,
        language: String,
        category: String,
        genre: String
    ) {
        if (!AppUtils.isInternetAvailable(this)) {
            AlertInternet(this).showDialog(this, object : AlertInternet.InternetDialogListener {
                override fun onRetry(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    // Retry reads the current filterQuery instead of the query
                    // argument, so edits made while offline are used. The filters stay as they
                    // were passed.
                    searchAdvanced(
                        isLoadMore,
                        filterQuery.trim { it <= ' ' },
                        year,
                        language,
                        category,
                        genre
                    )
                }

                override fun onCancel(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    intent = Intent(this@SearchNewActivity, DownloadActivity::class.java)
                    startActivity(intent)
                }
            })
        } else {
            // Shares the counter with fetchContent, so a filter search and a text search can't
            // both update the list.
            val generation = ++fetchGeneration
            if (isLoadMore) {
                binding.loadMoreProgressBar.visibility = View.VISIBLE
            } else {
                binding.rootProgressBarLayout.visibility = View.VISIBLE
                if (contentList.size != 0) {
                    contentList.clear()
                    this.adapter.notifyDataSetChanged()
                }
            }

            // Each filter is sent as a one-element JSON array, and an unchosen filter is sent as
            // [""]. Example: query "abc" with only year "2020" gives q "abc", year ["2020"], and
            // [""] for language, genre and category.
            val headers = HashMap<String, String>()
            val params = HashMap<String, String>()
            val jsonParams = JSONObject()
            val acLang = JSONArray()
            val acYear = JSONArray()
            val acGenre = JSONArray()
            val acCategory = JSONArray()
            acLang.put(language)
            acYear.put(year)
            acGenre.put(genre)
            acCategory.put(category)
            jsonParams.put("q", query)
            jsonParams.put("language", acLang)
            jsonParams.put("year", acYear)
            jsonParams.put("genre", acGenre)
            jsonParams.put("category", acCategory)
            Tracer.trace("JSON:::", jsonParams.toString())
            // The whole JSON is sent as the text of a single form field, search_tag.
            params["search_tag"] = jsonParams.toString()

            // Reads the offset field directly: 0 after a filter submit, or the last server offset
            // when paging.
            val advancedSearchUrl = PreferenceData.getPreference(
                this,
                "advance_search_api2"
            ) + "/device/android/current_offset/" + offset + "/max_counter/15"
            val apiRequest = ApiRequest(this, object : NetworkResponseListener {
                override fun onSuccess(response: String?) {
                    if (generation != fetchGeneration) return
                    Tracer.trace("postSearch Api Response:::", response)
                    // A successful filter search collapses the sheet so the results can be seen.
                    bottomSheetBehavior!!.setHideable(true)
                    bottomSheetBehavior!!.setState(4)
                    binding.rootProgressBarLayout.visibility = View.GONE
                    binding.loadMoreProgressBar.visibility = View.GONE
                    val responseData = response?.trim { it <= ' ' }
                    val featuredData =
                        Json.parseAppLevel(responseData, ContentResult::class.java)
                    offset = featuredData.offset
                    totalCount = featuredData.totalCount
                    if (!isLoadMore) {
                        if (contentList.size != 0) {
                            contentList.clear()
                        }
                    }
                    if (featuredData.content != null && featuredData.content.isNotEmpty()) {
                        contentList.addAll(featuredData.content)
                    }

                    // Unlike fetchContent, this keeps the filter options and selections as they
                    // are.
                    if (contentList.isNotEmpty()) {
                        adapter.notifyDataSetChanged()
                        binding.emptyViewTextView.visibility = View.GONE
                        binding.displayCategoryRecyclerView.visibility = View.VISIBLE
                    } else {
                        if (!isLoadMore) {
                            binding.emptyViewTextView.text = "Content not found."
                            binding.emptyViewTextView.visibility = View.VISIBLE
                            binding.displayCategoryRecyclerView.visibility = View.GONE
                        }
                    }
                    searchViewHandled = false
                }

                override fun onError(error: String?) {
                    Tracer.trace("postSearch Api Error:::", error)
                    binding.rootProgressBarLayout.visibility = View.GONE
                    binding.loadMoreProgressBar.visibility = View.GONE
                    if (!isLoadMore) {
                        binding.emptyViewTextView.visibility = View.VISIBLE
                        binding.displayCategoryRecyclerView.visibility = View.GONE
                    }
                }

                override fun tokenExpired() {
                    val sessionRequestHelper = SessionRequestHelper(this@SearchNewActivity, object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            // Token expiry retries with the original query argument, not the
                            // current filterQuery.
                            searchAdvanced(isLoadMore, query, year, language, category, genre)
                        }

                        override fun createSessionFail() {
                            binding.rootProgressBarLayout.visibility = View.GONE
                            binding.loadMoreProgressBar.visibility = View.GONE
                        }
                    })

                    sessionRequestHelper.createSession()
                }
            })
            apiRequest.sendPostRequest(advancedSearchUrl, "recomended_api", params, headers)
        }
    }

    /**
     * Shows the image alert. The primary action records a login click and opens LoginActivity, and
     * the other actions do nothing. Null button texts become "null" through toString().
     */
    fun showLoginDialog(message: String?, logoUrl: String?, continueAllowed: Int?, cancelAllowed: Int?, lineColor: Int, iconRes: Int, continueText: String?, cancelText: String?) {
        AlertDialogHelper(this).showDialogWithImage(this, object : AlertDialogHelper.AlertActionListener {
            override fun onPrimaryAction() {
                AnalyticsTracker.trackLoginClick()
                startActivity(Intent(this@SearchNewActivity, LoginActivity::class.java))
            }
            override fun onSecondaryAction() {
            }

            override fun close() {
            }

        } , message, logoUrl, continueAllowed, cancelAllowed, lineColor, iconRes, continueText.toString(), cancelText.toString())
    }

    /**
     * Runs for a tapped result. It posts the id, logs the query once, then opens
     * ContentDetailActivity with the id as the content_id extra.
     */
    override fun onContentsItemAction(
        content_id: String,
        content_type: String?,
        imagePoster: String?,
        imageTitle: String?,
        publish: ArrayList<HomeContentData.ContentPublish>?,
        feedTracker: ContentsItem?
    ) {
        postSearchTag(content_id)
        Tracer.trace("ALEX SEARCH::::", "${query}-${screenName}")
        if (!query.isNullOrEmpty()) {
            // Set together with the tracking call, so a later back press won't log the same query
            // again.
            pendingAnalyticsTracked = true
            MixPanelTracker.trackEvent(this, AnalyticsKeys.screenSearch, query, screenName)
        }

        val intent = Intent(this, ContentDetailActivity::class.java).apply {
            putExtra("content_id", content_id)
        }
        startActivity(intent)
    }

    /**
     * Does the same posting and logging as onContentsItemAction, without opening a screen.
     */
    override fun onValueSelected(movieId: String) {
        postSearchTag(movieId)
        Tracer.trace("ALEX SEARCH::::", "${query}-${screenName}")
        if (!query.isNullOrEmpty()) {
            pendingAnalyticsTracked = true
            MixPanelTracker.trackEvent(this, AnalyticsKeys.screenSearch, query, screenName)
        }
    }

    override fun onHomeContentSelected(
        movieId: String,
        movieTitle: String?,
        imagePoster: String?,
        actionType: String?,
        publish: ArrayList<HomeContentData.ContentPublish>,
        feedTracker: HomeContentData?
    ) {
    }

    /**
     * Stores the screen name that is sent with analytics events.
     */
    override fun onStringResult(s: String?) {
        screenName = s
    }

    private fun setupClickListeners() {
        binding.filterButton.setOnClickListener {
            // 3 is STATE_EXPANDED, so this opens the filter sheet.
            bottomSheetBehavior!!.setState(3)
        }

        binding.bottomSheetFilter.close.setOnClickListener {
            // Collapses the sheet (state 4) and turns hideable on.
            bottomSheetBehavior!!.setHideable(true)
            bottomSheetBehavior!!.setState(4)
        }

        binding.bottomSheetFilter.clearFilter.setOnClickListener {
            // setSelection(0) doesn't clear the stored choices because the listeners ignore index
            // 0, so the strings are reset below.
            binding.bottomSheetFilter.yearSpinner.setSelection(0)
            binding.bottomSheetFilter.genreSpinner.setSelection(0)
            binding.bottomSheetFilter.languageSpinner.setSelection(0)
            binding.bottomSheetFilter.categorySpinner.setSelection(0)
            selectedGenre = ""
            selectedLanguage = ""
            selectedCategory = ""
            selectedYear = ""
        }

        binding.bottomSheetFilter.submitSearch.setOnClickListener {
            // At least one filter must be chosen; the search text alone is not enough for a filter
            // search.
            if (selectedYear == "" &&
                selectedLanguage == "" && selectedCategory == "" && selectedGenre == ""
            ) {
                CustomToast().show(this@SearchNewActivity, "Not a valid selection")
                return@setOnClickListener
            }

            offset = 0
            totalCount = 0
            if (contentList.size != 0) {
                contentList.clear()
                adapter.notifyDataSetChanged()
            }
            // From here on, load-more repeats the filter search until another kind of search sets
            // this back to false.
            isAdvancedSearch = true
            // query is set for analytics to the trimmed filter text, which can be empty if nothing
            // was typed.
            query = filterQuery.trim { it <= ' ' }

            searchAdvanced(
                false,
                filterQuery.trim { it <= ' ' },
                selectedYear,
                selectedLanguage,
                selectedCategory,
                selectedGenre
            )
        }
    }


}
