/*
 * Shows the user's continue-watching list for one category as a paged vertical list with
 * multi-select deletion. When that list is empty, or its first page fails with nothing loaded, it
 * switches to a paged grid of recommended content. onCreateView builds the list adapter and calls
 * loadWatchList. Each page response sets offset and totalCount, and the adapter's load-more
 * callback asks for another page while offset is below totalCount. Selection lives in
 * selectedItems, selectedCount and allSelected, which onWatchlistToggled, the select-all checkbox
 * and the delete flow keep in step. Tapping an item first checks for a stream URL on a worker
 * thread, and an expired token on either list triggers a session refresh that retries the same
 * request.
 */
package com.lanvevan.alu.fragments.watchList

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentLandscapeAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter6
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.clickevent.ContinueWatchingViewClickEvent
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.FragmentWatchListShowBinding
import com.lanvevan.alu.listeners.OnListUpdatedListener
import com.lanvevan.alu.listeners.RefreshListener
import com.lanvevan.alu.listeners.SelectionListener
import com.lanvevan.alu.listeners.watchlist.WatchlistListener
import com.lanvevan.alu.model.model.StreamModel
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.model.model.watchlist.WatchListModel
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DatabaseDeleteUttil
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
 * The fragment passes itself as the listener to both adapters it creates, so toggles, item clicks
 * and list updates from those adapters arrive in the overrides below.
 */
class ContinueWatchListShowFragment : Fragment(), WatchlistListener, SelectionListener,OnListUpdatedListener {
    /**
     * Set in onCreateView. Most UI access goes through ?., so a callback that arrives without a
     * view leaves the screen untouched instead of failing.
     */
    private var binding: FragmentWatchListShowBinding? = null
    private var contentAdapter: ContentLandscapeAdapter? = null
    /**
     * Holds the server's offset from the last watch-list page. It is reset to 0 in onCreateView,
     * and a load at offset 0 replaces contentList instead of appending to it.
     */
    private var offset = 0
    /**
     * Total number of watch-list items reported by the server. Load-more runs only while offset <
     * totalCount: offset 20 with totalCount 45 requests another page, while offset 45 does not.
     */
    private var totalCount = 0
    /**
     * Shadows the Fragment's own context. It is set in onAttach and nulled in onDetach, so
     * clearWatchList's onError can tell whether the fragment is still attached.
     */
    private var context: Context? = null
    /**
     * The same list object is handed to every ContentLandscapeAdapter built here. The fragment
     * changes it in place and then notifies the adapter.
     */
    private var contentList = ArrayList<HomeContentData>()
    private var recommendedAdapter: HomeContentAdapter6? = null
    /**
     * Backs HomeContentAdapter6 in the recommended grid. It is cleared in setupRecommendedList and
     * appended to on each page.
     */
    private var recommendedList = ArrayList<HomeContentData>()
    /**
     * Paging state for recommendations, taken from each response. loadMoreRecommended requests
     * another page only while recommendedOffset < recommendedTotalCount.
     */
    private var recommendedOffset = 0
    private var recommendedTotalCount = 0
    /**
     * Counts selections for the delete button label. It moves by one per toggle and is set to
     * contentList.size on select-all, so it is kept separately from selectedItems.size.
     */
    private var selectedCount = 0
    private var selectedItems = ArrayList<HomeContentData>()
    /**
     * True while every item is selected through the checkbox or by toggling the last one. While it
     * is true, onWatchlistToggled ignores selection toggles.
     */
    private var allSelected = false
    /**
     * Configured messages loaded in onCreateView. clearWatchList's onError uses them as the
     * fallback toast text when the server sends no message.
     */
    private var message: Message? = null

    companion object {
        /**
         * Stores the category under "category_id" and "category_name". onCreateView and
         * setupContentAdapter read "category_id" to build the watch-list URL.
         */
        fun newInstance(categoryId: String, categoryName: String): ContinueWatchListShowFragment {
            val fragment = ContinueWatchListShowFragment()

            val args = Bundle()
            args.putString("category_id", categoryId)
            args.putString("category_name", categoryName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Keeps the delete controls and select-all checkbox in step with one item's toggle.
     * Deselecting always clears allSelected first. After that, the body runs only when allSelected
     * is false. Items are matched to contentList by id. Example with 3 items: selecting each in
     * turn gives counts 1, 2 and 3. On the third, selectedItems.size equals contentList.size, so
     * the checkbox is checked and the label becomes unselect-all.
     */
    override fun onWatchlistToggled(data: HomeContentData?, position: Int, isSelected: Boolean) {
        val vId: String? = data?.id
        if (!isSelected) {
            allSelected = false
        }
        if (!allSelected) {
            // Visibility is first set from the selection as it stood before this toggle. The
            // branches below then overwrite it for the new state.
            if (selectedItems.size > 0) {
                binding?.deleteButton?.visibility = View.VISIBLE
                binding?.checkBoxLayout?.visibility = View.VISIBLE
            } else {
                binding?.deleteButton?.visibility = View.GONE
                binding?.checkBoxLayout?.visibility = View.GONE
            }
            if (isSelected) {
                binding?.deleteButton?.visibility = View.VISIBLE
                binding?.checkBoxLayout?.visibility = View.VISIBLE
                selectedCount++
                binding?.deleteButton?.setText("Delete Selected  ( " + selectedCount + " )")
                // Every contentList entry with the toggled id is added. If two entries share an
                // id, selectedItems grows by two while selectedCount grows by one.
                for (i in contentList) {
                    if (vId == i.id) {
                        selectedItems.add(i)
                    }
                }
                // Checking the box here also fires the checkbox listener in onCreateView, which
                // rebuilds selectedItems from the whole contentList.
                if (selectedItems.size === contentList.size) {
                    binding?.checkBox?.isChecked = true
                    allSelected = true
                    binding?.checkBoxText?.text = getString(R.string.unselect_all)
                } else {
                    binding?.checkBox?.isChecked = false
                    allSelected = false
                    binding?.checkBoxText?.text = getString(R.string.select_all)
                }
            } else {
                // The guard keeps selectedCount from dropping below zero. When the count is
                // already 0, the controls are just hidden.
                if (selectedCount > 0) {
                    selectedCount--
                    if (selectedCount < 1) {
                        binding?.deleteButton?.visibility = View.GONE
                        binding?.checkBoxLayout?.visibility = View.GONE
                    } else {
                        binding?.deleteButton?.visibility = View.VISIBLE
                        binding?.checkBoxLayout?.visibility = View.VISIBLE
                    }
                    binding?.deleteButton?.setText("Delete Selected  ( " + selectedCount + " )")
                    // remove takes out the first element equal to each matching entry, mirroring
                    // the add above.
                    for (i in contentList) {
                        if (vId == i.id) {
                            selectedItems.remove(i)
                        }
                    }
                    // runOnUiThread runs the block at once when already on the main thread, and
                    // otherwise posts it there.
                    requireActivity().runOnUiThread { updateSelectAllState() }
                } else {
                    binding?.deleteButton?.visibility = View.GONE
                    binding?.checkBoxLayout?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The item's content_publish list is carried along so that ContinueWatchingViewClickEvent gets
     * it once the stream check finishes.
     */
    override fun onItemClicked(data: HomeContentData, position: Int) {
        val publishList: ArrayList<HomeContentData.ContentPublish> = data.content_publish
        startStreamRequest(publishList, data)

    }
    /**
     * Recomputes the checkbox from how many items are selected. In the partial case allSelected is
     * left alone, because a deselect has already set it false in onWatchlistToggled.
     */
    private fun updateSelectAllState() {
        if (selectedItems.size === contentList.size) {
            binding?.checkBox?.isChecked = true
            allSelected = true
            binding?.checkBoxText?.text = getString(R.string.unselect_all)
        } else if (selectedItems.size == 0) {
            binding?.checkBox?.isChecked = false
            allSelected = false
            binding?.checkBoxText?.text = getString(R.string.select_all)
        } else {
            binding?.checkBox?.isChecked = false
            binding?.checkBoxText?.text = getString(R.string.select_all)
        }
    }

    private fun startStreamRequest(
        list: ArrayList<HomeContentData.ContentPublish>,
        data: HomeContentData
    ) {
        // The request runs on a plain worker thread. The fragment must still be attached when the
        // thread runs, because requireActivity throws otherwise.
        Thread { requestStreamUrl(data, list) }.start()
    }

    private fun requestStreamUrl(
        data: HomeContentData,
        list: ArrayList<HomeContentData.ContentPublish>
    ) {
        // No extra headers are sent with the stream request.
        val headerMap = HashMap<String, String>()

        val userId = UserSessionStore(requireActivity()).userId
        // The stream URL is built for the current user and the tapped content id.
        val getStream = ApiRequestHelper.getStreamUrl(requireActivity(), userId, data.id)

        ApiRequest(requireActivity(), StreamUrlCallback(this, list, data))
            .sendGetRequest(getStream, "Stream", headerMap)
    }

    /**
     * Decides whether to play or drop an item. Error and token expiry both go straight to
     * ContinueWatchingViewClickEvent, so the only case that skips playback is a parsed response
     * with a missing or empty url.
     */
    private class StreamUrlCallback(
        private val fragment: ContinueWatchListShowFragment,
        private val list: ArrayList<HomeContentData.ContentPublish>,
        private val data: HomeContentData
    ) : NetworkResponseListener {


        override fun onError(msg: String) {
            ContinueWatchingViewClickEvent().onWatchClicked(fragment.requireActivity(), list, data)


        }

        override fun tokenExpired() {
            ContinueWatchingViewClickEvent().onWatchClicked(fragment.requireActivity(), list, data)
        }

        override fun onSuccess(response: String) {
            // trim with it <= ' ' strips leading and trailing spaces and control characters before
            // JSON parsing.
            val streamModel = Json.parseAppLevel(response.trim { it <= ' ' }, StreamModel::class.java)

            // No playable stream: the item is dropped from continue watching
            if (streamModel == null || streamModel.url.isNullOrEmpty()) {
                fragment.removeWatchItemAsync(data)

            } else {
                ContinueWatchingViewClickEvent().onWatchClicked(fragment.requireActivity(), list, data)
            }
        }
    }


    private fun removeWatchItemAsync(data: HomeContentData) {
        // The clear request runs on its own worker thread, like the stream request.
        Thread { sendClearWatchItemRequest(data) }.start()
    }

    /**
     * Clears one item from continue watching through the same "clear_continue_watching" endpoint
     * that the bulk delete uses. Here c_id holds a single id instead of a comma-joined list.
     */
    private fun sendClearWatchItemRequest(data: HomeContentData) {
        val responseHeadMap = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["c_id"] = data.id
        params["u_id"] = UserSessionStore(requireActivity()).userId
        val url = PreferenceData.getPreference(requireActivity(), "clear_continue_watching")
        ApiRequest(requireActivity(), ClearWatchListCallback(this, data)).sendPostRequest(
            url,
            "clear_continue_watching",
            params,
            responseHeadMap
        )
    }

    /**
     * Handles the single-item clear. On success it drops the item locally and refreshes the
     * adapter on the UI thread. On error or token expiry it shows a generic toast, but only when
     * the activity still exists.
     */
    private class ClearWatchListCallback(
        private val fragment: ContinueWatchListShowFragment,
        private val data: HomeContentData
    ) : NetworkResponseListener {
        override fun onError(msg: String) {
            val activity = fragment.activity
            if (activity != null) {
                activity.runOnUiThread {
                    CustomToast().show(
                        fragment.requireActivity(), fragment.getContext()?.getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        override fun tokenExpired() {
            val activity = fragment.activity
            if (activity != null) {
                activity.runOnUiThread {
                    CustomToast().show(
                        fragment.requireActivity(), fragment.getContext()?.getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        override fun onSuccess(response: String) {
            Tracer.trace("Clear Watch list Response:::::", "::success")
            // remove matches by equals and takes out the first entry equal to the cleared item.
            // contentList is changed before the UI-thread notify is posted.
            fragment.contentList.remove(data)
            val activity = fragment.activity
            if (activity != null) {
                activity.runOnUiThread { refreshAfterClear() }
            }
        }

        private fun refreshAfterClear() {
            DatabaseDeleteUttil.getInstance().setDeleteState(false)

            // The adapter reads contentList directly, so notifying it is enough to show the
            // removal.
            fragment.contentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Selected items are removed from contentList and the adapter before the request is sent.
     * onError hides the controls and resets the selection, so on failure the items stay removed
     * on screen.
     */
    private fun onDeleteClicked(view: View) {
        if (selectedItems.size > 0) {
            // Ids are joined with commas into one c_id value. Selected ids a, b and c become
            // "a,b,c".
            var selectedVIds = ""

            for (data in selectedItems) {

                // This runs once per selected item, which has the same effect as hiding the
                // controls once.
                binding?.checkBoxLayout?.visibility = View.GONE
                binding?.deleteButton?.visibility = View.GONE
                // Only the first id is added without a leading comma.
                if (selectedVIds.isNotEmpty()) {
                    selectedVIds = selectedVIds + "," + data.id
                } else {
                    selectedVIds = selectedVIds + data.id
                }
                Utils.removeContentById(contentList, data.id, contentAdapter)
            }
            // One request carries every selected id.
            clearWatchList(selectedVIds)
        }
    }

    /**
     * Sends the bulk clear for a comma-joined id string. Its callbacks reset the selection, and on
     * success either rebuild the list adapter or switch to recommendations when nothing is left.
     */
    private fun clearWatchList(selectedVIds: String) {
        val headerMap = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["c_id"] = selectedVIds
        params["u_id"] = UserSessionStore(requireActivity()).userId
        val url = PreferenceData.getPreference(requireActivity(), "clear_continue_watching")
        ApiRequest(requireActivity(), object : NetworkResponseListener {

            // Token expiry here only shows a toast. Unlike loadWatchList, it does not refresh the
            // session or retry.
            override fun tokenExpired() {
                requireActivity()
                if (isAdded) {
                    CustomToast().show(requireActivity(), getContext()?.getString(R.string.something_went_wrong))
                }
            }

            // On failure the selection is reset and the controls hidden. The toast text is chosen
            // in order: the server's msg if non-empty, then the first configured message's header
            // if non-empty, otherwise no toast.
            override fun onError(msg: String?) {
                try {
                    // context is null after onDetach, so together with isAdded this skips all UI
                    // work once the fragment has left its activity.
                    if (context != null && isAdded) {
                        binding?.progressBarDownloads?.visibility = View.GONE
                        binding?.checkBoxLayout?.visibility = View.GONE
                        binding?.deleteButton?.visibility = View.GONE
                        selectedCount = 0
                        selectedItems.clear()
                        allSelected = false
                        Tracer.trace("Clear Watch List Error:::::", "::" + msg)

                        if (msg != null && !TextUtils.isEmpty(msg)) {
                            CustomToast().show(requireActivity(), "" + msg)
                        } else if (message != null && message!!.messages.size > 0) {
                            val messageResponse = message!!.messages[0]
                            val errMsg = messageResponse.messageOffersErrorListHeader
                            if (errMsg != null && errMsg.isNotEmpty()) {
                                CustomToast().show(
                                    requireActivity(),
                                    message!!.messages[0].messageOffersErrorListHeader
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Resets the whole selection state before deciding what to show. Because the items
            // were already removed from contentList in onDeleteClicked, contentList.size here
            // reflects what is left after the delete.
            override fun onSuccess(res: String) {
                Tracer.trace("Clear Watch list Response:::::", "::success")
                DatabaseDeleteUttil.getInstance().setDeleteState(false)
                binding?.deleteButton?.setText("")
                selectedCount = 0
                selectedItems.clear()
                binding?.deleteButton?.visibility = View.GONE
                binding?.checkBoxLayout?.visibility = View.GONE
                if (contentList.size == 0) {
                    recommendedOffset = 0
                    setupRecommendedList()
                    binding?.noRecordFoundLayout?.visibility = View.VISIBLE
                    // setupRecommendedList hides the list. Setting it visible again here shows the
                    // recommended grid under the empty-state message.
                    binding?.downloadedVideosList?.visibility = View.VISIBLE
                    binding?.checkBoxLayout?.visibility = View.GONE
                    binding?.deleteButton?.visibility = View.GONE
                    binding?.emptyViewText?.setText(getString(R.string.no_watchlist_video_message))

                } else {
                    // The list adapter is rebuilt over the remaining items, and its load-more
                    // listener is attached again.
                    setupContentAdapter()
                }

            }
        }).sendPostRequest(url, "clear_continue_watching", params, headerMap)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so that async callbacks can check attachment through the context field.
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A recreated view starts again from the first page.
        offset = 0
        binding = FragmentWatchListShowBinding.inflate(layoutInflater)
        val categoryId = arguments?.getString("category_id")
        message = AppUtils.getMessage(getContext())
        // A GridLayoutManager with one span lays items out as a single vertical column. The
        // setOrientation call repeats the same vertical orientation.
        val layoutManager = GridLayoutManager(requireActivity(), 1, RecyclerView.VERTICAL, false)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding?.downloadedVideosList?.layoutManager = layoutManager
        binding?.downloadedVideosList?.setHasFixedSize(true)
        contentAdapter = ContentLandscapeAdapter(
            requireActivity(),
            contentList,
            this,
            false,
            binding!!.downloadedVideosList,
            true,"continue_watching"
        )
        binding?.downloadedVideosList?.adapter = contentAdapter
        // The first page is requested before the load-more listener is attached. Load-more then
        // reuses this categoryId.
        loadWatchList(categoryId, false)
        contentAdapter?.setLoadMoreListener(object : RefreshListener {
            override fun onTriggered() {
                // Example: after a page that sets offset 20 with totalCount 45, a scroll to the
                // end loads more. Once offset reaches 45, the scroll only logs.
                if (offset < totalCount) {
                    loadWatchList(categoryId, true)
                } else {
                    Tracer.trace("Load More:::", "offset grater than total count")
                }
            }
        })




        // The selection controls stay hidden until an item is selected.
        binding?.checkBoxLayout?.visibility = View.GONE

        TextViewHelper.setCheckBoxColors(
            binding!!.checkBox,
            resources.getColor(R.color.unselected_app_text_color),
            resources.getColor(R.color.selected_app_text_color)
        )
        // The listener also fires when code changes isChecked, as onWatchlistToggled and
        // updateSelectAllState do. Checking selects everything and fills selectedItems with the
        // whole contentList. Unchecking clears the selection only when every item was selected.
        binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            requireActivity().runOnUiThread {
                if (isChecked) {
                    allSelected = true
                    selectedCount = 0
                    selectedCount = contentList.size
                    // updateSelection is skipped while the RecyclerView is computing a layout. The
                    // per-item setChecked calls below still run either way.
                    if (!binding?.downloadedVideosList?.isComputingLayout!!) {
                        contentAdapter?.updateSelection(true, 1)
                    }
                    for (data in contentList) {
                        data.setChecked(true)
                    }

                    binding?.deleteButton?.visibility = View.VISIBLE
                    binding?.checkBoxLayout?.visibility = View.VISIBLE
                    binding?.checkBoxText?.text = getString(R.string.unselect_all)
                    binding?.deleteButton?.setText("")
                    binding?.deleteButton?.setText("Delete Selected  ( " + selectedCount + " )")
                    // selectedItems is rebuilt from contentList, so it ends up holding exactly the
                    // current list.
                    if (selectedItems.size != 0) {
                        selectedItems.clear()
                    }
                    for (data in contentList) {
                        selectedItems.add(data)
                    }
                } else {
                    allSelected = false
                    // When the uncheck comes from code after a single deselect, selectedItems is
                    // already smaller than contentList. In that case only the label changes and
                    // the remaining selection is kept.
                    if (selectedItems.size == contentList.size) {
                        for (data in contentList) {
                            data.setChecked(false)
                        }

                        selectedCount = 0

                        binding?.checkBoxText?.text = getString(R.string.select_all)
                        binding?.deleteButton?.visibility = View.GONE
                        binding?.checkBoxLayout?.visibility = View.GONE
                        if (selectedItems.size != 0) {
                            selectedItems.clear()
                        }
                        if (!binding?.downloadedVideosList?.isComputingLayout!!) {
                            contentAdapter?.updateSelection(false, 1)
                        }
                    } else {
                        binding?.checkBoxText?.text = getString(R.string.select_all)
                    }
                }
            }
        }
        // The view argument is passed on to onDeleteClicked.
        binding?.deleteButton?.setOnClickListener { view -> onDeleteClicked(view) }
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        this.context = null
    }

    /**
     * Requests one watch-list page. With loadMore the small bottom spinner shows, otherwise the
     * full progress bar shows. Example URL at offset 0:
     * base/device/android/current_offset/0/max_counter/20/user_id/<user>/type/watching/cat_id/<category>.
     * A null categoryId is appended as the text null.
     */
    private fun loadWatchList(categoryId: String?, loadMore: Boolean) {
        val userId = UserSessionStore(requireActivity()).userId
        val responseHeadMap = HashMap<String, String>()
        if (loadMore) {
            binding?.loadMoreProgressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBarDownloads?.visibility = View.VISIBLE
        }
        // At offset 0 the list is emptied before the request, so a first-page load replaces rather
        // than appends.
        if (offset == 0) {
            if (contentList.size != 0) {
                contentList.clear()
            }
        }

        val baseUrl = PreferenceData.getPreference(requireActivity(),"watchlist_api")
        val dash = "/"
        val device = "device"
        val deviceType = "android"
        val pageString = "current_offset"
        val maxCounter = "max_counter"
        // Page size requested from the server.
        val maxCount = 20
        val userIdString = "user_id"
        val type = "type"
        val contentListString = "watching"
        val categoryName = "cat_id"
        val urlString = StringBuilder()
            .append(baseUrl)
            .append(dash)
            .append(device)
            .append(dash)
            .append(deviceType)
            .append(dash)
            .append(pageString)
            .append(dash)
            .append(offset)
            .append(dash)
            .append(maxCounter)
            .append(dash)
            .append(maxCount)
            .append(dash)
            .append(userIdString)
            .append(dash)
            .append(userId)
            .append(dash)
            .append(type)
            .append(dash)
            .append(contentListString)
            .append(dash)
            .append(categoryName)
            .append(dash)
            .append(categoryId)
        val url=urlString.toString()


        ApiRequest(
            requireActivity(),
            object : NetworkResponseListener {
                // A failure with nothing loaded on the first page sets up the recommended grid.
                // setupRecommendedList then hides the list and shows the empty layout itself.
                override fun onError(msg: String) {
                    activity?.runOnUiThread {
                        Tracer.trace("Watch List Error:::::", msg)
                        binding?.loadMoreProgressBar?.visibility = View.GONE
                        binding?.progressBarDownloads?.visibility = View.GONE
                        // A load-more failure, or a first-page failure with items already loaded,
                        // keeps the list. A first-page failure with nothing loaded switches the
                        // view to recommendations.
                        if (loadMore || contentList.size != 0) {

                            binding?.noRecordFoundLayout?.visibility = View.GONE
                            binding?.downloadedVideosList?.visibility = View.VISIBLE
                            binding?.emptyViewText?.setText(getString(R.string.no_watchlist_video_message))

                        } else {

                            binding?.noRecordFoundLayout?.visibility = View.GONE
                            binding?.downloadedVideosList?.visibility = View.VISIBLE
                            setupRecommendedList()



                        }
                    }
                }

                override fun onSuccess(res: String) {
                    Tracer.trace("Watch List Response:::::", res)
                    // Clearing again at offset 0 drops anything added to contentList while this
                    // first page was in flight.
                    if (offset == 0) {
                        if (contentList.size != 0) {
                            contentList.clear()
                        }
                    }
                    binding?.loadMoreProgressBar?.visibility = View.GONE
                    binding?.progressBarDownloads?.visibility = View.GONE
                    val model = Json.parseAppLevel(res, WatchListModel::class.java)
                    // Both values must be present in the response, since !! throws otherwise. The
                    // next load-more asks from the server's offset, not from a local count.
                    offset = model.offset!!
                    totalCount = model.totalCount!!
                    if (model.content != null && model.content!!.size != 0) {
                        contentList.addAll(model.content!!)
                    }
                    activity?.runOnUiThread {

                        // Only an empty first page switches to recommendations. An empty load-more
                        // page just refreshes the list as it is.
                        if (!loadMore && contentList.size == 0) {
                            binding?.noRecordFoundLayout?.visibility = View.VISIBLE
                            binding?.downloadedVideosList?.visibility = View.GONE
                            binding?.emptyViewText?.setText(getString(R.string.no_watchlist_video_message))
                            recommendedOffset = 0
                            setupRecommendedList()

                        } else {
                            binding?.noRecordFoundLayout?.visibility = View.GONE
                            binding?.downloadedVideosList?.visibility = View.VISIBLE
                            // The loading-more state is ended before the adapter is notified of
                            // the appended items.
                            contentAdapter?.clearLoadingMore()
                            contentAdapter?.notifyDataSetChanged()
                        }

                    }
                }

                // A session refresh is started. On success it repeats this same request with the
                // same categoryId and loadMore flag.
                override fun tokenExpired() {
                    SessionRequestHelper(requireActivity(),
                        WatchListSessionPresenter(
                            this@ContinueWatchListShowFragment,
                            categoryId,
                            loadMore
                        )
                    ).createSession()

                }
            }).sendGetRequest(url, "watchlist_api", responseHeadMap)
    }

    /**
     * Session callback for a watch-list request. On success it re-runs loadWatchList with the
     * saved arguments. On failure it hides both spinners on the UI thread and leaves the list
     * unchanged.
     */
    private class WatchListSessionPresenter(
        private val fragment: ContinueWatchListShowFragment,
        private val categoryId: String?,
        private val loadMore: Boolean
    ) : SessionRequestPresenter {

        override fun createSessionFail() {
            val activity = fragment.getActivity()
            if (activity != null) {
                activity.runOnUiThread {
                    fragment.binding?.loadMoreProgressBar?.setVisibility(View.GONE)
                    fragment.binding?.progressBarDownloads?.setVisibility(View.GONE)
                }
            }
        }

        override fun createSessionSuccessful() {
            fragment.loadWatchList(categoryId, loadMore)
        }
    }

    /**
     * Rebuilds the list adapter over the same contentList after a bulk delete leaves items. It
     * hides the selection controls and reattaches load-more, reading the category from the
     * fragment arguments again.
     */
    private fun setupContentAdapter(){
        // Each adapter adds its own load-more scroll listener; the earlier ones would ask for the
        // same page again.
        binding?.downloadedVideosList?.clearOnScrollListeners()
        contentAdapter = ContentLandscapeAdapter(
            requireActivity(),
            contentList,
            this,
            false,
            binding!!.downloadedVideosList,
            false,"continue_watching"
        )
        binding?.downloadedVideosList?.adapter = contentAdapter
        binding?.checkBoxLayout?.visibility = View.GONE
        binding?.deleteButton?.visibility = View.GONE
        contentAdapter?.notifyDataSetChanged()
        val categoryId = arguments?.getString("category_id")
        contentAdapter?.setLoadMoreListener(object : RefreshListener {
            override fun onTriggered() {
                if (offset < totalCount) {
                    loadWatchList(categoryId, true)
                } else {
                    Tracer.trace("Load More:::", "offset grater than total count")
                }
            }
        })
    }
    /**
     * Switches the RecyclerView to a grid of recommended content, with 5 columns on tablets and 3
     * otherwise. The empty-state message stays visible above it. Each call adds another
     * GridSpacingItemDecoration, because addItemDecoration adds to the existing decorations.
     */
    private fun setupRecommendedList() {
        binding?.noRecordFoundLayout?.visibility = View.VISIBLE
        binding?.downloadedVideosList?.visibility = View.GONE
        binding?.checkBoxLayout?.visibility = View.GONE
        binding?.deleteButton?.visibility = View.GONE
        binding?.emptyViewText?.setText(getString(R.string.no_watchlist_video_message))
        // Recommendations always start again from the first page with an empty list.
        recommendedOffset = 0
        recommendedList.clear()
        val noOfColumn = if (resources.getBoolean(R.bool.isTablet)) 5 else 3
        val layoutManager =
            GridLayoutManager(requireActivity(), noOfColumn, RecyclerView.VERTICAL, false)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding?.downloadedVideosList?.addItemDecoration(
            GridSpacingItemDecoration(
                noOfColumn,
                2,
                false
            )
        )
        binding?.downloadedVideosList?.layoutManager = layoutManager
        binding?.downloadedVideosList?.setHasFixedSize(true)
        recommendedAdapter = HomeContentAdapter6(
            requireActivity(),
            recommendedList,
            binding?.downloadedVideosList,
            this,
            true,
            this
        )
        binding?.downloadedVideosList?.adapter = recommendedAdapter
        // Grid load-more goes through loadMoreRecommended, which checks the paging bounds.
        recommendedAdapter?.setOnLoadMoreListener { loadMoreRecommended() }
        loadRecommended(false)
    }

    private fun loadMoreRecommended() {
        // Example: recommendedOffset 20 with recommendedTotalCount 60 loads another page, while 60
        // and 60 only logs.
        if (recommendedOffset < recommendedTotalCount) {
            loadRecommended(true)
        } else {
            Tracer.trace(
                "Search Api load more request::::",
                "offset less than total count"
            )
        }
    }

    /**
     * Requests one recommended page. Example URL at offset 0:
     * base/device/android/current_offset/0/max_counter/20. Its callbacks mirror loadWatchList but
     * update recommendedList and HomeContentAdapter6.
     */
    private fun loadRecommended(loadMore: Boolean) {
        val baseUrl = PreferenceData.getPreference(activity, "recomended_api")
        val dash = "/"
        val pageString = "current_offset"
        val maxCounter = "max_counter"
        val device="device"
        val deviceType = "android"
        val maxCount = 20
        val urlString = StringBuilder()
            .append(baseUrl)
            .append(dash)
            .append(device)
            .append(dash)
            .append(deviceType)
            .append(dash)
            .append(pageString)
            .append(dash)
            .append(recommendedOffset)
            .append(dash)
            .append(maxCounter)
            .append(dash)
            .append(maxCount)

        val url = urlString.toString()
        val responseHeadMap = HashMap<String, String>()
        if (loadMore) {
            binding?.loadMoreProgressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBarDownloads?.visibility = View.VISIBLE
        }
        // The hint title is set before the response and is shown or hidden by the callbacks.
        binding?.recommendedTitleHintText?.text = this.resources.getString(R.string.watchlist_reccomended_message)
        ApiRequest(
            requireActivity(),
            object : NetworkResponseListener {
                override fun onError(msg: String) {
                    Tracer.trace("Watch List Error:::::", msg)
                    binding?.loadMoreProgressBar?.visibility = View.GONE
                    binding?.progressBarDownloads?.visibility = View.GONE
                    // A first-page failure with no recommendations hides the grid and its title.
                    // Otherwise the grid stays as it was.
                    if (!loadMore && recommendedList.size == 0) {

                        binding?.noRecordFoundLayout?.visibility = View.VISIBLE
                        binding?.downloadedVideosList?.visibility = View.GONE
                        binding?.recommendedTitleHintText?.visibility = View.GONE
                        binding?.emptyViewText?.setText(getString(R.string.no_watchlist_video_message))

                    } else {
                        binding?.noRecordFoundLayout?.visibility = View.GONE
                        binding?.downloadedVideosList?.visibility = View.VISIBLE
                        binding?.recommendedTitleHintText?.visibility = View.VISIBLE
                    }

                }

                override fun onSuccess(response: String) {
                    Tracer.trace("Watch List Response:::::", response)
                    binding?.loadMoreProgressBar?.visibility = View.GONE
                    binding?.progressBarDownloads?.visibility = View.GONE
                    val homeContent = Json.parseAppLevel(response, ContentListHomeData::class.java)
                    // Both values must be present, since !! throws otherwise. They drive
                    // loadMoreRecommended's bound check.
                    recommendedOffset = homeContent.offset!!.toInt()
                    recommendedTotalCount = homeContent.totalCount!!.toInt()
                    if (homeContent.content != null && homeContent.content!!.size != 0) {
                        recommendedList.addAll(homeContent.content!!)
                    }
                    activity?.runOnUiThread {
                        if (!loadMore && recommendedList.size == 0) {

                            binding?.noRecordFoundLayout?.visibility = View.VISIBLE
                            binding?.downloadedVideosList?.visibility = View.GONE
                            binding?.recommendedTitleHintText?.visibility = View.GONE
                            binding?.emptyViewText?.setText(getString(R.string.no_watchlist_video_message))

                        } else {
                            // The empty layout stays visible together with the grid, so the
                            // no-watchlist message sits above the recommendations.
                            binding?.noRecordFoundLayout?.visibility = View.VISIBLE
                            binding?.downloadedVideosList?.visibility = View.VISIBLE
                            binding?.recommendedTitleHintText?.visibility = View.VISIBLE
                            // Loading is reset before notifying, so the adapter can trigger the
                            // next load-more.
                            recommendedAdapter?.resetLoading()
                            recommendedAdapter?.notifyDataSetChanged()
                        }
                    }

                }

                // On token expiry a session refresh is started, and RecommendedSessionPresenter
                // repeats this request with the same loadMore flag.
                override fun tokenExpired() {
                    SessionRequestHelper(requireActivity(),
                        RecommendedSessionPresenter(
                            this@ContinueWatchListShowFragment,
                            loadMore
                        )
                    ).createSession()
                }
            }).sendGetRequest(url, "content_list", responseHeadMap)
    }

    /**
     * Session callback for a recommended request. On success it re-runs loadRecommended. On
     * failure it hides both spinners directly, without posting to the UI thread.
     */
    private class RecommendedSessionPresenter(
        private val fragment: ContinueWatchListShowFragment,
        private val loadMore: Boolean
    ) : SessionRequestPresenter {

        override fun createSessionFail() {
            fragment.binding?.loadMoreProgressBar?.setVisibility(View.GONE)
            fragment.binding?.progressBarDownloads?.setVisibility(View.GONE)
        }

        override fun createSessionSuccessful() {
            fragment.loadRecommended(loadMore)
        }
    }


    override fun onValueSelected(txt: String?) {

    }
    /**
     * Opens the content detail screen for vId. When publishList has entries, the detail screen
     * opens only if the content is available in the user's country, otherwise the
     * country-restriction dialog is shown. A null or empty publishList opens the detail screen
     * with no check.
     */
    override fun onListUpdated(
        vId: String,
        publishList: ArrayList<HomeContentData.ContentPublish>?
    ) {
        when {
            !publishList.isNullOrEmpty() -> {
                canPlayVideo = VideoPlayConstantUttils().isAvailableForUserCountry(requireContext(), publishList)

                if (canPlayVideo) {
                    VideoPlayConstantUttils().openContentDetailFromContext(requireActivity(),vId)
                } else {
                    showCountryRestrictionDialog()
                }
            }

            else -> VideoPlayConstantUttils().openContentDetailFromContext(requireActivity(),vId)
        }
    }
    /**
     * Holds the result of the last availability check. It is read only right after onListUpdated
     * sets it.
     */
    private var canPlayVideo: Boolean = true
    /**
     * The dialog is shown on the current activity, with CountryRestrictionDismissListener as its
     * callback.
     */
    private fun showCountryRestrictionDialog() {
        val dialog = CountryRestrictionDialog(requireContext())
        val dismissListener = CountryRestrictionDismissListener()
        dialog.show(requireActivity(), dismissListener)
    }

    private class CountryRestrictionDismissListener :
        CountryRestrictionDialog.Callback  {
    }
}
