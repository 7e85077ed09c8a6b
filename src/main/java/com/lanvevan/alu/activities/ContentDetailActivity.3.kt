/*
 * Lets code outside ContentDetailActivity read and change the activity's private playback, cast,
 * download and UI state, and run its private methods, through static helpers that take the
 * activity as their first argument. The helpers also act on screen state directly. They send the
 * watchlist request, show the download-limit and offline dialogs, and promote the next queued
 * download row in the Room database. They also load the poster, handle back presses, toggle the
 * description and switch the download button between its idle and finished looks. Every helper
 * that touches views dereferences binding with !!, so it must only run while the layout binding is
 * set. The download-state helpers also read contentDetails, and syncDownloadedQueue reads and
 * writes the isDownloading flag.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.g
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.ExtraContentAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter5
import com.lanvevan.alu.adapter.SeasonContentAdapter
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.networkrequest.ApiRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import java.util.ArrayList
import java.util.HashMap

/**
 * The activity implements player, dialog, cast, content, home-item, download-queue, progress and
 * download-menu listener interfaces, so callbacks from all those components arrive on this one
 * object and share the fields below.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener, PausePlayListener, CastListener, OnDataLoadedListener, OnContentActionListener, HomeItemListener, DownloadVideoQueueHelper.QueueListener,
    DownloadProgressHelperUttils.ProgressListener, DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {

    private var isCasting: Boolean = false
    private var isCastActive: Boolean = false
    private var selectedPosition: Int = 0
    private var categoryId: String = ""
    /**
     * Has no range check of its own; setCurrentAdIndex stores any integer it is given, and
     * getCurrentAdIndex returns it unchanged.
     */
    private var currentAdIndex = 0
    /**
     * Read and written from outside the activity through isAdShown and setAdShown in the companion
     * object.
     */
    private var isAdShown: Boolean = false
    private var currentStatus: String = ""
    var retryCount = 0
    var completionCount = 0
    var contentPosition: Int = 0
    private var seekPosition: Int = 0

    private var customPlayer: AdPlaybackController? = null
    private var castController: AdPlaybackController? = null
    private var bottomSheetHelper: ParentalLockDialog? = null
    private var playerHelper: AdultDialogHelper? = null
    /**
     * Typed with the imported appcompat class g; none of the helpers below read this field
     * directly.
     */
    private var actionBar: g? = null
    private var downloadDialog: DownloadDialog? = null
    private var downloadTimer: CountDownTimer2? = null
    private var detailHelper: CountDownTimer2? = null

    var isAstonBandShown: Boolean = false
    private var isFullScreen: Boolean = false
    private var isFirstLoad: Boolean = false
    private var isCastRequested: Boolean = false
    private var isContentEnded: Boolean = false
    private var playbackPaused: Boolean = false
    private var isPlaying: Boolean = false
    private var isPlayerReady: Boolean = false
    private var currentPosition: Int = 0
    private var userId: String = ""
    private var videoUrl: String = ""
    private var currentIndex: Int = 0
    private var isLastItem = false
    private var currentIndex2 = 0
    private var selectedSeasonIndex: Int = 0
    private var isContentLocked: Boolean = false
    private var isCastConnected: Boolean = false
    private var isInPipMode: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Null until the layout binding is assigned. Every companion helper that touches a view uses
     * binding!!, so calling one before the assignment, or after the field is cleared, throws
     * NullPointerException.
     */
    private var binding: DetailPageBinding? = null
    private var contentType: String? = null
    private var categoryType: String? = null
    private var userSession: UserSessionStore? = null
    /**
     * Replaced through setContentDetails, which also accepts null. updateDownloadButtonState and
     * markDownloadedUi check for null first, but onRentClicked and refreshContentDetailsAndEnable
     * use !! and throw if it is unset.
     */
    private var contentDetails: ContentDetails? = null
    /**
     * getIconMenuItems returns this same list object typed as List, so anything the activity later
     * adds to it is visible to the caller that holds the reference.
     */
    private val powerMenuItems: MutableList<IconPowerMenuItem> = mutableListOf()
    private var menuItems: MutableList<IconPowerMenuItem> = mutableListOf()
    private var adBannerList: ArrayList<CustomAdBannerModel.AdData> = ArrayList()
    private var relatedAdapter: SeasonContentAdapter? = null
    private var episodeAdapter: ExtraContentAdapter? = null
    private var downloadManager: VideoDownloader? = null
    private var isDescriptionExpanded = false

    var contentType2: String = ""
    var currentStreamUrl: String = ""

    private var downloadReceiver: BroadcastReceiver? = null
    private var isDownloadPending = false
    /**
     * Returned by getPipActionName, so code outside the activity works with the same action string
     * that is held here.
     */
    private val mediaActionName: String = "media_control"
    private val mediaActionRequestCode: String = "control_type"
    private val controlTypePlay = 1
    private val controlTypePause = 2
    private val requestCodePlay = 1
    private val requestCodePause = 2
    private var videoTitle = ""

    private val adMinWidth = 12345

    private val contentList = ArrayList<HomeContentData>()
    private val recommendedContent = ArrayList<HomeContentData>()
    private var videoPlayConstant: VideoPlayConstantUttils? = null
    /**
     * getChildContents hands out this list itself, not a copy, so a caller that adds or removes
     * children changes the activity's own list.
     */
    private val childContents = ArrayList<ContentDetails.Content.Child>()

    private var contentId: String? = null
    /**
     * Nullable. syncDownloadedQueue reaches it only through safe calls, so while it is null the
     * list read there is null and the sync does nothing.
     */
    private var downloadedVideoDatabase: DownloadedVideoDatabase? = null
    private var castDeviceId: String = ""
    private var contentId2: String = ""
    private var downloadPosition: Int = 0
    private var contentAdapter: ContentAdapter? = null
    private var contentAdapter2: HomeContentAdapter5? = null
    /**
     * Starts true and is rewritten only when syncDownloadedQueue reads a non-empty list. With an
     * empty list it keeps whatever value it had before.
     */
    private var isDownloading: Boolean = true
    private var shouldAutoPlay: Boolean = true
    /**
     * refreshContentDetailsAndEnable sets this back to true together with the subscribe button's
     * clickable state, so the flag and the view agree.
     */
    private var buttonClickable: Boolean = true

    companion object {
        @JvmStatic
        fun getCategoryId(activity: ContentDetailActivity): String {
            return activity.categoryId
        }

        @JvmStatic
        fun forwardQueueDownload(activity: ContentDetailActivity, data: String?) {
            activity.queueDownload(data)
        }

        @JvmStatic
        fun getCurrentStreamUrl(activity: ContentDetailActivity): String {
            return activity.currentStreamUrl
        }

        @JvmStatic
        fun callStartDownloadInBackground(activity: ContentDetailActivity) {
            activity.startDownloadInBackground()
        }

        @JvmStatic
        fun getContentAdapter2(activity: ContentDetailActivity): HomeContentAdapter5? {
            return activity.contentAdapter2
        }

        @JvmStatic
        fun callReleaseResources(activity: ContentDetailActivity) {
            activity.releaseResources()
        }

        @JvmStatic
        fun isLastItem(activity: ContentDetailActivity): Boolean {
            return activity.isLastItem
        }

        @JvmStatic
        fun getDownloadPosition(activity: ContentDetailActivity): Int {
            return activity.downloadPosition
        }

        @JvmStatic
        fun hidePlayerControls(activity: ContentDetailActivity, view: View) {
            // Playback is resumed before the controller and the web-series alert layout are
            // hidden, so the player keeps running once the overlay is gone.
            activity.binding!!.styledPlayerView.resumePlayback()
            activity.binding!!.styledPlayerView.hideController()
            activity.binding!!.webSeriesAlertDialogLinearLayout.visibility = View.GONE
        }

        @JvmStatic
        fun getIconMenuItems(activity: ContentDetailActivity): List<IconPowerMenuItem> {
            return activity.powerMenuItems
        }

        @JvmStatic
        fun sendWatchlistRequest(activity: ContentDetailActivity, content_id: String, category_id: String, watchlist: String) {
            // The header map stays empty, so the request carries only the form parameters built
            // below.
            val headers: HashMap<String, String> = HashMap()
            val params: MutableMap<String, String> = HashMap()
            // userSession!! throws if the session store has not been set on the activity yet.
            params["user_id"] = activity.userSession!!.userId
            params["content_type"] = "video"
            params["content_id"] = content_id
            params["cat_id"] = category_id
            params["device"] = "android"
            params["watchlist"] = watchlist
            // The endpoint is read from stored preferences under the "add_watchlist" key, so the
            // URL is whatever was saved there earlier.
            val url = PreferenceData.getPreference(activity, "add_watchlist")
            // WatchlistCallback is built with the same watchlist value and ids that go into the
            // request, so the response handler has the values this call sent.
            val requestHelper = ApiRequest(activity, WatchlistCallback(activity, watchlist, content_id, category_id))
            requestHelper.sendPostRequest(url, "favorite_api", params, headers)
        }

        @JvmStatic
        fun getEpisodeAdapter(activity: ContentDetailActivity): ExtraContentAdapter? {
            return activity.episodeAdapter
        }

        @JvmStatic
        fun getChildContents(activity: ContentDetailActivity): ArrayList<ContentDetails.Content.Child> {
            return activity.childContents
        }

        @JvmStatic
        fun showDownloadLimitDialog(activity: ContentDetailActivity) {
            // A red alert icon with Continue and Cancel buttons; the user's choice is passed to
            // OpenDownloadsListener, which is given this activity.
            AlertDialogHelper(activity).showAlertDialog(
                activity,
                OpenDownloadsListener(activity),
                activity.getString(R.string.download_limit_exceed),
                0,
                true,
                true,
                activity.getResources().getColor(R.color.balaji_red_color),
                R.drawable.ic_alert_disable,
                "Continue",
                "Cancel"
            )
        }

        @JvmStatic
        fun getSelectedSeasonIndex(activity: ContentDetailActivity): Int {
            return activity.selectedSeasonIndex
        }

        @JvmStatic
        fun getCurrentIndex(activity: ContentDetailActivity): Int {
            return activity.currentIndex
        }

        @JvmStatic
        fun showOfflineDownloadUnavailableDialog(activity: ContentDetailActivity) {
            // Uses the same dialog helper as showDownloadLimitDialog, with a green done icon and
            // NoOpDialogListener in place of OpenDownloadsListener.
            AlertDialogHelper(activity).showAlertDialog(
                activity,
                NoOpDialogListener(),
                activity.getString(R.string.offline_download_not_available),
                0,
                true,
                true,
                activity.getResources().getColor(R.color.green_color),
                R.drawable.ic_done,
                "Ok",
                "Cancel"
            )
        }

        @JvmStatic
        fun getContentAdapter(activity: ContentDetailActivity): ContentAdapter? {
            return activity.contentAdapter
        }

        @JvmStatic
        fun dismissDialogOnDismiss(
            activity: ContentDetailActivity,
            v: DialogInterface
        ) {
            // Closes the dialog returned by getActionBarCompat and resumes playback, without
            // reading the DialogInterface argument. dismissDialogOnCancel below does exactly the
            // same.
            activity.getActionBarCompat().dismiss()
            activity.binding!!.styledPlayerView.resumePlayback()
        }

        @JvmStatic
        fun getRetryCount(activity: ContentDetailActivity): Int {
            return activity.retryCount
        }

        @JvmStatic
        fun dismissDialogOnCancel(
            activity: ContentDetailActivity,
            v: DialogInterface
        ) {
            activity.getActionBarCompat().dismiss()
            activity.binding!!.styledPlayerView.resumePlayback()
        }

        @JvmStatic
        fun isFullScreen(activity: ContentDetailActivity): Boolean {
            return activity.isFullScreen
        }

        @JvmStatic
        fun onDialogCloseClick(
            activity: ContentDetailActivity,
            v: View
        ) {
            // Unlike the dismiss and cancel handlers above, this checks isShowing before calling
            // dismiss, and resumes playback either way.
            if (activity.getActionBarCompat().isShowing()) activity.getActionBarCompat().dismiss()
            activity.binding!!.styledPlayerView.resumePlayback()
        }

        @JvmStatic
        fun callFetchContentList(activity: ContentDetailActivity, contentId: String, isReset: Boolean) {
            activity.fetchContentList(contentId, isReset)
        }

        @JvmStatic
        fun getGridLayoutManager(activity: ContentDetailActivity): GridLayoutManager? {
            return activity.gridLayoutManager
        }

        @JvmStatic
        fun getCastController(activity: ContentDetailActivity): AdPlaybackController? {
            return activity.castController
        }

        @JvmStatic
        fun getCurrentStatus(activity: ContentDetailActivity): String {
            return activity.currentStatus
        }

        @JvmStatic
        fun hideAstonBand(activity: ContentDetailActivity, v: View) {
            // Hides the band and its close button together and marks isFirstLoad true.
            // hideAstonBandOnClose below has the same body.
            activity.binding!!.astonBandLayout.visibility = View.GONE
            activity.binding!!.astonBandCloseButton.visibility = View.GONE
            activity.isFirstLoad = true
        }

        @JvmStatic
        fun callLoadContentAsync(activity: ContentDetailActivity, contentId: String, isFirsLoad: Boolean, shouldPlay: Boolean) {
            activity.loadContentAsync(contentId, isFirsLoad, shouldPlay)
        }

        @JvmStatic
        fun hideAstonBandOnClose(activity: ContentDetailActivity, v: View) {
            activity.binding!!.astonBandLayout.visibility = View.GONE
            activity.binding!!.astonBandCloseButton.visibility = View.GONE
            activity.isFirstLoad = true
        }

        @JvmStatic
        fun getUserSession(activity: ContentDetailActivity): UserSessionStore? {
            return activity.userSession
        }

        @JvmStatic
        fun callStartCastPlayback(
            activity: ContentDetailActivity,
            actualUrl: String,
            p1: Boolean,
            showAdOnCastConnect: Boolean
        ) {
            activity.startCastPlayback(actualUrl, p1, showAdOnCastConnect)
        }

        @JvmStatic
        fun callLoadContentList(activity: ContentDetailActivity, contentId: String, p1: Boolean, p2: Boolean) {
            activity.loadContentList(contentId, p1, p2)
        }

        @JvmStatic
        fun syncDownloadedQueue(activity: ContentDetailActivity) {
            // Reads every stored download row. With a null database or DAO, list is null and both
            // blocks below are skipped.
            val list = activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.getAll()
            // check if something is downloading
            if (!list.isNullOrEmpty()) {
                // When the loop ends, isDownloading is true exactly when some row has status 1.
                // For statuses [2, 0, 1], rows 0 and 1 set it to false, then row 2 sets it to true
                // and breaks.
                for (video in list) {
                    if (video.downloadStatus == 1) {
                        activity.isDownloading = true
                        break
                    } else {
                        activity.isDownloading = false
                    }
                }
            }
            // nothing is downloading: start the first queued video
            if (!activity.isDownloading && !list.isNullOrEmpty()) {
                // Runs only when no row has status 1. For statuses [2, 0, 0], row 1 is the first
                // with status 0, so it alone is switched to 1.
                for (video in list) {
                    if (video.downloadStatus == 0) {
                        // The row to change is fetched again by passing video.contentId to
                        // getLatestByUserId. v!! throws if that lookup returns null.
                        val v = activity.downloadedVideoDatabase
                            ?.getDownloadedVideoDao()
                            ?.getLatestByUserId(video.contentId)
                        v!!.downloadStatus = 1
                        activity.downloadedVideoDatabase
                            ?.getDownloadedVideoDao()
                            ?.update(v)
                        // Stopping here means each call promotes at most one queued row.
                        break
                    }
                }
            }
        }

        @JvmStatic
        fun callPlayContent(activity: ContentDetailActivity, streamUrl: String, p1: Boolean, shouldPlay: Boolean) {
            activity.playContent(streamUrl, p1, shouldPlay)
        }

        @JvmStatic
        fun startDownloadFromAdapter(
            activity: ContentDetailActivity,
            data: HomeContentData,
            subtitleList: String,
            canDownload: Boolean,
            adapter: ContentAdapter,
            arrow: ImageView,
            downloadImageViewProgress: FabButton,
            progressLayout: RelativeLayout,
            downloadTv: TextView,
            position: Int,
            contentId: String
        ) {
            activity.startDownload(
                data,
                subtitleList,
                canDownload,
                adapter,
                arrow,
                downloadImageViewProgress,
                progressLayout,
                downloadTv,
                position,
                contentId
            )
        }

        @JvmStatic
        fun isCastConnected(activity: ContentDetailActivity): Boolean {
            return activity.isCastConnected
        }

        @JvmStatic
        fun loadPoster(activity: ContentDetailActivity) {
            // TextUtils.isEmpty is true for an empty string, so in that case no Glide request is
            // made and the placeholder is set straight away.
            if (!TextUtils.isEmpty(activity.currentStreamUrl)) {
                // Loads currentStreamUrl as an image into posterImageView, showing the landscape
                // placeholder until the load finishes.
                Glide
                    .with(activity)
                    .load(activity.currentStreamUrl)
                    .diskCacheStrategy(DiskCacheStrategy.c)
                    .placeholder(R.mipmap.landscape_place_holder)
                    .into(activity.binding!!.posterImageView)
            } else {
                activity.binding!!.posterImageView
                    .setImageResource(R.mipmap.landscape_place_holder)
            }
        }

        @JvmStatic
        fun callRunInBackground(activity: ContentDetailActivity, videoTitle: String, videoUrl: String, bookmark: String) {
            activity.runInBackground(videoTitle, videoUrl, bookmark)
        }

        @JvmStatic
        fun isAdShown(activity: ContentDetailActivity): Boolean {
            return activity.isAdShown
        }

        @JvmStatic
        fun callRunOnUi(activity: ContentDetailActivity) {
            activity.runOnUi()
        }

        @JvmStatic
        fun isCastRequested(activity: ContentDetailActivity): Boolean {
            return activity.isCastRequested
        }

        @JvmStatic
        fun onBackPressedClick(
            activity: ContentDetailActivity,
            v: View
        ) {

            // In landscape, the first press only returns to portrait and clears FLAG_FULLSCREEN
            // without finishing the activity. Leaving from landscape therefore takes two presses.
            if (activity.resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
            ) {

                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                activity.window.clearFlags(
                    WindowManager
                        .LayoutParams.FLAG_FULLSCREEN
                )

            } else {
                // In portrait, both back buttons are hidden before finish, so they are not seen
                // while the activity closes.
                activity.binding!!.subscriptionBackButton.visibility =
                    View.GONE
                activity.binding!!.backButtonThumb.visibility =
                    View.GONE
                activity.finish()
            }

        }

        @JvmStatic
        fun callRefreshOnUi(activity: ContentDetailActivity) {
            activity.refreshOnUiThread()
        }

        @JvmStatic
        fun isContentEnded(activity: ContentDetailActivity): Boolean {
            return activity.isContentEnded
        }

        @JvmStatic
        fun updateDownloadButtonState(activity: ContentDetailActivity, localUri: String) {
            // Acts only when the given localUri equals the current content's url. Events for other
            // items leave this screen's button untouched and do not move the queue on from here.
            if (activity.contentDetails != null && activity.contentDetails!!.content.url == localUri) {
                // Resets the progress button to no shadow, its first icon and zero progress, then
                // hides it and shows the plain download icon with the download label.
                activity.binding!!.downloadImageViewProgress.setShadow(false)
                activity.binding!!.downloadImageViewProgress.resetIcon(true)
                activity.binding!!.downloadImageViewProgress.setProgress(0f)
                activity.binding!!.downloadImageView.setImageResource(R.drawable.ic_download_icon)
                activity.binding!!.downloadTv.setText(activity.getResources().getString(R.string.download_video_str))
                activity.binding!!.downloadImageViewProgress.setVisibility(View.GONE)
                activity.binding!!.downloadImageView.setVisibility(View.VISIBLE)
                // Called after the button reset, so the next queued video starts with this item
                // already shown as not downloading.
                activity.downloadNextQueueVideo()
            }
        }

        @JvmStatic
        fun onRentClicked(activity: ContentDetailActivity, v: View) {
            AnalyticsTracker.onSubscribeClick()
            // The subscribe button is hidden right away, before the subscription page opens, so it
            // cannot be tapped twice meanwhile.
            activity.binding!!.subscribeButton.visibility = View.GONE
            // The tracked item name is the content id and title joined by an underscore. For
            // example, id "101" and title "Pilot" give "101_Pilot".
            MoEngageTracker.trackSubscribeClick(
                activity,
                activity.contentDetails!!.content.id + "_" + activity.contentDetails!!.content.title,
                "main_flow"
            )
            // Starts Mixpanel's timer for the subscribe-click event before the page opens, so the
            // next time that event is tracked it carries the time elapsed since this click.
            MixPanelTracker.timeEvent(AnalyticsKeys.getSubscribeClickEvent())
            val rental = activity.contentDetails!!.content.rental
            AppUtils.openSubscriptionPage(activity, rental, activity.contentDetails!!.content.id)
        }

        @JvmStatic
        fun callHandleDownloadOptions(
            activity: ContentDetailActivity,
            arrow: ImageView,
            downloadImageViewProgress: FabButton,
            progressLayout: RelativeLayout,
            downloadTv: TextView,
            data: HomeContentData,
            position: Int,
            adapter: ContentAdapter,
            contentId: String
        ) {
            activity.handleDownloadOptions(
                arrow,
                downloadImageViewProgress,
                progressLayout,
                downloadTv,
                data,
                position,
                adapter,
                contentId
            )
        }

        @JvmStatic
        fun callRefreshPlayerState(activity: ContentDetailActivity) {
            activity.refreshPlayerState()
        }

        @JvmStatic
        fun toggleDescriptionText(
            activity: ContentDetailActivity,
            v: View
        ) {
            // Chooses the branch by comparing the label's current text with the "less" string. The
            // label text therefore has to match that resource exactly for the collapse branch to
            // run.
            if (activity.binding!!.expenTextView.text == activity.getString(R.string.less_str)) {
                activity.binding!!.footerDescriptionLayout.setVisibility(View.GONE)
                activity.binding!!.headerDescriptionLayout.setVisibility(View.VISIBLE)
                // Collapse branch: shows the header layout and hides the footer, then calls
                // toggleDescription. The else branch does the opposite and calls populateMetadata.
                activity.toggleDescription()
            } else {
                activity.binding!!.footerDescriptionLayout.setVisibility(View.VISIBLE)
                activity.binding!!.headerDescriptionLayout.setVisibility(View.GONE)
                activity.populateMetadata()
            }
        }

        @JvmStatic
        fun callPlayTrailer(activity: ContentDetailActivity) {
            activity.playTrailer()
        }

        @JvmStatic
        fun callRefreshDownloadState(activity: ContentDetailActivity) {
            activity.refreshDownloadState()
        }

        @JvmStatic
        fun onBackClicked(
            activity: ContentDetailActivity,
            v: View
        ) {
            // Same landscape-first behaviour as onBackPressedClick, but in portrait only
            // subscriptionBackButton is hidden before finish.
            if (activity
                    .resources
                    .configuration
                    .orientation ==
                Configuration.ORIENTATION_LANDSCAPE
            ) {

                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                activity.window.clearFlags(
                    WindowManager
                        .LayoutParams.FLAG_FULLSCREEN
                )

            } else {
                activity.binding!!.subscriptionBackButton.setVisibility(
                    View.GONE
                )
                activity.finish()
            }

        }

        @JvmStatic
        fun callStartDownloadWithUrl(activity: ContentDetailActivity, url: String) {
            activity.startDownloadWithUrl(url)
        }

        @JvmStatic
        fun callRefreshContentViews(activity: ContentDetailActivity) {
            activity.refreshContentViews()
        }

        @JvmStatic
        fun callUpdateDownloadUi(activity: ContentDetailActivity) {
            activity.updateDownloadUi()
        }

        @JvmStatic
        fun setCurrentAdIndex(activity: ContentDetailActivity, i: Int) {
            // Stores the index as given; no range check is made here.
            activity.currentAdIndex = i
        }

        @JvmStatic
        fun callDownloadContent(activity: ContentDetailActivity) {
            activity.downloadContent()
        }

        @JvmStatic
        fun setPlaying(activity: ContentDetailActivity, playing: Boolean) {
            activity.isPlaying = playing
        }

        @JvmStatic
        fun refreshContentDetailsAndEnable(activity: ContentDetailActivity) {
            // Both boolean arguments are passed as false. contentDetails!! throws if the details
            // have not been set.
            activity.trackContentDetailsEvent(
                activity.contentDetails!!, false, false
            )
            // The view's clickable state and buttonClickable are set together so the two stay in
            // step.
            activity.binding!!.subscribeButton.setClickable(true)
            activity.buttonClickable = true
        }

        @JvmStatic
        fun callStartDownloadById(
            activity: ContentDetailActivity,
            catId: String,
            contentId: String
        ) {
            activity.startDownloadById(
                catId, contentId
            )
        }

        @JvmStatic
        fun setAdShown(activity: ContentDetailActivity, shown: Boolean) {
            activity.isAdShown = shown
        }

        @JvmStatic
        fun getPipActionName(activity: ContentDetailActivity): String {
            return activity.mediaActionName
        }

        @JvmStatic
        fun setFirstLoad(activity: ContentDetailActivity, firstLoad: Boolean) {
            activity.isFirstLoad = firstLoad
        }

        @JvmStatic
        fun markDownloadedUi(activity: ContentDetailActivity, localUri: String) {
            // Uses the same url match as updateDownloadButtonState, but only switches the button
            // to its finished look and does not start the next queued download.
            if (activity.contentDetails != null && activity.contentDetails!!.content.url == localUri) {
                activity.binding!!.downloadImageView.setVisibility(View.VISIBLE)
                activity.binding!!.downloadImageView.setImageResource(R.drawable.ic_download_done)
                // SRC_IN tints the done icon solid white, keeping only its shape.
                activity.binding!!.downloadImageView.setColorFilter(
                    ContextCompat.getColor(activity, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                activity.binding!!.downloadImageViewProgress.setVisibility(View.GONE)
                activity.binding!!.downloadTv.setText(activity.getString(R.string.download_downloaded_completed_str))
            }
        }

        @JvmStatic
        fun getCurrentAdIndex(activity: ContentDetailActivity): Int {
            return activity.currentAdIndex
        }

        @JvmStatic
        fun setContentDetails(activity: ContentDetailActivity, contentDetails: ContentDetails?) {
            // Accepts null. Later calls that use contentDetails!! then throw until a non-null
            // value is set again.
            activity.contentDetails = contentDetails
        }
    }
}
