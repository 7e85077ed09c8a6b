/*
 * Lists the downloaded videos stored in a Room database for one category and falls back to a paged
 * grid of recommended content from the server when there are none. A show's season is loaded by
 * season id and movies by category name. Selection is tracked across selectedDownloads,
 * selectedCount and allSelected, which are updated both by per-row callbacks from
 * MyDownloadsAdapter and by the select-all checkbox. Deletion goes through a confirm dialog,
 * removes the rows on an IO coroutine and then reloads the same view. Tapping a row checks rental
 * packages or the session's subscription before opening the offline player, and a renew callback
 * writes a new expiry date back to the database.
 */
package com.lanvevan.alu.fragments.downloads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.activities.OfflinePlayerActivity
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.adapter.HomeContentAdapter6
import com.lanvevan.alu.adapter.MyDownloadsAdapter
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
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
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.GridSpacingItemDecoration
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.SeasonDeleteHelper
import com.lanvevan.alu.uttils.TextViewHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Implements several listener interfaces so that the download helper, the downloads adapter and
 * the recommended adapter can call back into it; both adapters receive the fragment itself twice
 * as constructor arguments.
 */
class DownloadContentDataFragment : Fragment(), OnEntityActionListener, DownloadVideoListener,
    SelectionListener, OnListUpdatedListener, DownloadEventHelper.DownloadListener {
    /**
     * Null until onCreateView runs; the `!!` uses in initViews and applySelectAll assume the view
     * already exists.
     */
    private var binding: DownloadedVideosBinding? = null
    private var adapter: MyDownloadsAdapter? = null
    /**
     * Rows currently shown. Each load clears the old list and then replaces it with a new one from
     * the DAO, on a background thread, before it is read on the main thread.
     */
    private var downloads: MutableList<DownloadedVideo>? = null
    /**
     * Rows marked for deletion. A toggle adds or removes every row that shares the toggled row's
     * contentId.
     */
    private var selectedDownloads = mutableListOf<DownloadedVideo>()
    private var m3u8Downloader: VideoDownloader? = null
    /**
     * Counter shown on the delete button, kept apart from selectedDownloads.size. One toggle
     * changes it by exactly one, so if two rows share a contentId, checking one gives a count of 1
     * and a selection of 2 rows.
     */
    private var selectedCount = 0
    private var recommendedAdapter: HomeContentAdapter6? = null
    /**
     * Paging state copied from the last recommended response; loadMoreRecommended asks for another
     * page only while offset is below totalCount.
     */
    private var offset = 0
    private var totalCount = 0
    /**
     * True after select-all, or once every row has been picked one by one. While it is true, a
     * check (enable true) in onDownloadProgressUpdate changes nothing.
     */
    private var allSelected = false
    /**
     * Set in onAttach and again in onViewCreated; most methods treat null as a signal to do
     * nothing.
     */
    private var activity: Activity? = null
    private var database: DownloadedVideoDatabase? = null
    /**
     * Set after a deletion according to whether any remaining row still has download status 1.
     */
    private var hasActiveDownload = false
    /**
     * Backing list handed to HomeContentAdapter6; pages are appended by loadRecommended and the
     * list is emptied by setupRecommendedList.
     */
    private var recommendedContent: ArrayList<HomeContentData> = arrayListOf()
    /**
     * Set from the fragment arguments in initViews; its value ("Shows", "Movies" or anything else)
     * chooses which loader runs, both initially and after a deletion.
     */
    private var categoryName: String? = ""
    private var seasonId: String? = ""
    private var seasonName: String? = ""
    private var seasonTitle: String? = ""
    /**
     * Result of the last country check in onListUpdated.
     */
    private var isPlayable = true

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Keeps the host activity from attach time so that the null checks elsewhere pass before
        // the view is created.
        this.activity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent; the binding is reused by
        // every method below.
        binding = DownloadedVideosBinding.inflate(layoutInflater)
        return binding!!.root
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites the field with requireActivity(), so it is non-null from here on; this throws
        // if the fragment is not attached.
        activity = requireActivity()
        // The database may be null here; every DAO call below uses safe calls, so a null database
        // yields a null list and the empty state.
        database = ApplicationController.getInstance()?.getRomDaoDatabase(activity!!)
        // Registers this fragment for download events, so onFinished can reload the season list
        // when a download completes.
        DownloadEventHelper.getInstance().setListener(this)
        // A single downloader instance is reused for every item deleted in deleteAll.
        m3u8Downloader = VideoDownloader(getActivity())
        // Both lists are reset whenever the view is created, so a selection does not survive view
        // recreation.
        selectedDownloads = ArrayList()
        downloads = ArrayList()

        initViews()
    }

    /**
     * Reads the arguments, hides the header, empty and checkbox views, wires the checkbox and
     * delete button, then picks a loader. "Shows" loads season rows by season id on a thread,
     * "Movies" loads rows by category name, and anything else, including a null or empty name,
     * goes straight to recommendations.
     */
    fun initViews() {
        val arguments = arguments
        categoryName = arguments?.getString("category_name")
        seasonId = arguments?.getString("season_id")
        seasonName = arguments?.getString("season_name")
        seasonTitle = arguments?.getString("season_title")
        binding?.recommendedTitleHintTv?.visibility = View.GONE
        binding?.noRecordFoundLinearLayout?.visibility = View.GONE
        binding?.checkboxLayout?.visibility = View.GONE
        TextViewHelper.setColors(
            binding!!.checkBox,
            resources.getColor(R.color.unselected_app_text_color),
            resources.getColor(R.color.selected_app_text_color)
        )
        // An OnCheckedChangeListener also fires when isChecked is changed in code. Setting the box
        // in onDownloadProgressUpdate or updateSelectAllCheckbox therefore also runs
        // applySelectAll.
        binding?.checkBox?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onSelectAllChanged(buttonView, isChecked)
        }
        // One span, so download rows stack vertically like a linear list; setupRecommendedList
        // later replaces this with a multi-column grid.
        val layoutManager: LinearLayoutManager = GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding?.downloadedVideosRv?.setLayoutManager(layoutManager)
        binding?.downloadedVideosRv?.setHasFixedSize(true)
        // The same three-way choice is repeated in deleteAll so that the same view is rebuilt
        // after a deletion.
        if (!TextUtils.isEmpty(categoryName) && categoryName == "Shows") {
            loadSeasonDataInBackground(seasonId, seasonName, seasonTitle)
        } else if (!TextUtils.isEmpty(categoryName) && categoryName == "Movies") {
            loadDownloadData(categoryName)
        } else {
            setupRecommendedList()
        }
        binding?.deleteButton?.setOnClickListener { view: View ->
            onDeleteClicked(
                view
            )
        }
    }

    override fun onStarted() {
    }

    /**
     * Only the season list is refreshed when a download finishes; isAdded guards against the
     * callback arriving after the fragment is detached.
     */
    override fun onFinished() {
        if (isAdded && (categoryName == "Shows")) {
            updateDownloadAdapter()
        }
    }

    override fun onValueSelected(position: String?) {
    }

    /**
     * Decides whether a tapped download may play. The subscription lookup runs on IO and the
     * decision is made on Main. Rows with rental above 0 play only if some package has package_id
     * equal to rental as text and content_id equal to the row's contentId; rental 5 matches
     * package_id "5". Other rows need an active subscription. Without one, logged-in users are
     * sent to SubscriptionActivity and guests get a login dialog.
     */
    override fun onEntityUpdated(download: DownloadedVideo) {
        if (activity != null && isAdded) {
            CoroutineScope(Dispatchers.IO).launch {
                val currentPackages = AppUtils.getSubscriptionInfo(requireContext())
                var isSubscribedToContent = false

                // Check if user has subscription packages that match this content's rental requirements
                if (currentPackages != null && currentPackages.packages_list?.isNotEmpty() == true) {
                    // A package list that is null or empty leaves isSubscribedToContent false, so
                    // rental content is then refused.
                    if (download.rental > 0) {
                        for (subscriptionPackage in currentPackages.packages_list!!) {
                            if (subscriptionPackage.package_id == download.rental.toString() &&
                                subscriptionPackage.content_id == download.contentId
                            ) {
                                isSubscribedToContent = true
                                break
                            } else {
                                isSubscribedToContent = false
                            }
                        }
                    }
                }

                // Back on the main thread for the toasts, dialogs and activity starts.
                withContext(Dispatchers.Main) {

                    // If content requires specific rental/subscription
                    if (download.rental > 0) {
                        if (isSubscribedToContent) {
                            // User has valid subscription for this content
                            playDownloadedVideo(download)
                        } else {
                            CustomToast().show(
                                requireActivity(), download.title + " is not available."
                            )
                        }
                    } else {
                        val userSessionStore = UserSessionStore(activity!!)
                        if (userSessionStore.isSubscriptionActive) {
                            playDownloadedVideo(download)
                        } else {
                            if (UserSessionStore(activity!!).isLoggedIn) {
                                AnalyticsTracker.logSubscribeClick()
                                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                                activity?.startActivity(
                                    Intent(
                                        activity, SubscriptionActivity::class.java
                                    )
                                )
                            } else {
                                val string = getString(R.string.login_alert_msg)
                                // The continue and cancel labels go in as the state and city
                                // arguments; the dialog's primary action opens LoginActivity.
                                showLoginDialog(
                                    string,
                                    0,
                                    true,
                                    true,
                                    ContextCompat.getColor(
                                        activity!!, R.color.alert_line_color_fail
                                    ),
                                    R.drawable.ic_alert_disable,
                                    getString(R.string.continue_text),
                                    getString(R.string.cancel_text)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Serialises the whole entity with Gson into the "download_model" extra for
     * OfflinePlayerActivity. Any status other than 2 shows a queue toast, and exceptions are
     * printed rather than thrown.
     */
    private fun playDownloadedVideo(download: DownloadedVideo) {
        if (activity == null) return
        try {
            // Status 2 means the download has completed
            if (download.downloadStatus == 2) {
                val intent = Intent(activity, OfflinePlayerActivity::class.java)
                intent.putExtra("download_model", Gson().toJson(download))
                getActivity()?.startActivity(intent)
            } else {
                CustomToast().show(activity, "This Video is still in download queue.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEntityRemoved(download: DownloadedVideo) {
    }

    /**
     * Treats enable as the row at position in downloads being checked (true) or unchecked (false).
     * It keeps selectedCount, selectedDownloads, the delete button label and the select-all box in
     * step. A position outside the list throws from get.
     */
    override fun onDownloadProgressUpdate(enable: Boolean, position: Int) {
        val download = downloads?.get(position)
        val contentId = download?.contentId
        // Unchecking clears allSelected first so that the update below always runs for an uncheck.
        if (!enable) {
            allSelected = false
        }
        if (!allSelected) {
            // Visibility is first set from the selection size before this toggle is applied; the
            // branches below then set it again.
            if ((selectedDownloads.size) > 0) {
                binding?.checkboxLayout?.visibility = View.VISIBLE
                binding?.deleteButton?.visibility = View.VISIBLE
            } else {
                binding?.deleteButton?.visibility = View.GONE
                binding?.checkboxLayout?.visibility = View.GONE
            }
            if (enable) {
                binding?.deleteButton?.visibility = View.VISIBLE
                binding?.checkboxLayout?.visibility = View.VISIBLE
                selectedCount++
                binding?.deleteButton?.setText("Delete Selected  ( $selectedCount )")
                val downloadedVideos = downloads
                if (!downloadedVideos.isNullOrEmpty()) {
                    for (downloadedVideo in downloadedVideos) {
                        if (contentId == downloadedVideo.contentId) {
                            selectedDownloads.add(downloadedVideo)
                        }
                    }
                }
                // With 3 rows, checking the third makes the sizes 3 and 3, so the box is set
                // checked. Through the checkbox listener, that runs applySelectAll(true), which
                // rebuilds the selection from all rows.
                if (selectedDownloads.size == downloads?.size) {
                    binding?.checkBox?.isChecked = true
                    allSelected = true
                    binding?.checkBoxTv?.text = getString(R.string.unselect_all)
                } else {
                    binding?.checkBox?.isChecked = false
                    allSelected = false
                    binding?.checkBoxTv?.text = getString(R.string.select_all)
                }
            } else {
                // The counter never drops below zero; at zero the delete controls are simply
                // hidden.
                if (selectedCount > 0) {
                    selectedCount--
                    if (selectedCount < 1) {
                        binding?.deleteButton?.visibility = View.GONE
                        binding?.checkboxLayout?.visibility = View.GONE
                    } else {
                        binding?.deleteButton?.visibility = View.VISIBLE
                        binding?.checkboxLayout?.visibility = View.VISIBLE
                    }
                    binding?.deleteButton?.setText("Delete Selected  ( $selectedCount )")
                    val downloads = downloads
                    if (!downloads.isNullOrEmpty()) {
                        for (downloadedVideo in downloads) {
                            if (contentId == downloadedVideo.contentId) {
                                selectedDownloads.remove(downloadedVideo)
                            }
                        }
                    }
                    // Called from the main thread, runOnUiThread runs the block at once rather
                    // than queuing it.
                    activity?.runOnUiThread { updateSelectAllCheckbox() }
                } else {
                    binding?.deleteButton?.visibility = View.GONE
                    binding?.checkboxLayout?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Deletes every selected row on an IO coroutine and passes each row's url to prepareDownload.
     * It then reads all remaining rows, resets the selection state on Main and reloads the list
     * for the current category. An empty selection or a detached fragment returns without doing
     * anything.
     */
    private fun deleteAll() {
        if (activity == null || !isAdded) {
            return
        }
        if (selectedDownloads.isEmpty()) {
            return
        }
        binding?.deleteVideoProgressBar?.visibility = View.VISIBLE
        // A snapshot, so clearing selectedDownloads on the main thread cannot change the list the
        // IO loop is iterating.
        val toDelete = ArrayList(selectedDownloads)
        CoroutineScope(Dispatchers.IO).launch {
            for (downloadedVideo in toDelete) {
                if (!TextUtils.isEmpty(categoryName) && categoryName == "Shows") {
                    database?.downloadedVideoDao()?.delete(downloadedVideo)
                } else {
                    database?.downloadedVideoDao()?.delete(downloadedVideo)
                }
                m3u8Downloader?.prepareDownload(
                    Uri.parse(downloadedVideo.url)
                )
            }
            // Reads rows of every category, not just the shown one, to work out hasActiveDownload.
            val list = database?.downloadedVideoDao()?.getAll()
            withContext(Dispatchers.Main) {
                // The fragment may have been detached while the IO work ran.
                if (activity == null || !isAdded) {
                    return@withContext
                }
                if (!downloads.isNullOrEmpty()) {
                    downloads?.clear()
                    adapter?.notifyDataSetChanged()
                }
                selectedDownloads.clear()
                selectedCount = 0
                allSelected = false
                binding?.deleteButton?.visibility = View.GONE
                binding?.checkboxLayout?.visibility = View.GONE
                // Stops at the first row with status 1. An empty or null list leaves
                // hasActiveDownload at its previous value.
                if (!list.isNullOrEmpty()) {
                    for (downloadedVideo in list) {
                        // Status 1 means the download is still running
                        if (downloadedVideo.downloadStatus == 1) {
                            hasActiveDownload = true
                            break
                        } else {
                            hasActiveDownload = false
                        }
                    }
                }
                binding?.deleteVideoProgressBar?.visibility = View.GONE
                if (!TextUtils.isEmpty(categoryName) && categoryName == "Shows") {
                    loadSeasonDataInBackground(seasonId, seasonName, seasonTitle)
                } else if (!TextUtils.isEmpty(categoryName) && categoryName == "Movies") {
                    loadDownloadData(categoryName)
                } else {
                    setupRecommendedList()
                }
            }
        }
    }

    /**
     * Shows a confirm dialog whose primary action runs deleteAll, printing any exception. The
     * secondary and close actions do nothing. message, state and city are force-unwrapped, so
     * callers must pass non-null values; onDeleteClicked passes the yes and no labels as state and
     * city.
     */
    fun showConfirmDialog(
        message: String?,
        icon: Int,
        isVisible: Boolean,
        isCityVisible: Boolean,
        colorLine: Int,
        colorIcon: Int,
        state: String?,
        city: String?
    ) {
        // If activity is null, no dialog is built and nothing is shown.
        val dialog = activity?.let { AlertDialogHelper(it) }
        dialog?.showAlertDialog(requireContext(),
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    try {
                        deleteAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onSecondaryAction() {}
                override fun close() {
                }
            },
            message!!,
            0,
            isVisible,
            isCityVisible,
            colorLine,
            colorIcon,
            state!!,
            city!!
        )
    }

    /**
     * Same dialog shape as showConfirmDialog, but the primary action logs the login click and
     * opens LoginActivity.
     */
    private fun showLoginDialog(
        message: String?,
        icon: Int,
        isVisible: Boolean,
        isCityVisible: Boolean,
        colorLine: Int,
        colorIcon: Int,
        state: String?,
        city: String?
    ) {
        val dialog = AlertDialogHelper(requireContext())
        dialog.showAlertDialog(requireContext(),
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    AnalyticsTracker.logLoginClick()
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }

                override fun onSecondaryAction() {}
                override fun close() {
                }
            },
            message!!,
            0,
            isVisible,
            isCityVisible,
            colorLine,
            colorIcon,
            state!!,
            city!!
        )
    }

    /**
     * Loads rows whose contentId equals the category name itself and shows them in a fresh
     * MyDownloadsAdapter, or falls back to recommendations when there are none. categoryName must
     * be non-null; the only caller passes "Movies".
     */
    private fun loadDownloadData(categoryName: String?) {
        if (activity == null || !isAdded) {
            return
        }
        // The try covers only the launch call; an exception thrown inside the coroutine body is
        // not caught here.
        try {
            CoroutineScope(Dispatchers.IO).launch {
                if (!downloads.isNullOrEmpty()) {
                    downloads?.clear()
                }
                downloads = database?.downloadedVideoDao()?.getByContentId(categoryName!!)
                    ?.toMutableList()
                withContext(Dispatchers.Main) {
                    // Re-checked because the fragment may have been detached while the query ran.
                    if (activity == null || !isAdded) {
                        return@withContext
                    }
                    if (downloads != null && downloads?.size!! > 0) {
                        binding?.emptyViewTextView?.visibility = View.GONE
                        binding?.downloadedVideosRv?.visibility = View.VISIBLE
                        binding?.recommendedTitleHintTv?.visibility = View.GONE
                        binding?.noRecordFoundLinearLayout?.visibility = View.GONE
                        // A new adapter is created on each load; this path passes an empty label,
                        // while the season path passes "Shows".
                        adapter = MyDownloadsAdapter(
                            requireActivity(),
                            "",
                            downloads!!,
                            this@DownloadContentDataFragment,
                            false,
                            0,
                            this@DownloadContentDataFragment
                        )
                        binding?.downloadedVideosRv?.setAdapter(adapter)
                        adapter?.notifyDataSetChanged()
                    } else {
                        // With no rows, the empty message and the recommended hint are shown
                        // before the recommended grid is loaded.
                        binding?.noRecordFoundLinearLayout?.visibility = View.VISIBLE
                        binding?.emptyViewTextView?.text = getString(R.string.no_download_message)
                        binding?.downloadedVideosRv?.visibility = View.GONE
                        binding?.checkboxLayout?.visibility = View.GONE
                        binding?.recommendedTitleHintTv?.visibility = View.VISIBLE
                        binding?.recommendedTitleHintTv?.text =
                            resources.getString(R.string.download_reccomended_message)
                        setupRecommendedList()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the season query on a plain thread; if activity is null, nothing is loaded and the view
     * keeps its current state.
     */
    private fun loadSeasonDataInBackground(seasonId: String?, seasonName: String?, seasonTitle: String?) {
        if (activity != null) {
            Thread(Runnable {
                loadDownloadsInBackground(
                    seasonId, seasonName, seasonTitle
                )
            }).start()
        }
    }

    /**
     * Runs off the main thread. seasonId must be non-null, and the season id is passed to
     * getByUserId as the key. The UI update is posted back through the activity and is skipped if
     * the activity is gone.
     */
    private fun loadDownloadsInBackground(seasonId: String?, seasonName: String?, seasonTitle: String?) {
        if (!downloads.isNullOrEmpty()) {
            downloads?.clear()
        }
        downloads = database?.downloadedVideoDao()?.getByUserId(
            seasonId!!
        )?.toMutableList()
        getActivity()?.runOnUiThread {
            updateDownloadList(seasonName, seasonTitle)
        }
    }

    /**
     * Fills the season header, restores a single-column layout and installs a "Shows" adapter when
     * there are rows; otherwise it shows the empty state and loads recommendations.
     */
    private fun updateDownloadList(season_name: String?, seasonTitle: String?) {
        val list = downloads
        if (list != null && list.size > 0) {
            binding?.seasonNameLl?.visibility = View.VISIBLE
            try {
                if (!season_name.isNullOrEmpty()) {
                    binding?.seasonNameText?.text = season_name
                }
                if (!seasonTitle.isNullOrEmpty()) {
                    binding?.seasonTitleText?.text = seasonTitle
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.emptyViewTextView?.visibility = View.GONE
            binding?.downloadedVideosRv?.visibility = View.VISIBLE
            binding?.recommendedTitleHintTv?.visibility = View.GONE
            binding?.noRecordFoundLinearLayout?.visibility = View.GONE
            // The layout manager is set again because setupRecommendedList may already have
            // installed a 3- or 5-column grid on the same RecyclerView.
            val layoutManager: LinearLayoutManager = GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false)
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            binding?.downloadedVideosRv?.setLayoutManager(layoutManager)
            binding?.downloadedVideosRv?.setHasFixedSize(true)
            if (!downloads.isNullOrEmpty()) {
                adapter = MyDownloadsAdapter(
                    activity!!, "Shows", downloads!!, this, false, 0, this
                )
                // swapAdapter with false lets RecyclerView keep the existing view holders rather
                // than removing and recycling them first.
                binding?.downloadedVideosRv?.swapAdapter(adapter, false)
            }
        } else {
            binding?.noRecordFoundLinearLayout?.visibility = View.VISIBLE
            binding?.emptyViewTextView?.text = getString(R.string.no_download_message)
            binding?.downloadedVideosRv?.visibility = View.GONE
            binding?.checkboxLayout?.visibility = View.GONE
            binding?.recommendedTitleHintTv?.visibility = View.VISIBLE
            binding?.recommendedTitleHintTv?.text = getString(R.string.download_reccomended_message)
            setupRecommendedList()
        }
    }

    /**
     * Requests one page of 20 recommended items from the base URL stored under "recomended_api"
     * plus the current offset. isLoadMore chooses between the footer spinner and the main spinner,
     * and results are appended to recommendedContent.
     */
    private fun loadRecommended(isLoadMore: Boolean) {
        val url =
            PreferenceData.getPreference(activity, "recomended_api") + "/device/android/current_offset/" + offset + "/max_counter/20"
        val postParams = HashMap<String, String?>()
        if (isLoadMore) {
            binding?.loadMoreProgressbar?.visibility = View.VISIBLE
        } else {
            binding?.progressBarDownloads?.visibility = View.VISIBLE
        }
        binding?.recommendedTitleHintTv?.text =
            resources.getString(R.string.download_reccomended_message)
        ApiRequest(activity, object : NetworkResponseListener {
            override fun onError(data: String?) {
                Tracer.trace("RECOMMENDED_API ERROR:::::", data)
                binding?.loadMoreProgressbar?.visibility = View.GONE
                binding?.progressBarDownloads?.visibility = View.GONE
                // On a failed first page with nothing loaded, the empty message replaces the grid;
                // otherwise the items already shown stay visible.
                if (!isLoadMore && recommendedContent.isEmpty()) {
                    binding?.noRecordFoundLinearLayout?.visibility = View.VISIBLE
                    binding?.downloadedVideosRv?.visibility = View.GONE
                    binding?.recommendedTitleHintTv?.visibility = View.GONE
                    binding?.emptyViewTextView?.text = getString(R.string.no_download_message)
                } else {
                    binding?.noRecordFoundLinearLayout?.visibility = View.GONE
                    binding?.downloadedVideosRv?.visibility = View.VISIBLE
                    binding?.recommendedTitleHintTv?.visibility = View.VISIBLE
                }
            }

            override fun onSuccess(data: String?) {
                Tracer.trace("RECOMMENDED_API Response:::::", data)
                binding?.loadMoreProgressbar?.visibility = View.GONE
                binding?.progressBarDownloads?.visibility = View.GONE

                val paging = Json.parseAppLevel(
                    data,
                    ContentListHomeData::class.java
                )
                // The offset and totalCount from the response replace the local values, so the
                // next page request starts where the server says this one ended.
                offset = paging.offset.toInt()
                totalCount = paging.totalCount.toInt()
                if (paging.content != null && paging.content.isNotEmpty()) {
                    recommendedContent.addAll(paging.content)
                }
                // Items are appended first and the adapter is refreshed afterwards on the UI
                // thread.
                getActivity()?.runOnUiThread { updateRecommendedList(isLoadMore) }
            }

            // Refreshes the session and then repeats the same request with the same isLoadMore; if
            // the refresh fails, the spinners are hidden.
            override fun tokenExpired() {
                val sessionRequestHelper =
                    SessionRequestHelper(activity!!, object : SessionRequestPresenter {
                        override fun createSessionFail() {
                            binding?.loadMoreProgressbar?.visibility = View.GONE
                            binding?.progressBarDownloads?.visibility = View.GONE
                        }

                        override fun createSessionSuccessful() {
                            loadRecommended(isLoadMore)
                        }
                    })
                sessionRequestHelper.createSession()
            }
        }).sendGetRequest(url, "content_list", postParams)
    }

    /**
     * If the first page came back empty, hides the grid and shows only the empty message.
     * Otherwise it shows the grid, the hint and the empty layout together, then calls resetLoading
     * and notifyDataSetChanged on the adapter.
     */
    private fun updateRecommendedList(isLoadMore: Boolean) {
        if (!isLoadMore && recommendedContent.isEmpty()) {
            binding?.noRecordFoundLinearLayout?.visibility = View.VISIBLE
            binding?.downloadedVideosRv?.visibility = View.GONE
            binding?.recommendedTitleHintTv?.visibility = View.GONE
            binding?.emptyViewTextView?.text = getString(R.string.no_download_message)
        } else {
            binding?.noRecordFoundLinearLayout?.visibility = View.VISIBLE
            binding?.downloadedVideosRv?.visibility = View.VISIBLE
            binding?.recommendedTitleHintTv?.visibility = View.VISIBLE
            recommendedAdapter?.resetLoading()
            recommendedAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs for user taps and for changes made in code alike.
     */
    private fun onSelectAllChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (activity == null || !isAdded) {
            return
        }
        activity?.runOnUiThread { applySelectAll(isChecked) }
    }

    /**
     * Checked: marks every row, sets the count to the row count, rebuilds selectedDownloads from
     * all rows and shows the delete controls. Unchecked: clears every row's isCheck. Selection and
     * controls are cleared only if every row was selected, so an uncheck that follows a single-row
     * deselect keeps the remaining selection. downloads must be non-null here.
     */
    private fun applySelectAll(isChecked: Boolean) {
        if (isChecked) {
            for (download in downloads!!) {
                download.isCheck = true
            }
            allSelected = true
            selectedCount = 0
            selectedCount = downloads?.size!!
            // The adapter call is skipped while RecyclerView is computing a layout.
            if (!binding!!.downloadedVideosRv.isComputingLayout) {
                adapter?.setCheckEnabled(true)
            }
            binding?.deleteButton?.visibility = View.VISIBLE
            binding?.checkboxLayout?.visibility = View.VISIBLE
            binding?.checkBoxTv?.text = getString(R.string.unselect_all)
            binding?.deleteButton?.text = ""
            binding?.deleteButton?.setText("Delete Selected  ( $selectedCount )")
            if (!selectedDownloads.isEmpty()) {
                selectedDownloads.clear()
            }
            val downloadedVideos = downloads
            if (!downloadedVideos.isNullOrEmpty()) {
                for (downloadedVideo in downloadedVideos) {
                    selectedDownloads.add(downloadedVideo)
                }
            }
        } else {
            for (download in downloads!!) {
                download.isCheck = false
            }
            allSelected = false
            // With 3 rows all selected, tapping the box off clears everything. If one of 3 was
            // just unticked, the sizes are 2 and 3, so only the label changes.
            if (selectedDownloads.size == downloads?.size) {
                selectedCount = 0
                binding?.checkBoxTv?.text = getString(R.string.select_all)
                binding?.deleteButton?.visibility = View.GONE
                binding?.checkboxLayout?.visibility = View.GONE
                if (!selectedDownloads.isEmpty()) {
                    selectedDownloads.clear()
                }
                if (!binding!!.downloadedVideosRv.isComputingLayout) {
                    adapter?.setCheckEnabled(false)
                }
            } else {
                binding?.checkBoxTv?.text = getString(R.string.select_all)
            }
        }
    }

    /**
     * Builds the confirm text from the selection: more than one row uses the bulk-delete string,
     * exactly one names that row's title, and an empty selection leaves the message empty. The
     * dialog is still shown in every case.
     */
    private fun onDeleteClicked(view: View?) {
        var message: String? = ""
        if (selectedDownloads != null && selectedDownloads.isNotEmpty()) {
            val selectedDownload = selectedDownloads
            if (selectedDownloads.size > 1) {
                message = getString(R.string.delete_all_download_video)
            } else {
                message =
                    "Are you sure want to delete " + selectedDownload[0].title + " from Downloads."
            }
        }
        if (activity != null && isAdded) {
            showConfirmDialog(
                message,
                0,
                true,
                true,
                ContextCompat.getColor(
                    activity!!, R.color.alert_line_color_fail
                ),
                R.drawable.ic_alert_disable,
                getString(R.string.yes_text),
                getString(R.string.no_text)
            )
        }
    }

    private fun updateSelectAllCheckbox() {
        // Three cases: selection size equal to row count checks the box and sets allSelected; an
        // empty selection unchecks it and clears allSelected; anything else unchecks it but leaves
        // allSelected untouched. With no rows and no selection, 0 equals 0, so the box is checked.
        val downSize = if (selectedDownloads == null) 0 else selectedDownloads.size
        val videoSize = if (downloads == null) 0 else downloads?.size!!
        if (downSize == videoSize && selectedDownloads != null) {
            binding?.checkBox?.isChecked = true
            allSelected = true
            binding?.checkBoxTv?.text = getString(R.string.unselect_all)
        } else if (selectedDownloads?.size == 0) {
            binding?.checkBox?.isChecked = false
            allSelected = false
            binding?.checkBoxTv?.text = getString(R.string.select_all)
        } else {
            binding?.checkBox?.isChecked = false
            binding?.checkBoxTv?.text = getString(R.string.select_all)
        }
    }

    /**
     * Called by the recommended adapter's load-more hook; it asks for another page only while the
     * server reports more items.
     */
    private fun loadMoreRecommended() {
        if (offset < totalCount) {
            loadRecommended(true)
        } else {
            Tracer.trace("Search Api load more request::::", "offset less than total count")
        }
    }

    private fun setupRecommendedList() {
        // seasonId must be non-null here even when the fragment was opened for a category other
        // than "Shows"; the season delete helper is notified before the grid is set up.
        SeasonDeleteHelper.instance.notifySeasonDeleted(seasonId!!)
        binding?.seasonNameLl?.visibility = View.GONE
        binding?.checkboxLayout?.visibility = View.GONE
        binding?.recommendedTitleHintTv?.visibility = View.VISIBLE
        binding?.noRecordFoundLinearLayout?.visibility = View.VISIBLE
        binding?.downloadedVideosRv?.visibility = View.GONE
        binding?.emptyViewTextView?.text = getString(R.string.no_download_message)
        binding?.recommendedTitleHintTv?.text =
            resources.getString(R.string.download_reccomended_message)
        // The offset and loaded items are reset so that the first request starts from the beginning of the list.
        offset = 0
        recommendedContent.clear()
        var gridCount: Int
        // 5 columns on tablets and 3 otherwise; the same count is given to the spacing decoration.
        gridCount = if (resources.getBoolean(R.bool.isTablet)) {
            5
        } else {
            3
        }
        val layoutManager: LinearLayoutManager = GridLayoutManager(
            activity, gridCount, LinearLayoutManager.VERTICAL, false
        )
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        // The spacing decoration is added only once, so repeated calls do not stack extra spacing.
        if (binding?.downloadedVideosRv?.itemDecorationCount == 0) {
            binding?.downloadedVideosRv?.addItemDecoration(GridSpacingItemDecoration(gridCount, 2, false))
        }
        binding?.downloadedVideosRv?.setLayoutManager(layoutManager)
        binding?.downloadedVideosRv?.setHasFixedSize(true)
        // The adapter receives the RecyclerView so that it can drive the load-more callback
        // registered below.
        recommendedAdapter = HomeContentAdapter6(
            activity!!, recommendedContent, binding?.downloadedVideosRv, this, true, this
        )
        binding?.downloadedVideosRv?.adapter = recommendedAdapter
        recommendedAdapter?.setOnLoadMoreListener { loadMoreRecommended() }
        loadRecommended(false)
    }

    override fun onEntityClicked(position: String, pid: String, textInfobtn: RelativeLayout?) {
        // The first argument is used as the content id in the renew request.
        renewDownload(position, pid, textInfobtn)
    }

    /**
     * Shows textInfobtn while the request runs and hides it again on success, error or a failed
     * session refresh. The URL carries the user id, the content id as cid and pid.
     */
    fun renewDownload(position: String, pid: String, textInfobtn: RelativeLayout?) {
        if (textInfobtn != null) textInfobtn.visibility = View.VISIBLE
        var url = PreferenceData.getPreference(activity, "renew_download")
        url =
            "$url/device/android/uid/${UserSessionStore(requireContext()).userId}/cid/$position/pid/$pid"
        val postParams = HashMap<String, String?>()
        ApiRequest(activity, object : NetworkResponseListener {
            override fun onError(data: String?) {
                if (textInfobtn != null) textInfobtn.visibility = View.GONE
                Tracer.trace("Watch List Error:::::", data)
            }

            override fun onSuccess(data: String?) {
                if (textInfobtn != null) textInfobtn.visibility = View.GONE
                Tracer.trace("Watch List Response:::::", data)
                // The response body must be a plain whole number of days; a body of 30 sets the
                // expiry 30 days after today, formatted as "dd MMM, yyyy".
                val calendar = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("dd MMM, yyyy")
                calendar.add(Calendar.DATE, data!!.toInt())
                val date = dateFormat.format(calendar.time)
                // The DAO call blocks, so it runs on its own thread. Finishing the host activity
                // afterwards closes the whole downloads screen, not just this fragment.
                // Only the renewed content's row takes the new expiry.
                Thread {
                    database?.downloadedVideoDao()?.getLatestByUserId(position)
                        ?.let { database?.downloadedVideoDao()?.update(it.copy(downloadExpiry = date)) }
                    getActivity()?.finish()
                }.start()
            }

            // The session is refreshed and the renew request is sent again.
            override fun tokenExpired() {
                val sessionRequestHelper =
                    SessionRequestHelper(activity!!, object : SessionRequestPresenter {
                        override fun createSessionFail() {
                            if (textInfobtn != null) textInfobtn.visibility = View.GONE
                        }

                        override fun createSessionSuccessful() {
                            renewDownload(position, pid, textInfobtn)
                        }
                    })
                sessionRequestHelper.createSession()
            }
        }).sendGetRequest(url, "renew_download", postParams)
    }

    /**
     * A non-empty publish list is checked against the user's country before the detail screen
     * opens; a null or empty list opens the detail screen directly.
     */
    override fun onListUpdated(contentId: String, list: ArrayList<HomeContentData.ContentPublish>?) {
        if (!list.isNullOrEmpty()) {
            isPlayable = VideoPlayConstantUttils().isAvailableForUserCountry(requireContext(), list)
            if (isPlayable) {
                VideoPlayConstantUttils().openContentDetailFromContext(
                    activity!!,
                    contentId
                )
            } else {
                showCountryRestriction()
            }
        } else {
            VideoPlayConstantUttils().openContentDetailFromContext(
                activity!!,
                contentId
            )
        }
    }

    /**
     * The callback object overrides nothing, so the dialog runs with its default callback
     * behaviour.
     */
    fun showCountryRestriction() {
        val countryRestrictionDialog = CountryRestrictionDialog(requireContext())
        countryRestrictionDialog.show(
            activity!!,
            object : CountryRestrictionDialog.Callback {

            })
    }

    /**
     * Reloads the season rows on IO and hands them to the existing adapter through replaceItems,
     * passing an empty list if the query returns null. It does nothing if adapter is null or
     * activity is gone.
     */
    fun updateDownloadAdapter() {
        if (activity != null) {
            CoroutineScope(Dispatchers.IO).launch {
                if (downloads != null && downloads?.size != 0) {
                    downloads?.clear()
                }
                downloads = database?.downloadedVideoDao()?.getByUserId(
                    seasonId!!
                )?.toMutableList()
                withContext(Dispatchers.Main) {
                    adapter?.replaceItems(downloads?: arrayListOf())
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with the argument keys that initViews reads back; the id parameter
         * is stored as "season_id".
         */
        fun newInstance(
            categoryId: String,
            categoryName: String,
            id: String,
            seasonName: String,
            seasonTitle: String
        ): DownloadContentDataFragment {
            val fragment = DownloadContentDataFragment()
            val bundle = Bundle()
            bundle.putString("category_id", categoryId)
            bundle.putString("category_name", categoryName)
            bundle.putString("season_id", id)
            bundle.putString("season_title", seasonTitle)
            bundle.putString("season_name", seasonName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
