/*
 * Shows one category's downloaded videos as one row per season, with multi-select deletion, and
 * switches to a paged grid of recommended content when the category has no downloads.
 * fetchDownloadData reads rows from the Room DAO into categoryDownloads, keeps the first row of
 * each seasonId in uniqueDownloads, and hands that list to MyDownloadsSeasonAdapter. Per-row
 * callbacks add entries to or remove them from selectedDownloads, and the select-all checkbox,
 * delete button and its count are kept in step with that list. Deletion runs on an IO coroutine
 * and then reloads through fetchDownloadData. The empty state reuses the same RecyclerView for
 * HomeContentAdapter6, paging by the server's offset and totalCount, and any request that reports
 * an expired token creates a session and then retries itself.
 */
package com.lanvevan.alu.fragments.downloads

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.MyDownloadsSeasonAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter6
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.databinding.DownloadedVideosBinding
import com.lanvevan.alu.listeners.DownloadEventHelper
import com.lanvevan.alu.listeners.OnEntityActionListener
import com.lanvevan.alu.listeners.OnListUpdatedListener
import com.lanvevan.alu.listeners.SelectionListener
import com.lanvevan.alu.listeners.downloadvideo.DownloadVideoListener
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.SeasonDeleteHelper
import com.lanvevan.alu.uttils.SeasonSelectionCallBackUttils
import com.lanvevan.alu.uttils.TextViewHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.GridSpacingItemDecoration
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DownloadSeasonFragment
 *
 * Screen for viewing downloaded season/series content with selection and deletion,
 * plus a recommended section when there are no downloads.
 * Handles offline/online load, renewal flow, and recommended pagination.
 */
class DownloadSeasonFragment : Fragment(), OnEntityActionListener, DownloadVideoListener, SelectionListener,  OnListUpdatedListener, DownloadEventHelper.DownloadListener, SeasonDeleteHelper.SeasonDeleteListener {

    // View & data
    private var categoryDownloads: MutableList<DownloadedVideo>? = null
    /**
     * One entry per seasonId, in the order first seen in categoryDownloads. It backs the season
     * adapter, so adapter positions index into it, and its size is the count that means every
     * season is selected.
     */
    private var uniqueDownloads: MutableList<DownloadedVideo>? = null
    /**
     * Stays null when ApplicationController has no instance; every DAO call uses safe calls, so
     * reads then give null and writes do nothing.
     */
    private var database: DownloadedVideoDatabase? = null
    /**
     * Set in onCreateView and dereferenced with !! everywhere, including inside coroutine and
     * network callbacks.
     */
    private var binding: DownloadedVideosBinding? = null
    private var downloadAdapter: MyDownloadsSeasonAdapter? = null
    /**
     * Season entries the user has marked; its size is the count on the delete button, and a
     * snapshot of it is the batch that deleteAll removes.
     */
    private var selectedDownloads: MutableList<DownloadedVideo>? = null

    // Selection & recommended
    private var selectedCount = 0
    /**
     * Created only in showEmptyState; before that it is null, so the safe calls in
     * showSuccessState do nothing.
     */
    private var recommendedAdapter: HomeContentAdapter6? = null
    /**
     * The same list object is passed to HomeContentAdapter6, so pages appended here appear in the
     * grid after notifyDataSetChanged. It is cleared whenever showEmptyState starts over.
     */
    private var recommendedContent: ArrayList<HomeContentData> = ArrayList()
    /**
     * Sent as current_offset in the recommended URL and replaced by the server's offset after
     * every successful page; loadMoreRecommended compares it with totalCount.
     */
    private var offset = 0
    private var totalCount = 0
    private var categoryName: String? = ""
    /**
     * True after select-all, or once individual picks reach the size of uniqueDownloads; while it
     * is true, a new check in onDownloadProgressUpdate changes nothing.
     */
    private var allSelected = false
    /**
     * Cached in onViewCreated; most methods check it together with isAdded before touching views.
     */
    private var activity: Activity? = null
    /**
     * Recomputed after a deletion from the remaining rows: true when any row has downloadStatus 1,
     * otherwise false.
     */
    private var hasInProgress = false

    // Utilities
    private var downloader: VideoDownloader? = null
    /**
     * Holds the result of the most recent country check in onListUpdated.
     */
    private var playAllowed = true

    /**
     * Factory to create DownloadSeasonFragment with arguments.
     */
    companion object {
        /**
         * Only category_name is read back in this class; setupViews uses it as the key for the DAO
         * lookup.
         */
        fun newInstance(categoryId: String, categoryName: String): DownloadSeasonFragment {
            val fragment = DownloadSeasonFragment()
            val args = Bundle()
            args.putString("category_id", categoryId)
            args.putString("category_name", categoryName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates the layout binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // returned root is attached by the fragment manager.
        binding = DownloadedVideosBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Initializes core components: activity, database, downloader, lists, and UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached so later checks can use it; requireActivity throws if the fragment is not
        // attached at this point.
        activity = requireActivity()
        // Room database handle from the application singleton; when no instance exists, every
        // later database step is skipped.
        database = if (ApplicationController.getInstance() != null) {
            ApplicationController.getInstance()!!.getRomDaoDatabase(activity ?: requireActivity())
        } else {
            null
        }
        // Created once per view and reused by deleteAll.
        downloader = VideoDownloader(getActivity())
        selectedDownloads = ArrayList()
        categoryDownloads = ArrayList()
        // Registers this fragment with the SeasonDeleteHelper singleton so that deletions reported
        // through it reach onSeasonDeleted, which reloads the list.
        SeasonDeleteHelper.getInstance().setListener(this)
        // Must come after the lists are created, since fetchDownloadData and the selection
        // handlers dereference them with !!.
        setupViews()
    }

    /**
     * Sets up the UI: hides hints, initializes toggles and recycler, and fetches data.
     */
    private fun setupViews() {
        // The category name is both the DAO lookup key and the title handed to the season adapter.
        categoryName = arguments?.getString("category_name")

        // Hide hint, recommended section and selection bar by default
        binding!!.recommendedTitleHintTv.visibility = View.GONE
        binding!!.noRecordFoundLinearLayout.visibility = View.GONE
        binding!!.checkboxLayout.visibility = View.GONE

        // Style checkbox text
        TextViewHelper.setCheckedTextColors(
            binding!!.checkBox,
            resources.getColor(R.color.unselected_app_text_color),
            resources.getColor(R.color.selected_app_text_color)
        )

        // Select/unselect all
        binding!!.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onSelectAllChanged(buttonView, isChecked)
        }

        // Setup list layout
        val linearLayoutManager = GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false)
        // A GridLayoutManager with a span of 1 lays rows out as a plain vertical list;
        // setOrientation repeats the orientation given to the constructor.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding!!.downloadedVideosRv.layoutManager = linearLayoutManager
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout of the parent.
        binding!!.downloadedVideosRv.setHasFixedSize(true)

        // Load downloads
        if (!TextUtils.isEmpty(categoryName)) {
            // A null or empty name skips the database and goes straight to the recommended grid.
            fetchDownloadData(categoryName)
        } else {
            showEmptyState()
        }

        // Delete selected
        binding!!.deleteButton.setOnClickListener { v -> confirmDeleteSelected(v) }
    }

    /**
     * Toggle between Select All and Unselect All; manages selection arrays and UI.
     */
    private fun onSelectAllChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The listener also fires when onDownloadProgressUpdate or onSelectionChanged set
        // isChecked in code, so those changes also run applySelectAll. The work is posted to the
        // UI thread.
        requireActivity().runOnUiThread { applySelectAll(isChecked) }
    }

    /**
     * Applies select/unselect behavior to internal lists and UI visibility.
     */
    private fun applySelectAll(isChecked: Boolean) {
        // Checking selects every season: all episode rows get isCheck, and the selection is
        // rebuilt from uniqueDownloads.
        if (isChecked) {
            // Flags every episode row, while the count below is in seasons. For example, 3 seasons
            // with 7 episodes in total flag 7 rows and show a count of 3.
            for (item in categoryDownloads!!) item.isCheck = true
            allSelected = true
            selectedCount = 0
            selectedCount = uniqueDownloads!!.size
            // Skips the mode switch while RecyclerView is in a layout pass, because changing the
            // adapter during layout throws.
            if (!binding!!.downloadedVideosRv.isComputingLayout) {
                downloadAdapter?.setSelectionMode(true)
            }
            binding!!.deleteButton.visibility = View.VISIBLE
            binding!!.checkboxLayout.visibility = View.VISIBLE
            binding!!.checkBoxTv.text = getString(R.string.unselect_all)
            binding!!.deleteButton.text = ""
            binding!!.deleteButton.text = "Delete Selected  ( $selectedCount )"
            // Clears and refills so the selection equals uniqueDownloads exactly, with no
            // duplicates left from earlier individual picks.
            if (selectedDownloads != null && selectedDownloads!!.size != 0) {
                selectedDownloads!!.clear()
            }
            if (uniqueDownloads != null && uniqueDownloads!!.size > 0) {
                for (i in uniqueDownloads!!.indices) {
                    selectedDownloads?.add(uniqueDownloads!![i])
                }
            }
        } else {
            // Runs on every uncheck, including a checkbox cleared in code by a per-row change, so
            // all episode rows lose isCheck in both branches below.
            for (item in categoryDownloads!!) item.isCheck = false
            allSelected = false
            // The selection is dropped only when everything was selected. For example, with 3 of 3
            // selected it clears, hides the bar and leaves selection mode; with 2 of 3 selected
            // only the label changes and the two picks remain.
            if (selectedDownloads!!.size == uniqueDownloads!!.size) {
                selectedCount = 0
                binding!!.checkBoxTv.text = getString(R.string.select_all)
                binding!!.deleteButton.visibility = View.GONE
                binding!!.checkboxLayout.visibility = View.GONE
                if (selectedDownloads != null && selectedDownloads!!.size != 0) {
                    selectedDownloads!!.clear()
                }
                if (!binding!!.downloadedVideosRv.isComputingLayout) {
                    downloadAdapter?.setSelectionMode(false)
                }
            } else {
                binding!!.checkBoxTv.text = getString(R.string.select_all)
            }
        }
    }

    /**
     * Shows a confirmation for deleting the selected downloads.
     */
    private fun confirmDeleteSelected(v: View) {
        // Does nothing when no season is selected.
        if (selectedDownloads != null && selectedDownloads!!.size != 0) {
            var alert = ""
            // The message depends on the count: all seasons use a string resource, more than one
            // uses the generic text, and exactly one names that season's seasonName.
            if (selectedDownloads!!.size == uniqueDownloads?.size) {
                alert = getString(R.string.delete_all_download_video)
            } else if (selectedDownloads!!.size > 1) {
                alert = "Are you sure want to delete selected series from Downloads."
            } else {
                alert = "Are you sure want to delete " + selectedDownloads!![0].seasonName + " from Downloads."
            }
            // Only the dialog's primary (Yes) action starts deleteAll.
            showConfirmDialog(
                alert,
                0,
                true,
                true,
                ContextCompat.getColor(requireActivity(), R.color.alert_line_color_fail),
                R.drawable.ic_alert_disable,
                getString(R.string.yes_text),
                getString(R.string.no_text)
            )
        }
    }

    /**
     * Updates the selected list, delete button and select-all state when an item is checked or unchecked.
     */
    override fun onDownloadProgressUpdate(downward: Boolean, position: Int) {
        // position indexes uniqueDownloads; a position outside it makes get throw. With downward
        // true the season at that position is added to the selection, with false it is removed.
        val cVideo = uniqueDownloads?.get(position)
        val contentId = cVideo?.contentId
        // Any removal clears allSelected so the block below runs; an addition while allSelected is
        // true changes nothing.
        if (!downward) allSelected = false
        if (!allSelected) {
            // First pass on visibility, using the size before this change; it is set again below
            // once the list has been updated.
            if (selectedDownloads!!.size > 0) {
                binding!!.deleteButton.visibility = View.VISIBLE
                binding!!.checkboxLayout.visibility = View.VISIBLE
            } else {
                binding!!.deleteButton.visibility = View.GONE
                binding!!.checkboxLayout.visibility = View.GONE
            }

            if (downward) {
                if (uniqueDownloads != null && uniqueDownloads!!.size > 0) {
                    // Adds every entry whose contentId equals the tapped entry's, so this can add
                    // more than one entry.
                    for (j: Int in uniqueDownloads!!.indices) {
                        val video = uniqueDownloads!![j]
                        if (contentId == video.contentId) {
                            selectedDownloads?.add(video)
                        }
                    }
                }
                // The button count is the size of the list, so duplicate entries also count.
                selectedCount = selectedDownloads!!.size
                if (selectedCount > 0) {
                    binding!!.deleteButton.visibility = View.VISIBLE
                    binding!!.checkboxLayout.visibility = View.VISIBLE
                    binding!!.deleteButton.text = "Delete Selected  ( $selectedCount )"
                } else {
                    binding!!.deleteButton.visibility = View.GONE
                    binding!!.checkboxLayout.visibility = View.GONE
                }

                // For example, with 3 seasons, checking the third makes the size 3 of 3, so the
                // box is ticked; that fires the listener, and applySelectAll(true) rebuilds the
                // selection from uniqueDownloads.
                if (selectedDownloads!!.size == uniqueDownloads!!.size) {
                    binding!!.checkBox.isChecked = true
                    allSelected = true
                    binding!!.checkBoxTv.text = getString(R.string.unselect_all)
                } else {
                    // Clearing the box here also fires the listener; with a partial selection
                    // applySelectAll(false) only relabels and clears the episode isCheck flags.
                    binding!!.checkBox.isChecked = false
                    allSelected = false
                    binding!!.checkBoxTv.text = getString(R.string.select_all)
                }
            } else {
                if (uniqueDownloads != null && uniqueDownloads!!.size > 0) {
                    // Removes only the first entry in uniqueDownloads with a matching contentId,
                    // then stops searching.
                    for (index: Int in uniqueDownloads!!.indices) {
                        val download = uniqueDownloads!![index]
                        if (download.contentId == contentId) {
                            selectedDownloads?.remove(download)
                            break
                        }
                    }
                }
                // Recounts after the removal; the bar stays while at least one season remains
                // selected.
                selectedCount = selectedDownloads!!.size
                if (selectedCount > 0) {
                    binding!!.deleteButton.visibility = View.VISIBLE
                    binding!!.checkboxLayout.visibility = View.VISIBLE
                    binding!!.deleteButton.text = "Delete Selected  ( $selectedCount )"
                    if (selectedDownloads!!.size == uniqueDownloads!!.size) {
                        binding!!.checkBox.isChecked = true
                        allSelected = true
                        binding!!.checkBoxTv.text = getString(R.string.unselect_all)
                    } else {
                        if (selectedDownloads!!.size == 0) {
                            binding!!.checkBox.isChecked = false
                            allSelected = false
                            binding!!.checkBoxTv.text = getString(R.string.select_all)
                        } else {
                            binding!!.checkBox.isChecked = false
                            binding!!.checkBoxTv.text = getString(R.string.select_all)
                        }
                    }
                } else {
                    // Unchecking the last selected season hides the delete bar and the checkbox
                    // row.
                    binding!!.deleteButton.visibility = View.GONE
                    binding!!.checkboxLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Deletes all selected items asynchronously and refreshes list after completion.
     */
    private fun deleteAll() {
        // Removes every selected season from the database on a background coroutine, then rebuilds
        // the list on the main thread.
        if (activity != null && isAdded()) {
            try {
                // Shown before the background work starts and hidden in the main-thread block once
                // it finishes.
                binding!!.deleteVideoProgressBar.visibility = View.VISIBLE
                if (activity != null && isAdded()) {
                    if (selectedDownloads != null &&
                        selectedDownloads!!.size != 0
                    ) {
                        // A snapshot, so the loop on the IO thread does not iterate a list that
                        // the UI thread can still change.
                        val toDelete = ArrayList(selectedDownloads!!)
                        // GlobalScope is not tied to the fragment, so the deletion and its
                        // follow-up block run even if the fragment's view goes away first.
                        GlobalScope.launch(Dispatchers.IO) {
                            for (item in toDelete) {
                                // Deletion is keyed by each selected entry's seasonId. Each
                                // selected entry stands for one season in the list, so the
                                // downloads of all that season's episodes are removed.
                                database?.downloadedVideoDao()?.deleteByVideoId(item.seasonId)
                                // Every episode row of the deleted season, not only the entry
                                // shown in the list, passes its URL to prepareDownload.
                                categoryDownloads?.filter { it.seasonId == item.seasonId }
                                    ?.forEach { downloader?.prepareDownload(Uri.parse(it.url)) }
                            }
                            // Emptied on the IO thread; the fetchDownloadData call at the end
                            // refills it from the database.
                            if (categoryDownloads != null &&
                                categoryDownloads!!.size != 0
                            ) {
                                categoryDownloads!!.clear()
                            }
                            // Reads the whole table, not only this category, to recompute
                            // hasInProgress.
                            var downloadVideos = database?.downloadedVideoDao()?.getAll()
                            // A child of the IO coroutine that moves the view updates onto the
                            // main thread.
                            launch(Dispatchers.Main) {
                                binding!!.deleteButton.visibility = View.GONE
                                binding!!.checkboxLayout.visibility = View.GONE
                                binding!!.deleteVideoProgressBar.visibility = View.GONE
                                // Stops at the first row whose status is 1; if the table is empty
                                // or unreadable, hasInProgress keeps its previous value.
                                if (downloadVideos != null && downloadVideos!!.size != 0) {
                                    for (item in downloadVideos!!) {
                                        if (item.downloadStatus == 1) {
                                            hasInProgress = true
                                            break
                                        } else {
                                            hasInProgress = false
                                        }
                                    }
                                }
                                // Resets the selection, then reloads, which builds a new
                                // uniqueDownloads and a new adapter.
                                selectedCount = 0
                                selectedDownloads?.clear()
                                fetchDownloadData(categoryName)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches only exceptions thrown before launch returns; exceptions inside the
                // coroutine are not caught here.
                e.printStackTrace()
            }
        }
    }

    /**
     * Displays a confirmation dialog for deletion actions.
     */
    private fun showConfirmDialog(message: String?, time: Int, isCancelable: Boolean, showSecondary: Boolean, color: Int, iconRes: Int, yesText: String?, noText: String?) {
        if (activity != null && isAdded()) {
            // message, yesText and noText must be non-null, since they are passed with !!. The
            // time argument is not forwarded; a literal 0 is passed instead.
            AlertDialogHelper(requireContext()).showAlertDialog(
                requireContext(),
                object : AlertDialogHelper.AlertActionListener {
                    override fun onPrimaryAction() {
                        // Confirming deletes the current selectedDownloads.
                        deleteAll()
                    }

                    // Declining or closing leaves the selection and the list unchanged.
                    override fun onSecondaryAction() {
                    }

                    override fun close() {
                    }
                },
                message!!,
                0,
                isCancelable,
                showSecondary,
                color,
                iconRes,
                yesText!!,
                noText!!
            )
        }
    }

    /**
     * Async load for downloads by category: loads from DB, prepares unique list, and sets adapter.
     */
    private fun fetchDownloadData(title: String?) {
        // Reloads the category on an IO coroutine and then rebuilds either the season list or the
        // empty state on the main thread.
        if (activity != null && isAdded()) {
            try {
                // A fresh scope that is not cancelled with the fragment; the isAdded check below
                // keeps a late result from touching a detached fragment.
                CoroutineScope(Dispatchers.IO).launch {
                    if (categoryDownloads != null && categoryDownloads!!.size != 0) {
                        categoryDownloads!!.clear()
                    }
                    // title must be non-null because of !!. When database is null, the result is
                    // null and the empty-state branch runs.
                    categoryDownloads = database?.downloadedVideoDao()?.getByContentId(title!!)?.toMutableList()
                    withContext(Dispatchers.Main) {
                        if (isAdded) {
                            val contentList = categoryDownloads
                            if (contentList != null && contentList.size > 0) {
                                binding!!.emptyViewTextView.visibility = View.GONE
                                binding!!.downloadedVideosRv.visibility = View.VISIBLE
                                binding!!.recommendedTitleHintTv.visibility = View.GONE
                                binding!!.noRecordFoundLinearLayout.visibility = View.GONE
                                // Rebuilt on every load, so entries that were deleted or added
                                // since the last load are picked up.
                                uniqueDownloads = ArrayList<DownloadedVideo>()
                                // Keep one entry per season
                                for (i in contentList.indices) {
                                    // For example, seasonIds A, A, B, A, C give A, B, C: the first
                                    // row of each season is kept in first-seen order. The row
                                    // added at index 0 is then found by any, so it is not added
                                    // twice.
                                    if (i == 0) {
                                        uniqueDownloads!!.add(contentList[i])
                                    }
                                    val hasMatch = uniqueDownloads!!.any { it.seasonId == contentList[i].seasonId }
                                    if (!hasMatch) {
                                        uniqueDownloads!!.add(contentList[i])
                                    }
                                }
                                if (uniqueDownloads != null && uniqueDownloads!!.size > 0) {
                                    // A new adapter on every load, so previous selection state in
                                    // the adapter is discarded. The fragment is passed as the
                                    // listener for both callback interfaces.
                                    downloadAdapter = MyDownloadsSeasonAdapter(requireActivity(), title!!, uniqueDownloads!!, this@DownloadSeasonFragment, false, 0, this@DownloadSeasonFragment)
                                    binding!!.downloadedVideosRv.adapter = downloadAdapter
                                    downloadAdapter?.notifyDataSetChanged()
                                }
                            } else {
                                // No rows for this category: the no-download text and hint are
                                // set, and showEmptyState turns the list into the recommended
                                // grid.
                                binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                                (binding!!.emptyViewTextView).text = getString(R.string.no_download_message)
                                binding!!.downloadedVideosRv.visibility = View.GONE
                                binding!!.checkboxLayout.visibility = View.GONE
                                binding!!.recommendedTitleHintTv.visibility = View.VISIBLE
                                binding!!.recommendedTitleHintTv.text = getResources().getString(R.string.download_reccomended_message)
                                showEmptyState()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads recommended content, shows appropriate progress bars, and requests data.
     */
    private fun fetchRecommended(isLoadMore: Boolean) {
        // Builds the page URL from a stored base. For example, offset 0 gives
        // base/device/android/current_offset/0/max_counter/20, so each page asks for up to 20
        // items.
        if (activity != null && isAdded()) {
            var fetchUrl = StringBuilder()
                .append(PreferenceData.getPreference(activity, "recomended_api"))
                .append("/device/android/current_offset/").append(offset)
                .append("/max_counter/20").toString()
            val requestBody: HashMap<String, String> = HashMap()
            // A load-more request shows the small bottom bar; the first request shows the main
            // progress bar.
            if (isLoadMore) {
                binding!!.loadMoreProgressbar.visibility = View.VISIBLE
            } else {
                binding!!.progressBarDownloads.visibility = View.VISIBLE
            }
            binding!!.recommendedTitleHintTv.text = getResources().getString(R.string.download_reccomended_message)
            // The request is started from a new thread; the callbacks post their view updates back
            // with runOnUiThread.
            Thread { requestRecommendedContent(fetchUrl, requestBody, isLoadMore) }.start()
        }
    }

    /**
     * Makes API call to fetch recommended content and updates UI state accordingly.
     */
    private fun requestRecommendedContent(fetchUrl: String, requestBody: HashMap<String, String>, isLoadMore: Boolean) {
        // Sends the GET request; success appends the page to recommendedContent, and an expired
        // token creates a session and then retries the same page.
        ApiRequest(activity, object : NetworkResponseListener {

            override fun onError(error: String?) {
                if (activity != null && isAdded()) {
                    // Failures only change views, and only while the fragment is attached.
                    getActivity()?.runOnUiThread { showErrorState(isLoadMore) }
                }
            }

            override fun onSuccess(response: String?) {
                Tracer.trace("Watch List Response:::::", response)
                var contentResponse = Json.parseAppLevel(response, ContentListHomeData::class.java)
                // Paging state comes from the server's response rather than being advanced
                // locally, and it is updated even when the fragment is detached.
                offset = contentResponse.offset.toInt()
                totalCount = contentResponse.totalCount.toInt()
                // An empty or missing content list adds nothing; new items go to the end of the
                // list the adapter already holds.
                if (contentResponse!!.content != null && contentResponse!!.content!!.size != 0) {
                    recommendedContent.addAll(contentResponse!!.content!!)
                }
                if (activity != null && isAdded()) {
                    getActivity()?.runOnUiThread { showSuccessState(isLoadMore) }
                }
            }

            override fun tokenExpired() {
                // After a new session the same page is fetched again with the same isLoadMore; if
                // session creation fails, only the progress bars are hidden.
                SessionRequestHelper(requireActivity(), object : SessionRequestPresenter {
                    override fun createSessionFail() {
                        if (activity != null && isAdded()) {
                            getActivity()?.runOnUiThread { hideProgressBars() }
                        }
                    }

                    override fun createSessionSuccessful() {
                        if (activity != null && isAdded()) {
                            fetchRecommended(isLoadMore)
                        }
                    }
                }).createSession()
            }
        }).sendGetRequest(fetchUrl, "content_list", requestBody)
    }

    /**
     * Handles recommended API failure state for initial vs load more.
     */
    private fun showErrorState(isLoadMore: Boolean) {
        // Hides both bars, since either one may be showing.
        hideProgressBars()
        // On a failed first load with no items present, the empty-state layout is shown. In
        // every other case, including any failed load-more, the grid and its title stay visible.
        if (!isLoadMore && recommendedContent.size == 0) {
            binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
            binding!!.downloadedVideosRv.visibility = View.GONE
            binding!!.recommendedTitleHintTv.visibility = View.GONE
            binding!!.emptyViewTextView.text = getString(R.string.no_download_message)
        } else {
            binding!!.noRecordFoundLinearLayout.visibility = View.GONE
            binding!!.downloadedVideosRv.visibility = View.VISIBLE
            binding!!.recommendedTitleHintTv.visibility = View.VISIBLE
        }
    }

    /**
     * Handles recommended API success state for initial vs load more.
     */
    private fun showSuccessState(isLoadMore: Boolean) {
        // Runs on the UI thread after a page has been appended to recommendedContent.
        hideProgressBars()
        if (!isLoadMore) {
            // An empty first page shows only the no-record layout and hides the grid and its
            // title.
            if (recommendedContent.size == 0) {
                binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                binding!!.downloadedVideosRv.visibility = View.GONE
                binding!!.recommendedTitleHintTv.visibility = View.GONE
                binding!!.emptyViewTextView.text = getString(R.string.no_download_message)
            } else {
                // When the first page has items, the no-record layout stays visible alongside the
                // grid and its title.
                binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                binding!!.downloadedVideosRv.visibility = View.VISIBLE
                binding!!.recommendedTitleHintTv.visibility = View.VISIBLE
                recommendedAdapter?.resetLoading()
                recommendedAdapter?.notifyDataSetChanged()
            }
        } else {
            // A load-more success shows the same three views as a non-empty first page and redraws
            // the grid from the shared list.
            binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
            binding!!.downloadedVideosRv.visibility = View.VISIBLE
            binding!!.recommendedTitleHintTv.visibility = View.VISIBLE
            recommendedAdapter?.resetLoading()
            recommendedAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called only from code that runs on the UI thread.
     */
    private fun hideProgressBars() {
        binding!!.loadMoreProgressbar.visibility = View.GONE
        binding!!.progressBarDownloads.visibility = View.GONE
    }

    /**
     * Loads more recommended content when under totalCount.
     */
    private fun loadMoreRecommended() {
        // For example, offset 20 with totalCount 45 fetches the next page, while offset 45 only
        // logs a trace line. Paging stops once the server's offset reaches its total.
        if (offset < totalCount) {
            fetchRecommended(true)
        } else {
            Tracer.trace("Search Api load more request::::", "offset less than total count")
        }
    }

    /**
     * Calls renew endpoint to refresh expiring download, updates DB with new expiry and closes the screen.
     */
    private fun renewDownload(videoId: String?, partnerId: String?, downloadAnim: RelativeLayout?) {
        // Asks the server to renew a download, stores the new expiry on that content's row and
        // then finishes the hosting activity.
        if (activity != null && isAdded()) {
            downloadAnim?.visibility = View.VISIBLE
            // The URL has the form base/device/android/uid/<userId>/cid/<videoId>/pid/<partnerId>,
            // where the base comes from preferences.
            var requestUrl = StringBuilder()
                .append(PreferenceData.getPreference(activity, "renew_download"))
                .append("/device/android/uid/").append(UserSessionStore(requireContext()).userId)
                .append("/cid/").append(videoId)
                .append("/pid/").append(partnerId).toString()
            val requestBody: HashMap<String, String> = HashMap()
            ApiRequest(activity, object : NetworkResponseListener {
                override fun onError(error: String?) {
                    if (activity != null && isAdded()) {
                        downloadAnim?.visibility = View.GONE
                        Tracer.trace("Download Renew Expiry Error:::::", error)
                    }
                }

                override fun onSuccess(response: String?) {
                    downloadAnim?.visibility = View.GONE
                    Tracer.trace("Watch List Response:::::", response)
                    val calendar = Calendar.getInstance()
                    val dateFormat = SimpleDateFormat("dd MMM, yyyy")
                    // The response body is read as a whole number of days added to today, so 30
                    // gives the date 30 days from now, formatted dd MMM, yyyy. A body that is not
                    // an integer throws NumberFormatException.
                    calendar.add(Calendar.DAY_OF_MONTH, response!!.toInt())
                    var expiryDate = dateFormat.format(calendar.time)
                    // The database update runs on a new thread; after it, the hosting activity is
                    // finished, which closes the screen.
                    Thread {
                        // Only the renewed content's row takes the new expiry.
                        database?.downloadedVideoDao()?.getLatestByUserId(videoId!!)
                            ?.let { database?.downloadedVideoDao()?.update(it.copy(downloadExpiry = expiryDate)) }
                        // Runs even when no row was found to update.
                        getActivity()?.finish()
                    }.start()
                }

                // After a new session the same renewal is retried with the same arguments; if
                // session creation fails, the animation is hidden.
                override fun tokenExpired() {
                    SessionRequestHelper(requireActivity(), object : SessionRequestPresenter {
                        override fun createSessionFail() {
                            downloadAnim?.visibility = View.GONE
                        }

                        override fun createSessionSuccessful() {
                            renewDownload(videoId, partnerId, downloadAnim)
                        }
                    }).createSession()
                }
            }).sendGetRequest(requestUrl, "renew_download", requestBody)
        }
    }

    /**
     * Shows the empty state UI, hides download list, and prepares recommended section.
     */
    private fun showEmptyState() {
        // Turns the downloads RecyclerView into the recommended grid and starts from the first
        // page.
        if (activity != null && isAdded()) {
            binding!!.checkboxLayout.visibility = View.GONE
            binding!!.recommendedTitleHintTv.visibility = View.VISIBLE
            binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
            binding!!.downloadedVideosRv.visibility = View.GONE
            binding!!.emptyViewTextView.text = getString(R.string.no_download_message)
            binding!!.recommendedTitleHintTv.text = getResources().getString(R.string.download_reccomended_message)
            // Resets paging and the shared list, so a repeat call does not keep items from an
            // earlier round.
            offset = 0
            recommendedContent.clear()
            // Three columns on phones and five when the isTablet resource is true.
            var spanCount = 3
            if (resources.getBoolean(R.bool.isTablet)) {
                spanCount = 5
            }
            var linearLayoutManager = GridLayoutManager(requireActivity(), spanCount, LinearLayoutManager.VERTICAL, false)
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            // The spacing decoration is added only once, so repeated empty states do not stack
            // spacing; it keeps the span count it was first created with.
            if (binding!!.downloadedVideosRv.itemDecorationCount == 0) {
                binding!!.downloadedVideosRv.addItemDecoration(GridSpacingItemDecoration(spanCount, 2, false))
            }
            binding!!.downloadedVideosRv.layoutManager = linearLayoutManager
            binding!!.downloadedVideosRv.setHasFixedSize(true)
            // The adapter gets recommendedContent by reference and the same RecyclerView, which it
            // needs for load-more.
            recommendedAdapter = HomeContentAdapter6(activity, recommendedContent, binding!!.downloadedVideosRv, this, true, this)
            binding!!.downloadedVideosRv.adapter = recommendedAdapter
            // The adapter's load-more callback requests the next page only while offset is below
            // totalCount.
            recommendedAdapter?.setOnLoadMoreListener { loadMoreRecommended() }
            // Initial request; it shows the main progress bar rather than the load-more bar.
            fetchRecommended(false)
        }
    }

    /**
     * Shows country restriction dialog when access is blocked.
     */
    private fun showCountryRestriction() {
        if (activity != null && isAdded()) {
            // The callback object overrides no members, so the dialog uses the callback's default
            // behaviour.
            val dialog = CountryRestrictionDialog(requireActivity())
            dialog.show(requireActivity(), object : CountryRestrictionDialog.Callback {})
        }
    }

    /**
     * Triggers the renewal flow for a download.
     */
    override fun onEntityClicked(videoId: String, partnerId: String, downloadAnim: RelativeLayout?) {
        // A click on a row's renew action starts the renewal with that row's ids and its progress
        // animation.
        renewDownload(videoId, partnerId, downloadAnim)
    }

    /**
     * Opens content detail if it is playable in the user's country, otherwise shows the restriction dialog.
     */
    override fun onListUpdated(id: String, content: ArrayList<HomeContentData.ContentPublish>?) {
        // Runs only while attached: the country check runs only when publish data is present; a
        // null or empty list opens the detail screen without a check.
        if (activity != null && isAdded()) {
            if (content != null && content.size > 0) {
                playAllowed = VideoPlayConstantUttils().isAvailableForUserCountry(requireContext(), content)
                if (playAllowed) {
                    VideoPlayConstantUttils().openContentDetailFromContext(requireActivity(), id)
                } else {
                    showCountryRestriction()
                }
            } else {
                VideoPlayConstantUttils().openContentDetailFromContext(requireActivity(), id)
            }
        }
    }

    /**
     * Clears the select-all checkbox and forwards the selected season.
     */
    fun onSelectionChanged(cVideo: DownloadedVideo) {
        // Setting the box to false fires its listener: if every season was selected,
        // applySelectAll(false) clears the selection and hides the bar. The season's ids and names
        // are then passed to the SeasonSelectionCallBackUttils singleton.
        binding!!.checkBox.isChecked = false
        SeasonSelectionCallBackUttils.getInstance().notifySeasonSelected(cVideo.seasonId, cVideo.seasonName, cVideo.seasonTitle)
    }

    /**
     * Reloads downloads for current category after deletion and refreshes UI.
     */
    override fun onSeasonDeleted(seasonId: String?) {
        // The deleted seasonId is not used; the whole category is reloaded from the database.
        if (activity != null && isAdded()) {
            fetchDownloadData(categoryName)
        }
    }

    /**
     * A tapped season row selects that season.
     */
    override fun onEntityUpdated(seasonItem: DownloadedVideo) = onSelectionChanged(seasonItem)

    /**
     * Unused callbacks.
     */
    override fun onStarted() {}

    override fun onValueSelected(seasonId: String?) {}

    override fun onEntityRemoved(entity: DownloadedVideo) {}

    override fun onFinished() {}
}
