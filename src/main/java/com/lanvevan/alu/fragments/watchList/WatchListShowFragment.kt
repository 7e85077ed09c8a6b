/*
 * Shows the user's watchlist for one category as a paged single-column list. The user can check
 * items and delete them, and the same list falls back to a paged grid of recommended content when
 * the watchlist is empty. onCreateView builds the list, adapter and select-all checkbox, then
 * loadWatchList fetches pages by offset; when the first page comes back empty, or a deletion
 * removes the last item, initRecommendedList turns the same RecyclerView into a grid fed by
 * loadRecommended. onWatchlistToggled, the checkbox listener, updateSelectAllState and
 * deleteSelected share the selection state in selectedItems, selectedCount and allSelected. Every
 * network call retries itself after a successful session refresh when the token has expired, and
 * item taps open content details unless the content's publish list rules out the user's country.
 */
package com.lanvevan.alu.fragments.watchList

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentLandscapeAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter6
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.FragmentWatchListShowBinding
import com.lanvevan.alu.listeners.OnListUpdatedListener
import com.lanvevan.alu.listeners.RefreshListener
import com.lanvevan.alu.listeners.SelectionListener
import com.lanvevan.alu.listeners.watchlist.WatchlistListener
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.model.model.watchlist.WatchListModel
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.GridSpacingItemDecoration
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.TextViewHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog

/**
 * Passes itself into both adapters, which call back through these listener interfaces for checkbox
 * toggles, item taps and list updates.
 */
class WatchListShowFragment : Fragment(), WatchlistListener, SelectionListener,
    OnListUpdatedListener {

    /**
     * Assigned in onCreateView; every method that touches views assumes the layout has already
     * been inflated.
     */
    private lateinit var binding: FragmentWatchListShowBinding
    private var adapter: ContentLandscapeAdapter? = null
    /**
     * The server's total for the watchlist, compared with watchListOffset to decide whether a
     * load-more request is sent.
     */
    private var totalCount = 0
    /**
     * Replaced by the offset the server returns with each page rather than counted locally, and
     * sent as current_offset in the next request.
     */
    private var watchListOffset = 0

    // reccomnded

    private var recommendedAdapter: HomeContentAdapter6? = null
    /**
     * The backing list handed to HomeContentAdapter6; loadRecommended changes it in place and then
     * notifies the adapter, so it must not be swapped for a new list.
     */
    private var recommendedItems = ArrayList<HomeContentData>()
    private var recommendedOffset = 0
    private var recommendedTotalCount = 0

    // select all
    private var allSelected = false
    /**
     * Kept apart from selectedItems.size: toggles raise or lower it by one, select-all sets it to
     * the list size, and a successful removal sets it back to 0.
     */
    private var selectedCount = 0
    /**
     * Holds the same HomeContentData instances as watchListItems, found by matching ids, so
     * removing by object works against that list.
     */
    var selectedItems = ArrayList<HomeContentData>()

    /**
     * Loaded in onCreateView; supplies the fallback toast text when a removal fails without an
     * error string.
     */
    var message: Message? = null

    companion object {
        /**
         * category_id is read back in onCreateView and by the load-more listener in
         * createWatchListAdapter; category_name is stored but not read in this class.
         */
        fun newInstance(_id: String, categoryName: String): WatchListShowFragment {
            val fragment = WatchListShowFragment()
            val bundle = Bundle()
            bundle.putString("category_id", _id)
            bundle.putString("category_name", categoryName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called by the watchlist adapter with the item's new checked state. A deselect first clears
     * allSelected so the body always runs; a select that arrives while allSelected is true changes
     * nothing. Example with 3 items: selecting two gives selectedCount 2 and an unchecked box, and
     * selecting the third makes selectedItems.size equal 3, so the box is checked and allSelected
     * becomes true.
     */
    override fun onWatchlistToggled(contentData: HomeContentData?, position: Int, selected: Boolean) {
        val id = contentData?.id
        if (!selected) {
            allSelected = false
        }
        if (!allSelected) {
            // Sets visibility from the selection as it was before this toggle; the branches below
            // then set it again for the new state.
            if (selectedItems.size > 0) {
                binding.deleteButton.visibility = View.VISIBLE
                binding.checkBoxLayout.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.GONE
                binding.checkBoxLayout.visibility = View.GONE
            }

            if (selected) {
                binding.deleteButton.visibility = View.VISIBLE
                binding.checkBoxLayout.visibility = View.VISIBLE
                selectedCount++
                binding.deleteButton?.text = "Delete Selected  ( $selectedCount )"
                // Adds every list entry whose id matches, so selectedItems holds the list's own
                // instances rather than the contentData passed in.
                for (item: HomeContentData in watchListItems) {
                    if (id == item.id) {
                        selectedItems.add(item)
                    }
                }
                // Setting isChecked to true fires the checkbox listener from onCreateView when the
                // value changes, which marks every item checked and rebuilds selectedItems.
                if (selectedItems.size == watchListItems.size) {
                    binding.checkBox?.isChecked = true
                    allSelected = true
                    binding.checkBoxText?.text = getString(R.string.unselect_all)
                } else {
                    binding.checkBox?.isChecked = false
                    allSelected = false
                    binding.checkBoxText?.text = getString(R.string.select_all)
                }
            } else {
                // The guard keeps selectedCount from going below zero; when it is already 0 the
                // controls are just hidden.
                if (selectedCount > 0) {
                    selectedCount--
                    if (selectedCount < 1) {
                        binding.deleteButton.visibility = View.GONE
                        binding.checkBoxLayout.visibility = View.GONE
                    } else {
                        binding.deleteButton.visibility = View.VISIBLE
                        binding.checkBoxLayout.visibility = View.VISIBLE
                    }
                    binding.deleteButton.text = "Delete Selected  ( $selectedCount )"
                    for (item: HomeContentData in watchListItems) {
                        if (id == item.id) {
                            selectedItems.remove(item)
                        }
                    }
                    // Brings the checkbox and its label in line with the smaller selection; with a
                    // partial selection the checkbox listener only relabels and keeps the
                    // selection.
                    requireActivity().runOnUiThread {
                        updateSelectAllState()
                    }
                } else {
                    binding.deleteButton.visibility = View.GONE
                    binding.checkBoxLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sends one POST per content id, with the content id and the stored user id, to the URL kept
     * in preferences under clear_watch_list_api.
     */
    private fun removeFromWatchList(id: String?) {
        val headers = HashMap<String, String>()
        val params = HashMap<String, String?>()
        params["c_id"] = id
        params["u_id"] = UserSessionStore(
            requireActivity()
        ).userId
        val url = PreferenceData.getPreference(
            requireActivity(),
            "clear_watch_list_api"
        )
        ApiRequest(
            requireActivity(), object : NetworkResponseListener {
                // Shows the server's error text, or the fallback header from message, only while
                // the view is active; exceptions are printed and swallowed.
                override fun onError(error: String?) {
                    try {
                        binding.progressBarDownloads?.visibility = View.GONE
                        Tracer.trace("Clear Watch List Error:::::", "::$error")
                        if (isViewActive) {
                            if (error != null && !TextUtils.isEmpty(error))
                                CustomToast().show(
                                    requireActivity(),
                                    "" + error
                                )
                            else
                                CustomToast().show(
                                    requireActivity(), message!!
                                        .messages[0]
                                        .messageOffersErrorListHeader
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Removes the entry with this id from watchListItems through Utils with the
                // adapter, then clears the whole selection, not just this id.
                override fun onSuccess(response: String?) {
                    Tracer.trace("Clear Watch list Response:::::", "::success")
                    Utils.removeContentById(watchListItems, id, adapter)
                    binding.deleteButton.text = ""
                    // Every successful removal clears the selection and hides the delete
                    // controls.
                    selectedCount = 0
                    selectedItems.clear()
                    binding.deleteButton.visibility = View.GONE
                    binding.checkBoxLayout.visibility = View.GONE

                    // When the last item is gone the fragment switches to recommendations; setting
                    // the list VISIBLE after initRecommendedList hid it lets the recommended grid
                    // show under the empty message.
                    if (watchListItems.size == 0) {
                        recommendedOffset = 0
                        binding.deleteButton.visibility = View.GONE
                        binding.checkBoxLayout.visibility = View.GONE
                        initRecommendedList()
                        binding.noRecordFoundLayout?.visibility = View.VISIBLE
                        binding.downloadedVideosList?.visibility = View.VISIBLE
                        binding.emptyViewText?.text = getString(R.string.no_watchlist_video_message)
                    } else {
                        // Builds a fresh adapter over the same watchListItems instead of only
                        // notifying the old one.
                        createWatchListAdapter()
                    }
                }

                // After a session is created the removal is sent again for the same id; if session
                // creation fails nothing else happens.
                override fun tokenExpired() {
                    SessionRequestHelper(requireActivity(), object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            removeFromWatchList(id)
                        }

                        override fun createSessionFail() {}
                    }).createSession()
                }
            }).sendPostRequest(url, "clear_watch_list_api", params, headers)
    }

    /**
     * GETs a page of 15 recommended items starting at recommendedOffset. isLoadMore picks which
     * progress bar is shown and whether the current items are kept. Example: a first call at
     * offset 0 that returns offset 15 and total 40 lets loadMoreRecommended request again from 15.
     */
    private fun loadRecommended(isLoadMore: Boolean) {
        val url: String =
            PreferenceData.getPreference(requireActivity(), "recomended_api") +
                    "/device/android/current_offset/" +
                    recommendedOffset + "/max_counter/15"
        val headers: HashMap<String, String> = HashMap()

        if (isLoadMore) {
            binding.loadMoreProgressBar?.visibility = View.VISIBLE
        } else {
            binding.progressBarDownloads?.visibility = View.VISIBLE
        }
        binding.recommendedTitleHintText?.text =
            resources.getString(R.string.watchlist_reccomended_message)
        ApiRequest(
            requireActivity(),
            object : NetworkResponseListener {

                override fun onError(error: String?) {
                    try {
                        binding.loadMoreProgressBar?.visibility = View.GONE
                        binding.progressBarDownloads?.visibility = View.GONE
                        binding.deleteButton.visibility = View.GONE
                        binding.checkBoxLayout.visibility = View.GONE
                        // A failed first load with nothing cached shows only the empty message;
                        // otherwise the grid and its title stay visible with the items already
                        // held.
                        if (!isLoadMore && recommendedItems.size == 0) {
                            binding.noRecordFoundLayout?.visibility = View.VISIBLE
                            binding.downloadedVideosList?.visibility = View.GONE
                            binding.recommendedTitleHintText?.visibility = View.GONE
                            binding.emptyViewText?.text =
                                getString(R.string.no_watchlist_video_message)
                        } else {
                            binding.noRecordFoundLayout?.visibility = View.GONE
                            binding.downloadedVideosList?.visibility = View.VISIBLE
                            binding.recommendedTitleHintText?.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onSuccess(s: String?) {
                    binding.loadMoreProgressBar?.visibility = View.GONE
                    binding.progressBarDownloads?.visibility = View.GONE
                    binding.deleteButton.visibility = View.GONE
                    binding.checkBoxLayout.visibility = View.GONE

                    val response: ContentListHomeData =
                        Json.parseAppLevel(s, ContentListHomeData::class.java)

                    // A response missing offset or totalCount throws here, inside the success
                    // callback.
                    recommendedOffset = response.offset!!.toInt()
                    recommendedTotalCount = response.totalCount!!.toInt()

                    // A first-page load replaces the items; a load-more appends to them.
                    if (!isLoadMore && recommendedItems.size > 0) {
                        recommendedItems.clear()
                    }
                    response.content?.run {
                        recommendedItems.addAll(response.content)
                    }
                    // Uses activity?.runOnUiThread, so the view update is skipped once the
                    // fragment is detached.
                    activity?.runOnUiThread {
                        if (!isLoadMore && recommendedItems.size == 0) {
                            binding.noRecordFoundLayout?.visibility = View.VISIBLE
                            binding.downloadedVideosList?.visibility = View.GONE
                            binding.recommendedTitleHintText?.visibility = View.GONE
                            binding.emptyViewText?.text =
                                getString(R.string.no_watchlist_video_message)
                        } else {
                            // The empty-watchlist message stays visible above the grid while
                            // recommendations are shown.
                            binding.noRecordFoundLayout?.visibility = View.VISIBLE
                            binding.downloadedVideosList?.visibility = View.VISIBLE
                            binding.recommendedTitleHintText?.visibility = View.VISIBLE
                            recommendedAdapter?.resetLoading()
                            recommendedAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        requireActivity(),
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                loadRecommended(isLoadMore)
                            }

                            override fun createSessionFail() {
                                binding.loadMoreProgressBar?.visibility = View.GONE
                                binding.progressBarDownloads?.visibility = View.GONE
                            }
                        }
                    ).createSession()
                }
            }
        ).sendGetRequest(url, "content_list", headers)
    }

    /**
     * GETs 20 watchlist items for the user and category starting at watchListOffset, with the path
     * built as current_offset/max_counter/user_id/type/cat_id segments after the preference URL.
     */
    private fun loadWatchList(_id: String?, isLoadMore: Boolean) {
        val userId = UserSessionStore(
            requireActivity()
        ).userId
        val headers: HashMap<String, String> = HashMap()

        if (isLoadMore) {
            binding.loadMoreProgressBar?.visibility = View.VISIBLE
        } else {
            binding.progressBarDownloads?.visibility = View.VISIBLE
        }

        val url: String =
            PreferenceData.getPreference(requireActivity(), "watchlist_api") + "/device/android/" +
                    "current_offset/" + watchListOffset + "/max_counter/" + 20 + "/user_id/" + userId +
                    "/type/" + "watchlist" + "/cat_id/" + _id

        ApiRequest(
            requireActivity(),
            object : NetworkResponseListener {

                override fun onError(error: String?) {
                    try {
                        Tracer.trace("Watch List Error:::::", error)
                        binding.loadMoreProgressBar?.visibility = View.GONE
                        binding.progressBarDownloads?.visibility = View.GONE
                        // An error after items are already shown keeps the list; an error on a
                        // first load with nothing shown falls back to recommendations.
                        if (isLoadMore || watchListItems.size != 0) {
                            binding.noRecordFoundLayout?.visibility = View.GONE
                            binding.downloadedVideosList?.visibility = View.VISIBLE
                            binding.emptyViewText?.text =
                                getString(R.string.no_watchlist_video_message)
                        } else {
                            binding.noRecordFoundLayout?.visibility = View.GONE
                            binding.downloadedVideosList?.visibility = View.VISIBLE
                            initRecommendedList()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onSuccess(s: String?) {
                    Tracer.trace("Watch List Response:::::", s)
                    binding.loadMoreProgressBar?.visibility = View.GONE
                    binding.progressBarDownloads?.visibility = View.GONE
                    binding.deleteButton.visibility = View.GONE
                    binding.checkBoxLayout.visibility = View.GONE
                    val response: WatchListModel =
                        Json.parseAppLevel(s, WatchListModel::class.java)
                    // Both values come from the response with !!, so a reply without them throws
                    // in this callback.
                    watchListOffset = response.offset!!
                    totalCount = response.totalCount!!
                    val content = response.content
                    // A page with no content leaves watchListItems untouched; only a non-empty
                    // first page clears the old items before adding.
                    if (content != null && content.size != 0) {
                        if (!isLoadMore && watchListItems.size != 0) {
                            watchListItems.clear()
                        }
                        watchListItems.addAll(response.content)
                    }

                    activity?.runOnUiThread {
                        // A first load that leaves the list empty resets recommendedOffset and
                        // switches to the recommended grid.
                        if (!isLoadMore && watchListItems.size == 0) {
                            binding.noRecordFoundLayout?.visibility = View.VISIBLE
                            binding.downloadedVideosList?.visibility = View.GONE
                            binding.emptyViewText?.text =
                                getString(R.string.no_watchlist_video_message)
                            recommendedOffset = 0
                            initRecommendedList()
                        } else {
                            binding.noRecordFoundLayout?.visibility = View.GONE
                            binding.downloadedVideosList?.visibility = View.VISIBLE
                            adapter?.clearLoadingMore()
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        requireActivity(),
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                loadWatchList(_id, isLoadMore)
                            }

                            override fun createSessionFail() {
                                binding.loadMoreProgressBar?.visibility = View.GONE
                                binding.progressBarDownloads?.visibility = View.GONE
                            }
                        }
                    ).createSession()
                }
            }
        ).sendGetRequest(url, "watchlist_api", headers)
    }

    /**
     * Used after a removal that leaves items behind; rebuilds the adapter over watchListItems and
     * registers a load-more listener that reads the category id from arguments.
     */
    private fun createWatchListAdapter() {
        // Each adapter adds its own load-more scroll listener; the earlier ones would ask for the
        // same page again.
        binding.downloadedVideosList?.clearOnScrollListeners()
        adapter = ContentLandscapeAdapter(
            requireActivity(),
            watchListItems,
            this,
            false,
            binding.downloadedVideosList,
            false,
            "watchlist"
        )
        adapter?.setLoadMoreListener(object : RefreshListener {
            override fun onTriggered() {
                // Load-more only sends a request while the server's offset is below its total
                // count.
                if (watchListOffset < totalCount) {
                    loadWatchList(arguments?.getString("category_id"), true)
                } else {
                    Tracer.trace("Load More:::", "offset grater than total count")
                }
            }
        })
        binding.downloadedVideosList?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    private var watchListItems: ArrayList<HomeContentData> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates from the fragment's own layoutInflater without a parent, and the view is
        // returned to be attached by the framework.
        binding = FragmentWatchListShowBinding.inflate(layoutInflater)

        val id = arguments?.getString("category_id")
        message = AppUtils.getMessage(context)

        // A GridLayoutManager with one column works as a vertical list; it is typed as
        // LinearLayoutManager because GridLayoutManager extends it.
        val manager: LinearLayoutManager = GridLayoutManager(
            requireActivity(),
            1, GridLayoutManager.VERTICAL, false
        )
        manager.orientation = GridLayoutManager.VERTICAL
        binding.downloadedVideosList?.layoutManager = manager
        binding.downloadedVideosList?.setHasFixedSize(true)

        adapter = ContentLandscapeAdapter(
            requireActivity(),
            watchListItems,
            this,
            false,
            binding.downloadedVideosList,
            false,
            "watchlist"
        )

        binding.downloadedVideosList?.adapter = adapter


        // The first page is requested before the load-more listener is attached; later pages go
        // through the listener.
        loadWatchList(id, false)
        adapter?.setLoadMoreListener(object : RefreshListener {
            override fun onTriggered() {
                if (watchListOffset < totalCount) {
                    loadWatchList(id, true)
                } else {
                    Tracer.trace("Load More:::", "offset grater than total count")
                }
            }
        })
        // The select-all row starts hidden and is shown once a selection exists.
        binding.checkBoxLayout.visibility = View.GONE

        TextViewHelper.setCheckedColors(
            binding.checkBox, resources.getColor(R.color.unselected_app_text_color),
            resources.getColor(R.color.selected_app_text_color)
        )
        // Clears any previous listener before setting the new one, so only one select-all handler
        // is active.
        binding.checkBox?.setOnCheckedChangeListener(null)
        // Checking selects every item; unchecking clears the selection only when everything was
        // selected, so an uncheck caused by updateSelectAllState with a partial selection keeps
        // the chosen items.
        binding.checkBox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                requireActivity().runOnUiThread {
                    if (isChecked) {
                        allSelected = true
                        selectedCount = 0
                        selectedCount = watchListItems.size
                        for (item in watchListItems)
                            item.setChecked(true)
                        // Adapter refresh is skipped while the RecyclerView is computing layout;
                        // the items' checked flags are still set above.
                        if (!binding.downloadedVideosList.isComputingLayout)
                            adapter?.updateSelection(true, 1)
                        binding.deleteButton?.visibility = View.VISIBLE
                        binding.checkBoxLayout?.visibility = View.VISIBLE
                        binding.checkBoxText?.text = getString(R.string.unselect_all)
                        binding.deleteButton?.text = ""
                        binding.deleteButton?.text = "Delete Selected  ( $selectedCount )"
                        // selectedItems is rebuilt from the full list so that deleteSelected sends
                        // a removal for every entry.
                        if (selectedItems.size != 0) {
                            selectedItems.clear()
                        }
                        for (item in watchListItems)
                            selectedItems.add(item)

                    } else {
                        allSelected = false
                        // Example: with 5 items and 2 selected, updateSelectAllState unchecks the
                        // box, this branch sees 2 != 5 and only resets the label.
                        if (selectedItems.size == watchListItems.size) {
                            selectedCount = 0
                            binding.checkBoxText?.text = getString(R.string.select_all)
                            binding.deleteButton?.visibility = View.GONE
                            binding.checkBoxLayout?.visibility = View.GONE
                            if (selectedItems.size != 0) {
                                selectedItems.clear()
                            }
                            for (item in watchListItems)
                                item.setChecked(false)
                            if (!binding.downloadedVideosList.isComputingLayout)
                                adapter?.updateSelection(false, 1)
                        } else {
                            binding.checkBoxText?.text = getString(R.string.select_all)
                        }
                    }
                }
            }
        })

        // The delete button removes every item currently in selectedItems.
        binding.deleteButton.setOnClickListener { deleteSelected() }

        return binding.root
    }


    /**
     * Runs only while isViewActive. It reconfigures the same RecyclerView as a grid with its own
     * adapter over recommendedItems and requests the first page; exceptions are printed and
     * swallowed.
     */
    private fun initRecommendedList() {
        try {
            if (isViewActive) {
                binding.noRecordFoundLayout?.visibility = View.VISIBLE
                binding.downloadedVideosList?.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                binding.checkBoxLayout.visibility = View.GONE
                binding.emptyViewText?.text = getString(R.string.no_watchlist_video_message)
                // Reset so the first recommended request starts from the beginning.
                recommendedOffset = 0
                // wider grid on tablets
                val columns = if (resources.getBoolean(R.bool.isTablet))
                    5
                else
                    3
                val manager: LinearLayoutManager = GridLayoutManager(
                    requireActivity(),
                    columns,
                    GridLayoutManager.VERTICAL,
                    false
                )
                manager.orientation = GridLayoutManager.VERTICAL

                binding.downloadedVideosList?.addItemDecoration(
                    GridSpacingItemDecoration(
                        columns,
                        2,
                        false
                    )
                )

                binding.downloadedVideosList?.layoutManager = manager
                binding.downloadedVideosList?.setHasFixedSize(true)

                // The fragment is passed in twice, once for each listener role the adapter takes.
                recommendedAdapter = HomeContentAdapter6(
                    requireActivity(),
                    recommendedItems,
                    binding.downloadedVideosList,
                    this,
                    true,
                    this
                )

                binding.downloadedVideosList?.adapter = recommendedAdapter

                recommendedAdapter?.setOnLoadMoreListener {
                    loadMoreRecommended()
                }

                loadRecommended(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the next recommended page only while the server's offset is below its total count;
     * otherwise it just traces.
     */
    private fun loadMoreRecommended() {
        if (recommendedOffset < recommendedTotalCount) {
            loadRecommended(true)
        } else {
            Tracer.trace("Search Api load more request::::", "offset less than total count")
        }
    }

    /**
     * Shown when the tapped content is not available in the user's country; the callback passed to
     * it is empty.
     */
    private fun showCountryRestrictionDialog() {
        val dialog = CountryRestrictionDialog(requireContext())
        dialog.show(
            requireActivity(),
            object : CountryRestrictionDialog.Callback {
            }
        )
    }

    /**
     * Sends one removal request per selected item and hides the select-all row; each successful
     * response clears the selection and the delete controls.
     */
    fun deleteSelected() {
        if (selectedItems.size > 0) {
            for (item: HomeContentData in selectedItems) {
                binding.checkBoxLayout.visibility = View.GONE
                removeFromWatchList(item.id)
            }
        }
    }

    /**
     * Matches the checkbox to the selection in three cases: all selected, none, or partial. A
     * partial selection leaves allSelected unchanged. With an empty list and nothing selected both
     * sizes are 0, so the first branch checks the box.
     */
    fun updateSelectAllState() {
        if (selectedItems.size == watchListItems.size) {
            binding.checkBox?.isChecked = true
            allSelected = true
            binding.checkBoxText?.text = getString(R.string.unselect_all)
        } else if (selectedItems.size == 0) {
            binding.checkBox?.isChecked = false
            allSelected = false
            binding.checkBoxText?.text = getString(R.string.select_all)
        } else {
            binding.checkBox?.isChecked = false
            binding.checkBoxText?.text = getString(R.string.select_all)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isViewActive gates the error toast in removeFromWatchList and the whole of
        // initRecommendedList.
        isViewActive = false
    }

    private var isViewActive = false

    /**
     * Holds the availability result of the last item tap or list update.
     */
    var playable = true

    override fun onResume() {
        super.onResume()
        isViewActive = true
        // With no items there is nothing to delete or select, so the controls are hidden on each
        // resume.
        if (watchListItems.size == 0) {
            binding.deleteButton.visibility = View.GONE
            binding.checkBoxLayout.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        isViewActive = true
    }

    override fun onStop() {
        super.onStop()
        isViewActive = false
    }

    /**
     * Reads the publish info from watchListItems at the given position but opens details by
     * item.id. Content with no publish list opens without a country check.
     */
    override fun onItemClicked(item: HomeContentData, position: Int) {
        if (watchListItems[position].content_publish != null && watchListItems[position].content_publish.size > 0) {
            playable = VideoPlayConstantUttils().isAvailableForUserCountry(
                requireContext(),
                watchListItems[position].content_publish
            )
            if (playable) {
                VideoPlayConstantUttils().openContentDetailFromContext(requireActivity(), item.id)
            } else {
                showCountryRestrictionDialog()
            }
        } else {
            VideoPlayConstantUttils().openContentDetailFromContext(requireActivity(), item.id)
        }
    }

    override fun onValueSelected(text: String?) {
    }

    /**
     * Does the same country check as onItemClicked, but using the publish list passed in for the
     * given content id.
     */
    override fun onListUpdated(
        contentId: String,
        contentPublish: ArrayList<HomeContentData.ContentPublish>?,
    ) {
        if (contentPublish != null && contentPublish.size > 0) {
            playable = VideoPlayConstantUttils().isAvailableForUserCountry(
                requireContext(),
                contentPublish
            )
            if (playable) {
                VideoPlayConstantUttils().openContentDetailFromContext(requireActivity(), contentId)
            } else {
                showCountryRestrictionDialog()
            }
        } else {
            VideoPlayConstantUttils().openContentDetailFromContext(requireActivity(), contentId)
        }
    }
}
