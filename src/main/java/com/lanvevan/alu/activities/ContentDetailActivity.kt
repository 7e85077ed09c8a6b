package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.adapter.CastAdapter
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.ExtraContentAdapter
import com.lanvevan.alu.adapter.HomeContentAdapter5
import com.lanvevan.alu.adapter.SeasonContentAdapter
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass.CastSessionListener
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.customviews.IconPowerMenu
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.CustomEventDataModel
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.RefreshListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadActionListener
import com.lanvevan.alu.m3u8_downloader.DownloadTask
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper.QueueListener
import com.lanvevan.alu.m3u8_downloader.VideoDownloadCallback
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.MixPanelVideoDetails
import com.lanvevan.alu.model.model.MixPanelWatchListModel
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.customad.CustomAdBannerModel
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.ApiEncryptionHelper
import com.lanvevan.alu.uttils.AppSessionUtil
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.ContentUttils
import com.lanvevan.alu.uttils.CountDownTimer2
import com.lanvevan.alu.uttils.DebouncedClickListener
import com.lanvevan.alu.uttils.DeviceIdUtils
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils.ProgressListener
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper.MenuClickListener
import com.lanvevan.alu.uttils.FileUtils
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.ImageUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.lanvevan.alu.uttils.dialog.wifi.WifiAlertDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import com.solrario.ott.multitvvideoplayer.utils.CommonUtils
import com.solrario.ott.multitvvideoplayer.utils.TimeToSeconds
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements the player SDK, dialog, adapter, download-helper and cast listener interfaces, so
 * each of those parts calls back into this one activity. onCreate registers it with the
 * ChromeCastEventListenerClass, DownloadProgressHelperUttils, DownloadVideoQueueHelper and
 * DownloadVideoAdapterMenuClickHelper singletons, and onDestroy removes it from
 * DownloadProgressHelperUttils.
 */
class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener, PausePlayListener, CastListener, OnDataLoadedListener, OnContentActionListener, HomeItemListener, DownloadVideoQueueHelper.QueueListener,
    DownloadProgressHelperUttils.ProgressListener, DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {

    var isCasting: Boolean = false
    var isCastActive: Boolean = false
    /**
     * Position in contentList of the item last chosen; onDataLoaded, onContentUpdated,
     * onContentChanged and playNextVideo each overwrite it.
     */
    var selectedPosition: Int = 0
    var categoryId: String = ""
    /**
     * Index into adBannerList of the banner on screen. The cue timer sets it to the entry whose
     * cue second matches, hideAdBannerCoroutine moves it on by one once a banner's time is up, and
     * the timer's onFinish and releaseResources put it back to 0. loadBannerImages and
     * hideAdBanner index the list with it, so it must be below adBannerList.size when they run.
     */
    var currentAdIndex = 0
    /**
     * Reported as the ad flag in every MoEngageTracker video event sent by trackPlayEvent; written
     * through setAdVisible and the companion setAdShown.
     */
    var isAdShown: Boolean = false
    /**
     * Holds the Widevine licence URL once setupDrmLicense or the top download button has built it.
     * queueDownload copies it into the download record's status and playRemoteVideo hands it to
     * the cast player, so it must be built before either runs.
     */
    var currentStatus: String = ""
    var retryCount = 0
    var completionCount = 0
    var contentPosition: Int = 0
    var seekPosition: Int = 0
    /**
     * The banner cue timer made in startAdBannerTimer. It pauses and resumes with the activity and
     * with the player's play/pause state, is told when content ends, and is stopped and released
     * in onDestroy.
     */
    var customPlayer: AdPlaybackController? = null
    /**
     * The skip-range timer made in startSkipCountdown. It follows play/pause, stops in onPause
     * when picture-in-picture is not entered, and is released in releaseResources and onDestroy.
     */
    var castController: AdPlaybackController? = null
    /**
     * Parental lock dialog with this activity as its DialogListener, so its outcome comes back
     * through onVisibilityChanged, close and onCancel. It is created in onCreate, before any
     * playback path can show it.
     */
    lateinit var bottomSheetHelper: ParentalLockDialog
    /**
     * Adult-rating dialog; showIfNeeded is called before adult-rated media plays, and a
     * confirmation comes back through onConfirm, which records consent and plays.
     */
    lateinit var playerHelper: AdultDialogHelper
    /**
     * Holds the cast member dialog made by onCastClicked, stored through setAppBar. It is
     * lateinit, so code that may run before any cast tap checks isInitialized first.
     */
    lateinit var actionBar: AlertDialog
    /**
     * Download dialog created in onCreate; it is dismissed when a parental dialog closes, in
     * picture-in-picture and in onDestroy.
     */
    lateinit var downloadDialog: DownloadDialog
    var downloadTimer: CountDownTimer2? = null
    /**
     * Holds the FabCountdownTimer started by startProgressAnimation so releaseResources and
     * onDestroy can cancel it.
     */
    var detailHelper: CountDownTimer2? = null
    /**
     * Set once an aston band banner has been shown; handleOrientationChange uses it to decide
     * whether a band layout needs showing after a rotation.
     */
    var isAstonBandShown: Boolean = false
    var isFullScreen: Boolean = false
    /**
     * Set true when the user closes the aston band through hideAstonBand or hideAstonBandOnClose;
     * from then on every rotation keeps both band layouts hidden.
     */
    var isFirstLoad: Boolean = false
    /**
     * Set when a cast session starts; playVideoUrl then sends playback to the cast device even
     * when ApplicationController reports no session.
     */
    var isCastRequested: Boolean = false
    /**
     * True while the trailer is the media that plays and false for the full content, whatever the
     * name suggests. The play paths set it before choosing trailer_url or url, and onConfirm,
     * onVisibilityChanged, trackPlayEvent, playRemoteVideo and the end-of-play handling read it to
     * pick the same source again.
     */
    var isContentEnded: Boolean = false
    /**
     * Written through setPaused; while true the cue timer shows no banner and onResume does not
     * resume the player.
     */
    var playbackPaused: Boolean = false
    var isPlaying: Boolean = false
    var isPlayerReady: Boolean = false
    /**
     * Passed as the start position to the cast player and copied to downloadPosition when a
     * download is queued.
     */
    var currentPosition: Int = 0
    var userId: String = ""
    var videoUrl: String = ""
    var currentIndex: Int = 0
    /**
     * True when the chosen item is the last one in contentList. Example: with five items, choosing
     * position 4 gives 4 >= 4, so true. The landscape next button and the picture-in-picture
     * episode buttons read it.
     */
    var isLastItem = false
    /**
     * Index in contentList of the episode that plays; playNextVideo adds one to it to find the
     * next episode.
     */
    var currentIndex2 = 0
    /**
     * Passed as the page offset of the first season and similar requests and reset to 0 whenever a
     * list is set up, so those first requests start at offset 0.
     */
    var selectedSeasonIndex: Int = 0
    /**
     * True when the user holds the rental package of this content, as found by
     * rentalSubscriptionFlow; playVideo then plays the full content and onPreparePlayer may report
     * the rental's first impression.
     */
    var isContentLocked: Boolean = false
    var isCastConnected: Boolean = false
    var isInPipMode: Boolean = false
    /**
     * Vertical list manager built for group content in setContentDetailsData. startDownloadById
     * looks up row views through it; when it is null no row is found and the download starts
     * without row updates.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Grid manager of the similar-content grid for non-group content; the load-more listener
     * requests the next page only when it reports the last item as visible.
     */
    var gridLayoutManager: GridLayoutManager? = null
    lateinit var binding: DetailPageBinding
    var contentType: String = ""
    var categoryType: String? = null
    lateinit var userSession: UserSessionStore
    /**
     * Set only through the companion setContentDetails. Most methods read it without an
     * isInitialized check, so they must run after the details arrive; the few that can run
     * earlier, such as the download progress handlers and onConfigurationChanged, check first.
     */
    lateinit var contentDetails: ContentDetails
    val powerMenuItems: MutableList<IconPowerMenuItem> = mutableListOf()
    var menuItems: MutableList<IconPowerMenuItem> = mutableListOf()
    /**
     * Banner schedule; each entry carries a cue second, a source type, images and a share_url.
     * checkSkipButton starts the cue timer only when this already has entries, and
     * startAdBannerTimer replaces it with the result of Utils.createAdSchedule.
     */
    var adBannerList: ArrayList<CustomAdBannerModel.AdData> = ArrayList()
    /**
     * SeasonContentAdapter over contentList, built in setupGroupTabs; TopVideoDownloadCoroutine
     * refreshes it after a download is queued or started.
     */
    var relatedAdapter: SeasonContentAdapter? = null
    /**
     * ExtraContentAdapter over recommendedContent, used by the extras and review tabs; it is built
     * only for group content.
     */
    var episodeAdapter: ExtraContentAdapter? = null
    var isDescriptionExpanded = false
    /**
     * First category id of the content, or contentId when there is none; set near the end of
     * setContentDetailsData.
     */
    var contentType2: String = ""
    /**
     * Poster image URL despite its name: loadPosterImage picks it and loadPoster draws it, falling
     * back to the placeholder when it is empty.
     */
    var currentStreamUrl: String = ""
    /**
     * Holds the picture-in-picture media control receiver made by registerPipReceiver, not a
     * download receiver; onDestroy unregisters it.
     */
    var downloadReceiver: BroadcastReceiver? = null
    /**
     * Download-complete receivers registered for subtitle downloads. Each one unregisters and
     * removes itself when it fires and onDestroy unregisters the rest, so none is unregistered
     * twice.
     */
    private val subtitleReceivers = mutableListOf<BroadcastReceiver>()
    /**
     * True while the screen is in landscape, as set by handleOrientationChange; onBackPressed then
     * returns to portrait instead of leaving.
     */
    var isDownloadPending = false
    /**
     * Action of the media control broadcast that the picture-in-picture receiver filters on.
     */
    val mediaActionName: String = "media_control"
    /**
     * Extra key that carries the play or pause code in that broadcast.
     */
    val mediaActionRequestCode: String = "control_type"
    /**
     * Play and pause codes read from that extra; the pause code goes with the pause action shown
     * while playing and the play code with the play action shown while paused.
     */
    val controlTypePlay = 1
    val controlTypePause = 2
    val requestCodePlay = 1
    val requestCodePause = 2
    /**
     * Holds the content's age_group, set in setContentDetailsData, despite its name; it is the
     * value Utils.isAgeAllowed and Utils.isAdultRating test before playback or download.
     */
    var videoTitle = ""
    val adMinWidth = 12345
    /**
     * Episode or similar-content list shared by ContentAdapter, SeasonContentAdapter and
     * HomeContentAdapter5. The adapters wrap this one instance, so the loaders clear and refill it
     * in place and then notify, never assigning a new list.
     */
    val contentList = ArrayList<HomeContentData>()
    /**
     * Extras list shown by episodeAdapter; fetchSeasonExtraData replaces its contents on each load
     * and the tab handlers clear it before switching.
     */
    val recommendedContent = ArrayList<HomeContentData>()
    var videoPlayConstant: VideoPlayConstantUttils? = null
    val childContents = ArrayList<ContentDetails.Content.Child>()
    /**
     * Id of the content on screen, first from the content_id intent extra and then from each
     * selection; onCreate and onNewIntent use the extra with !!, so it must be present.
     */
    var contentId: String? = null
    /**
     * Room database of download records, obtained in onCreate; it is null when
     * ApplicationController.getInstance returns null, and most readers go through safe calls.
     */
    var downloadedVideoDatabase: DownloadedVideoDatabase? = null
    var castDeviceId: String = ""
    /**
     * Id of the next episode, set by playNextVideo and setCurrentTitle.
     */
    var contentId2: String = ""
    /**
     * Copy of currentPosition taken when a download is queued; read through getDownloadPosition.
     */
    var downloadPosition: Int = 0
    var contentAdapter: ContentAdapter? = null
    var contentAdapter2: HomeContentAdapter5? = null
    /**
     * Whether some stored download has status 1; syncDownloadedQueue recomputes it and promotes
     * the first queued record only when it is false.
     */
    var isDownloading: Boolean = true
    var shouldAutoPlay: Boolean = true
    /**
     * Gate for onPlayClick: false while a player is being set up so a second tap cannot start
     * another, and true again after a dialog is cancelled, playback ends or the download is ready.
     */
    var buttonClickable: Boolean = true
    var selectedTabPosition = 0
    /**
     * Written as the tapped row's position by downloadContent and as a season's total_episode by
     * populateEpisodes; queueDownload stores the latest value as the episode position of group
     * content.
     */
    var adapterPosition: Int = 0
    /**
     * Resumed from onProgressChanged, and paused and stopped when back leaves landscape.
     */
    var adPlaybackController: AdPlaybackController? = null
    var currentPlayerPosition = 0
    var isLandscape = false
    /**
     * Set through setTrailerPlaying despite that name: it becomes true once a banner is tapped,
     * which keeps the cue timer from showing another banner until hideAdBannerCoroutine clears it.
     */
    var isAdPlaying = false
    var selectedSeasonPosition = 0
    var isDownloaded = false
    var downloadProgressValue = 0
    var isPlayerInitialized = false
    /**
     * When true, onPlayClick sends users without an active subscription to SubscriptionActivity
     * instead of playing.
     */
    var requiresSubscription = false
    /**
     * Read by isInWatchlist; the watchlist button removes the content when it is true and adds it
     * when false.
     */
    var isWatchlisted = false
    var isTrailer = false
    var pendingProgress = 0
    /**
     * While true the skip-range timer hides the skip button and cancels itself on its next tick.
     */
    var isSkipBlocked = false
    var preRollPlayed = false
    var importBtnShow = false
    var playerState = 0
    /**
     * Offset returned with the last content list page; the load-more listener puts it into the
     * next request and compares it with selectedGroupIndex.
     */
    var selectedEpisodeIndex = 0
    /**
     * Total item count returned with the last content list page; another page is requested only
     * while selectedEpisodeIndex is below it.
     */
    var selectedGroupIndex = 0
    var lastVisibleItem = 0
    var totalItemCount = 0
    var homeContentAdapter: HomeContentAdapter5? = null
    var seasonContentAdapter: SeasonContentAdapter? = null
    var selectedContentId: String? = null
    var broadcastReceiver: BroadcastReceiver? = null
    var contentTitle: String = ""
    var contentThumbnail: String = ""
    var screenName: String = ""
    var pageSize: Int = 0
    var bannerMargin: Int = 0
    var columnCount: Int = 0
    var episodeMenuItems: MutableList<IconPowerMenuItem> = ArrayList()
    /**
     * Key for the similar-content request; when empty, the first category id or the content id is
     * used instead and the request's flag is false.
     */
    var similerKey = ""
    /**
     * Set from the isSeason argument of setContentDetailsData; it decides which description
     * non-subscribers see and whether setupGroupTabs builds season tabs.
     */
    var isGroupContent = false
    var seasonKey = "season"
    var expandedHeight:Int=0
    var collapsedHeight: Int = 0
    var isLoadingMore = false
    var mKey = ""
    /**
     * Released by onPlayerClose.
     */
    var player: AdPlaybackController? = null
    var groupId =""
    /**
     * Season children kept in the same order as the season tabs, so onTabSelected can index it by
     * the selected tab position.
     */
    val seasonList = ArrayList<ContentDetails.Content.Child>()
    /**
     * setupGroupTabs rebuilds the season tabs only while this is false.
     */
    var isTabsLoaded: Boolean = false
    /**
     * Season popup items built by setupPopupMenu, one per group child.
     */
    val groupMenuItems: MutableList<IconPowerMenuItem> = ArrayList()
    var isLoggedIn: Boolean = false
    var contentUrl: String = ""
    var castDeviceConnected: Boolean = false
    val minWidth = 0
    var selectedLanguage: String? = null
    var contentType3: String = ""
    var bannerWidth: Int = 0
    /* ─────── Menu Items ─────── */
    val baseMenuItems: List<IconPowerMenuItem> = emptyList()
    var currentContentId: String = ""
    /**
     * True once the banner cue timer has been started for this playback, so checkSkipButton does
     * not start a second one; the cue tick also sets it when a banner loads, and
     * hideAdBannerCoroutine and releaseResources clear it.
     */
    var isAdLoading: Boolean = false
    var player2: AdPlaybackController? = null
    var isRentalContent: Boolean = false
    /**
     * Downloader behind the top download button; onPlayClicked replaces it with a new instance.
     */
    lateinit var downloadManager: VideoDownloader
    /**
     * When true, onPlayerEnded dismisses the open dialogs instead of moving on to the next
     * episode.
     */
    var isPipMode: Boolean = false
    var seasonId: String = ""
    // Picture-in-picture control codes sent with the media control broadcast
    var dialog: AlertDialog? = null
    private var isLoading: Boolean = false
    var scrollPosition: Int = 0
    /**
     * Holds the play_video string, used as the label of the play action in picture-in-picture.
     */
    var mCastDeviceId: String = ""
    /**
     * Holds the pause_video string, used as the label of the pause action in picture-in-picture.
     */
    var mCastContentId: String = ""
    val loadingCount = 3
    val dataLoadingCounter = 0
    var isContentLoaded = false
    var isChanged: Boolean = false
    var extraContentAdapter: ExtraContentAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var isDataLoaded: Boolean = false
    val fixedValue: Int = 0
    var contentValue: String = ""


    /**
     * Hides every banner view once the banner's time is up and moves currentAdIndex on by one,
     * then clears the loading, paused, banner-tap and shown flags so the cue timer may show the
     * next banner. The delay is endAdsTime of the first player entry, in seconds: 10 gives 10,000
     * ms. The value must be present, since the !! throws on null.
     */
    fun hideAdBannerCoroutine(response: AppControllerResponse) {
        val endTime = TimeUnit.SECONDS.toMillis(
            response.player?.get(0)?.customAdsDataModel?.endAdsTime!!.toLong()
        )
        // The delay is counted from the call in hideAdBanner, which follows loadBannerImages
        // putting the banner on screen, so the banner stays up for about endAdsTime seconds.
        Handler(Looper.getMainLooper()).postDelayed({

            binding.verticalAdBanner.visibility = View.GONE
            binding.landscapeAdBanner.visibility = View.GONE
            binding.astonAdBannerLinearLayout.visibility = View.GONE
            binding.astonBandPortraitLinearLayout.visibility = View.GONE
            setAdIndex(getAdIndex() + 1)
            setLoading(false)
            setPaused(false)
            setTrailerPlaying(false)
            setAdVisible(false)
        }, endTime)
    }

    /**
     * Login alert for guests on the download paths; its primary action opens LoginActivity,
     * through showLoginAlert and showLoginPrompt.
     */
    private fun showLoginRequiredAlert() {
        showLoginAlert(
            getString(R.string.login_alert_msg),
            isFinish = true,
            alertLineColorRes = R.color.alert_line_color,
            drawRes = R.drawable.ic_alert_disable,
            positiveButtonText = getString(R.string.continue_text),
            negativeButtonText = getString(R.string.cancel_text)
        )
    }

    /**
     * Reports the subscribe click to AnalyticsTracker, starts a MixPanelTracker timer for the same
     * event, then opens SubscriptionActivity.
     */
    private fun openSubscriptionScreen() {
        AnalyticsTracker.trackSubscriptionClick()

        MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)


        startActivity(Intent(this@ContentDetailActivity, SubscriptionActivity::class.java))
    }

    /**
     * Shows the same login alert as showLoginRequiredAlert, with the same message, colour, icon
     * and button texts.
     */
    private fun ellscoro() {
        showLoginAlert(
            getString(R.string.login_alert_msg),
            isFinish = true,
            alertLineColorRes = R.color.alert_line_color,
            drawRes = R.drawable.ic_alert_disable,
            positiveButtonText = getString(R.string.continue_text),
            negativeButtonText = getString(R.string.cancel_text)
        )
    }

    /**
     * Asks before a list-row download when the download setting needs WiFi and WiFi is off.
     * Confirming calls startVideoDownload for subscribers, which runs
     * startAdapterVideoDownloadRequest again with its WiFi test; other logged-in users go to the
     * subscription screen and guests get the login alert.
     */
    private fun showWifiAlert(
        imageView: ImageView,
        button: FabButton,
        layout: RelativeLayout,
        textView: TextView,
        data: HomeContentData,
        position: Int,
        contentAdapter: ContentAdapter,
        id: String
    ) {
        // A dialog cannot be shown on a finishing activity, so nothing appears then.
        if (!isFinishing) {
            val wifiDialog = WifiAlertDialog(this@ContentDetailActivity)
            wifiDialog.show(
                this@ContentDetailActivity, object : WifiAlertDialog.WifiDialogCallback {

                    override fun onConfirm(alertDialog: AlertDialog) {
                        alertDialog.dismiss()

                        if (userSession.isSubscriptionActive) {
                            startVideoDownload(
                                imageView,
                                button,
                                layout,
                                textView,
                                data,
                                position,
                                contentAdapter,
                                id
                            )
                        } else if (userSession.isLoggedIn) {
                            AnalyticsTracker.trackSubscriptionClick()

                            MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)

                            startActivity(
                                Intent(
                                    this@ContentDetailActivity,
                                    SubscriptionActivity::class.java
                                )
                            )
                        } else {
                            showLoginAlert(
                                getString(R.string.login_alert_msg),
                                isFinish = true,
                                alertLineColorRes = R.color.alert_line_color,
                                drawRes = R.drawable.ic_alert_disable,
                                positiveButtonText = getString(R.string.continue_text),
                                negativeButtonText = getString(R.string.cancel_text)
                            )
                        }
                    }
                })
        }
    }

    /**
     * Builds the banner schedule and starts the once-a-second cue timer, only when the first
     * player entry of the app controller response has custom ads with isAllow equal to 1. The
     * response must not be null, as the !! throws.
     */
    private fun startAdBannerTimer(response: AppControllerResponse?) {
        if ((response!!.player != null) && (response.player!!.firstOrNull()?.customAdsDataModel != null) && (response.player!![0]?.customAdsDataModel!!
                .isAllow == 1)
        ) {
            try {
                // The schedule spans the content's minutes:seconds duration; an empty duration, or
                // one that fails to parse, falls back to the value 20.
                if (!contentDetails?.content!!.duration.isNullOrEmpty()) {
                    adBannerList = Utils.createAdSchedule(
                        this,
                        adBannerList,
                        Utils.parseMinutesSeconds(contentDetails!!.content.duration)
                    )
                } else {
                    adBannerList = Utils.createAdSchedule(this, adBannerList, 20)
                }
            } catch (e: Exception) {
                adBannerList = Utils.createAdSchedule(this, adBannerList, 20)
            }

            // Holds seconds despite its name, since toMillis below treats it as seconds.
            val playbackDurationInMillis = TimeToSeconds.toSeconds(
                contentDetails!!.content.duration
            )
            // The timer runs for twice the content length. Example: 1,800 seconds gives 3,600
            // seconds, which is 3,600,000 ms in ticks of 1,000 ms.
            val doubleTotalDuration = playbackDurationInMillis + playbackDurationInMillis
            val ml = TimeUnit.SECONDS.toMillis(doubleTotalDuration)
            // Ticks once a second and shows the ad whose cue time matches the played position
            customPlayer?.cancel()
            // Any earlier cue timer was cancelled just above, so only this one drives the banners.
            customPlayer = object : AdPlaybackController(ml, 1000L, true) {
                // Runs when the time runs out or when a tick finds the index past the end of the
                // list: every banner view is hidden and the index goes back to 0.
                override fun onFinish() {
                    customPlayer?.cancel()
                    binding.verticalAdBanner.visibility = View.GONE
                    binding.landscapeAdBanner.visibility = View.GONE
                    binding.astonAdBannerLinearLayout.visibility = View.GONE
                    binding.astonBandPortraitLinearLayout.visibility = View.GONE
                    setAdIndex(0)
                }

                // An empty schedule, or an index past its end, ends the timer on the first tick.
                override fun onTick(millisUntilFinished: Long) {
                    if (getAdIndex() >= adBannerList.size) {
                        customPlayer?.cancel()
                        customPlayer?.onFinish()
                        return
                    }
                    var adsTime: Long? =
                        response.player!![0]?.customAdsDataModel?.initAdsTime?.toLong()
                    // Played content time in whole seconds, compared for equality with each cue
                    // second, and the first match wins. Example: 120 seconds played with cues 60,
                    // 120 and 300 sets the index to 1.
                    val playerTime = binding.styledPlayerView.getContentPlayedTimeInMillis() / 1000
                    for (i in 0 until adBannerList.size) {
                        if (playerTime == adBannerList[i].cueTimeTime) {
                            setAdIndex(i)
                            Tracer.trace("ADS POSITION:::", ":::" + getAdIndex())
                            adsTime = adBannerList[getAdIndex()].cueTimeTime
                            // A matched cue shows its banner only when the player is not in an ad,
                            // not in picture-in-picture, not paused, and no banner tap is pending;
                            // the index moves to the cue either way.
                            if (!binding.styledPlayerView.isAdPlaying() && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE
                                && !playbackPaused && !isAdPlaying
                            ) {
                                loadBannerImages()
                                setLoading(true)
                            }
                            break
                        }
                    }
                    Tracer.trace("ALEX PLAYER TIMER:::", ":::$playerTime")
                    Tracer.trace("ALEX ADS TIMER:::", ":::$adsTime")
                }
            }.start()
        }
    }

    /**
     * Compiles with an empty body only because every member of CountryRestrictionDialog.Callback
     * has a default implementation.
     */
    class EmptyCountryRestrictionCallback : CountryRestrictionDialog.Callback

    /**
     * Runs on Dispatchers.IO, launched from TopVideoDownloadCoroutine. It saves the model, then
     * reports to analytics, then starts the download and follows its status (startDownloadWithUrl),
     * and sets the content id last.
     */
    class DownloadStartCoroutine(
        private val model: DownloadVideoDataModel,
        private val activity: ContentDetailActivity
    ) {
        /**
         * Saves the model before anything else, so the record exists while the download runs. The
         * analytics step sits in a try, so a missing field there does not stop the download from
         * starting.
         */
        fun run() {
            DownloadTask.saveDownload(model)

            try {
                val watchListModel = MixPanelWatchListModel(
                    null,
                    activity.contentDetails.content.title,
                    activity.contentDetails.content.categories,
                    activity.contentDetails.content.series_title,
                    activity.contentDetails.content.season_number,
                    activity.contentDetails.content.meta.genre,
                    activity.contentDetails.content.id,
                    activity.contentDetails.content.episode_number,
                    activity.contentDetails.content.duration,
                    activity.contentDetails.content.agegroup_description,
                    activity.contentDetails.content.meta.language
                )
                MixPanelTracker.trackWatchListWithProfile(
                    activity,
                    AnalyticsKeys.screenDownload,
                    watchListModel
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Starts the download with the content url and title, the duration parsed to seconds
            // and the user's chosen quality key.
            activity.downloadManager.startDownload(
                activity.contentDetails.content.url,
                activity.contentDetails.content.title,
                Utils.parseTimeToSeconds(activity.contentDetails.content.duration).toLong(),
                activity.userSession.getVideoQualityKey()
            )
            // Attaches the status listener for this content; startDownloadWithUrl posts its view
            // changes to the main thread, since this runs on Dispatchers.IO.
            activity.startDownloadWithUrl(activity.contentDetails.content.url)
            activity.contentId = activity.contentDetails.content.id
        }
    }

    /**
     * Decides on the main thread whether the top-button download is queued or started, from
     * entity, the stored record that queueDownload looked up. Status 1 there means a download is
     * already running, so the new model is saved as queued with state 0 and the button shows the
     * queue label; otherwise it starts at once with state 1.
     */
    class TopVideoDownloadCoroutine(
        private val entity: DownloadedVideo?,
        private val activity: ContentDetailActivity,
        private val model: DownloadVideoDataModel,
        private val downloadUrl: String
    ) {
        fun run() {
            if (entity != null && entity.downloadStatus == 1) {
                activity.binding.downloadTv.text = activity.getString(R.string.download_queue_str)
                activity.binding.downloadImageViewProgress.visibility = View.GONE
                activity.binding.downloadImageView.visibility = View.VISIBLE
                activity.binding.downloadImageView.setImageResource(R.drawable.ic_player_close)
                // Database and analytics work moves to Dispatchers.IO, while the view changes
                // above stay on the main thread this runs on.
                model.downloadState = 0
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val watchListTrackingCoroutine = WatchListTrackingCoroutine(model, activity, downloadUrl)
                    watchListTrackingCoroutine.run()
                }
            } else {
                // The download notification shows this title while the download runs.
                model.downloadState = 1
                NotificationTitleHelper.downloadingText = model.title
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val downloadStartCoroutine = DownloadStartCoroutine(model, activity)
                    downloadStartCoroutine.run()
                }
            }
            // Refreshes the season strip so its rows show the new download state.
            activity.relatedAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Saves a queued model and reports the download to MixPanelTracker and MoEngageTracker; it
     * does not start the download itself.
     */
    class WatchListTrackingCoroutine(
        private val model: DownloadVideoDataModel,
        private val activity: ContentDetailActivity,
        private val downloadUrl: String
    ) {
        fun run() {
            // Saved first, so the record is stored even when reporting throws, which the catch
            // below only prints.
            DownloadTask.saveDownload(model)
            try {
                val watchListModel = MixPanelWatchListModel(
                    null,
                    activity.contentDetails.content.title,
                    activity.contentDetails.content.categories,
                    activity.contentDetails.content.series_title,
                    activity.contentDetails.content.season_number,
                    activity.contentDetails.content.meta.genre,
                    activity.contentDetails.content.id,
                    activity.contentDetails.content.episode_number,
                    activity.contentDetails.content.duration,
                    activity.contentDetails.content.agegroup_description,
                    activity.contentDetails.content.meta.language
                )
                MixPanelTracker.trackWatchListWithProfile(
                    activity,
                    AnalyticsKeys.screenDownload,
                    watchListModel
                )
                MoEngageTracker.trackDownloadAsync(
                    activity,
                    model.title,
                    model.url,
                    model.description,
                    downloadUrl,
                    activity.getString(R.string.download_queue_str)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests the custom banner list, whose reply CustomAdBannerCallback handles; onCreate runs
     * this on a new thread through startDataLoadThread and fetchCustomAds.
     */
    fun fetchCustomAdBanners() {
        val customAdApiUrl = ApiRequestHelper.getCustomAdApiUrl(this)
        val params = HashMap<String, String>()
        ApiRequest(this, CustomAdBannerCallback(this))
            .sendGetRequest(customAdApiUrl, "package", params)
    }

    /**
     * Requests the user's behaviour data for one content id; BehaviourCallback receives the id and
     * both flags back. loadContentAsync calls this on its own thread.
     */
    fun fetchUserBehaviour(contentId: String, autoPlay: Boolean, reload: Boolean) {
        val params = HashMap<String, String>()
        val userBehaviourApiUrl =
            ApiRequestHelper.getUserBehaviourApiUrl(this, userSession.userId, contentId)
        ApiRequest(this, BehaviourCallback(this, contentId, autoPlay, reload))
            .sendGetRequest(userBehaviourApiUrl, "User Behaviour", params)
    }

    /**
     * Resets the player area to the placeholder poster with the replay icon, clears the
     * subscription gate and makes the play button usable again.
     */
    fun showThumbnailPlaceholder() {
        binding.placeHolderImageLayout.isClickable = true
        buttonClickable = true
        requiresSubscription = false
        binding.videoReplayImageView.visibility = View.VISIBLE
        binding.posterImageView.setImageResource(R.mipmap.landscape_place_holder)
    }

    /**
     * Hides the short details, the description header and footer, and the subscribe button.
     */
    fun hideDetailSections() {
        binding.topVideoShortDetailLayout.visibility = View.GONE
        binding.headerDescriptionLayout.visibility = View.GONE
        binding.subscribeNow.visibility = View.GONE
        binding.footerDescriptionLayout.visibility = View.GONE
    }

    /**
     * Requests the full content details for the current user; ContentDetailsCallback receives the
     * id and both flags. startCastPlayback calls this on a new thread on the guest path.
     */
    fun fetchContentDetails(contentId: String, autoPlay: Boolean, reload: Boolean) {
        val userId = userSession.userId
        val params = HashMap<String, String>()
        val contentDetailsApiUrl = ApiRequestHelper.getContentDetailsApiUrl(this, userId, contentId)
        ApiRequest(this, ContentDetailsCallback(this, autoPlay, reload, contentId))
            .sendGetRequest(contentDetailsApiUrl, "content_list", params)
    }

    fun showDownloadProgress(url: String, progress: Int) {
        // Only update the download views once the details of this content are loaded
        if (this::contentDetails.isInitialized) {
            // A progress report for any other url leaves the button unchanged.
            if (contentDetails.content.url.equals(url)) {
                binding.downloadTv.text = getString(R.string.download_downloaded_pending_str)
                binding.downloadImageView.visibility = View.VISIBLE
                binding.downloadImageViewProgress.visibility = View.VISIBLE
                binding.downloadImageViewProgress.setProgress(progress.toFloat())
            }
        }
    }

    /**
     * Shows the pending label with the download icon when the queued url is this content's url.
     */
    fun showDownloadQueued(url: String) {
        if (this::contentDetails.isInitialized) {
            if (contentDetails.content.url.equals(url)) {
                binding.downloadImageView.setImageResource(R.drawable.ic_download_icon)
                binding.downloadTv.text = resources.getString(R.string.downloading)
                binding.downloadTv.text = getString(R.string.download_downloaded_pending_str)
                binding.downloadImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts the subscribe click timer, then opens the subscription page for this content's rental
     * package.
     */
    fun onRentClick(view: View) {
        MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
        val rental = contentDetails.content.rental
        AppUtils.openSubscriptionPage(this, rental, contentDetails.content.id)
    }

    fun onPlayClick(view: View) {
        // The subscription check applies only while requiresSubscription is set; after it,
        // buttonClickable keeps a second tap from starting playback twice while a player is being
        // set up.
        if (requiresSubscription) {
            if (!userSession.isSubscriptionActive) {
                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                startActivity(Intent(this, SubscriptionActivity::class.java))
                return
            }
        }
        if (buttonClickable) {
            startPlayback()
        }
    }

    /**
     * Populate episodes.
     *
     * @param content      the content
     * @param webseriesTap the webseries tap
     * @param previousText the previous text
     */
    fun populateEpisodes(content: ContentDetails.Content, webseriesTap: Int, previousText: String?) {
        // The menu is rebuilt from scratch for the season at index webseriesTap.
        if (episodeMenuItems.size != 0) {
            episodeMenuItems.clear()
        }
        // An index at or past the child count, or a season without episode_arrays, leaves the
        // episode selector hidden.
        if (content.groupInfo.child != null && content.groupInfo.child!!.size > 0 && webseriesTap < content.groupInfo.child!!.size) {
            if (content.groupInfo.child!!.get(webseriesTap).episode_arrays != null && content.groupInfo.child!!.get(
                    webseriesTap
                ).episode_arrays!!.size != 0
            ) {
                // Reads contentDetails rather than the parameter; setupPopupMenu passes
                // contentDetails.content, so both name the same season.
                adapterPosition =
                    contentDetails.content.groupInfo.child!!.get(webseriesTap).total_episode
                for (i in 0 until content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.size) {
                    // Each menu item takes the episode's long_title for its first three fields and
                    // the episode's offset for the last.
                    val item = IconPowerMenuItem(
                        content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.get(i).long_title,
                        content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.get(i).long_title,
                        content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.get(i).long_title,
                        content.groupInfo.child!!.get(webseriesTap).episode_arrays!!.get(i).offset
                    )
                    episodeMenuItems.add(item)
                }
                // The episode selector shows only for seasons with more than 10 episodes. Example:
                // total_episode 12 shows it, while 10 keeps it invisible.
                if (content.groupInfo.child!!.get(webseriesTap).total_episode > 10) {
                    binding.webSeriesEpisodeLayout.visibility = View.VISIBLE
                } else {
                    binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE
                }
                if (episodeMenuItems.size != 0) {
                    // The selector label starts at the first episode's long title.
                    binding.webSeriesEpisodeNameTv.text =
                        episodeMenuItems.get(0).getLong_title()
                }
            } else {
                binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE
            }
        } else {
            binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE
        }
        // Create PopupMenu
        val popupMenu = IconPowerMenu(this)
        // With exactly one item the selector stays hidden; with none or several a tap opens the
        // popup.
        if (episodeMenuItems.size != 1) {
            binding.webSeriesEpisodeLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    val resources: Resources = this@ContentDetailActivity.getResources()

                    // Vertical offset passed to showAt: -75 on tablets and -95 elsewhere.
                    val yOffset = if (resources.getBoolean(R.bool.isTablet)) {
                        -75
                    } else {
                        -95
                    }
                    // The selector hides while the popup is open; SeasonMenuListener receives the
                    // popup and previousText, or an empty string when it is null.
                    binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE


                    popupMenu
                        .setItems(episodeMenuItems)
                        .setClickDismissible(true)
                        .setAnimationEnabled(true)
                        .setAnimationStyle(R.anim.popup_enter)
                        .setListener(SeasonMenuListener(this@ContentDetailActivity, popupMenu, previousText ?: ""))
                        .showAt(view, 0, yOffset)
                }
            })
        } else {
            binding.webSeriesEpisodeLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Called when the adult-rating dialog is confirmed: consent is saved, the full-screen button
     * comes back and the same source as before plays, trailer_url while isContentEnded is set and
     * url otherwise.
     */
    override fun onConfirm() {

        userSession.setAdultDialogStatus(true)
        binding.styledPlayerView.setEnableFullScreenButton(true)
        if (isContentEnded) {
            playVideoUrl(contentDetails.content.trailer_url, true)
        } else {
            playVideoUrl(contentDetails.content.url, true)
        }
    }

    /**
     * Sets up the list below the player. Group content, meaning groupFlag "1" with children, gets
     * season, extras and review tabs over the season list; anything else gets a Similar grid that
     * pages through contentAdapter2.
     */
    fun setupContentTabs(groupFlag: String) {
        val isShort = groupFlag == "1"
        val hasChildren = isShort && contentDetails.content.groupInfo.child != null
        val childCount = if (hasChildren) contentDetails.content.groupInfo.child.size else 0

        if (isShort && hasChildren && childCount > 0) {
            binding.seasonHeaderParentLayout.visibility = View.VISIBLE
            setupGroupTabs(contentDetails)
            selectedSeasonIndex = 0
            androidx.core.view.ViewCompat.setNestedScrollingEnabled(binding.seasonContentRecyclerView, false)
            binding.webSeriesParentLayout.visibility = View.VISIBLE
            binding.progressBarSeasons.visibility = View.GONE
            binding.webSeriesTitleTv.visibility = View.GONE
            // For content not opened as a season, the episode list of the child whose id equals
            // season_id is loaded without auto-play; only the first match is used.
            if (!isGroupContent) {
                for (i in 0 until contentDetails.content.groupInfo.child.size) {
                    if (contentDetails.content.season_id.equals(contentDetails.content.groupInfo.child[i].id)) {
                        val seasonKey = contentDetails.content.groupInfo.child[i].id
                        val episodeContentURLAPI = ApiRequestHelper.getSeasonContentApiUrl(
                            this, selectedSeasonIndex, seasonKey
                        )
                        loadContentList(episodeContentURLAPI, false, false)
                        break
                    }
                }
            }

            // Extras tab: empties the extras list, hides the season views and the cast row,
            // highlights this header and puts episodeAdapter on the shared recycler view before
            // loading.
            binding.extraHeaderLinearLayout.setOnClickListener {
                if (recommendedContent.size > 0) recommendedContent.clear()
                binding.progressBarSeasons.visibility = View.GONE
                binding.seasonContentRecyclerView.visibility = View.GONE
                binding.webSeriesParentLayout.visibility = View.GONE

                binding.starCastParentLinearLayout.visibility = View.GONE
                binding.seasonHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.season_header_unselecter
                )
                binding.reviewHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.season_header_unselecter
                )
                binding.extraHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.linear_gradient
                )
                binding.seasonTitle.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white_drak_opicity_hundred_present
                    )
                )
                binding.extraTitle.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white
                    )
                )
                binding.reviewTitle.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white_drak_opicity_hundred_present
                    )
                )
                binding.seasonContentRecyclerView.adapter = episodeAdapter
                // openVideo forwards to fetchSeasonExtraData, which fills recommendedContent and
                // refreshes episodeAdapter.
                openVideo(ApiRequestHelper.getSeasonExtraContentApiUrl(this, contentDetails.content.id))
            }

            // Review tab: loads the same extras URL into the same adapter as the extras tab; only
            // the highlighted header differs.
            binding.reviewHeaderLinearLayout.setOnClickListener {
                binding.starCastParentLinearLayout.visibility = View.GONE
                if (recommendedContent.size > 0) {
                    recommendedContent.clear()
                }
                binding.progressBarSeasons.visibility = View.GONE
                binding.seasonContentRecyclerView.visibility = View.GONE
                binding.webSeriesParentLayout.visibility = View.GONE
                binding.seasonHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.season_header_unselecter)
                binding.reviewHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.linear_gradient)
                binding.extraHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.season_header_unselecter)
                binding.seasonTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white_drak_opicity_hundred_present))
                binding.extraTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white_drak_opicity_hundred_present))
                binding.reviewTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white))
                binding.seasonContentRecyclerView.adapter = episodeAdapter
                openVideo(ApiRequestHelper.getSeasonExtraContentApiUrl(this, contentDetails.content.id))
            }

            // Seasons tab: shows the cast row when cast members exist, highlights this header and
            // puts a new ContentAdapter back on the recycler view.
            binding.seasonHeaderLinearLayout.setOnClickListener {
                if (contentDetails.content.meta != null && contentDetails.content.meta.all_cast != null && contentDetails.content.meta.all_cast.size != 0) {
                    binding.starCastParentLinearLayout.visibility = View.VISIBLE
                    val castAdapter = CastAdapter(this, contentDetails.content.meta.all_cast, this)
                    binding.starCastRecyclerView.adapter = castAdapter
                } else {
                    binding.starCastParentLinearLayout.visibility = View.GONE
                }
                if (recommendedContent.size > 0) recommendedContent.clear()
                binding.progressBarSeasons.visibility = View.GONE
                binding.seasonContentRecyclerView.visibility = View.GONE
                binding.webSeriesParentLayout.visibility = View.VISIBLE

                binding.seasonHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.linear_gradient
                )
                binding.extraHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.season_header_unselecter
                )
                binding.reviewHeaderLinearLayout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this,
                    R.drawable.season_header_unselecter
                )
                binding.seasonTitle.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white
                    )
                )
                binding.reviewTitle.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white_drak_opicity_hundred_present
                    )
                )
                binding.extraTitle.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this, R.color.white_drak_opicity_hundred_present
                    )
                )

                // A fresh adapter is built on every episodes-tab click. It wraps the same
                // contentList, so items already loaded carry over.
                contentAdapter = ContentAdapter(
                    this,
                    contentList,
                    this,
                    binding.seasonContentRecyclerView,
                    this,
                    binding.downloadImageViewProgress
                )
                binding.seasonContentRecyclerView.adapter = contentAdapter
                // An empty list means no season has loaded yet, so paging is reset and the current
                // season is requested; otherwise the loaded list simply shows again.
                if (contentList.size == 0) {
                    selectedEpisodeIndex = 0
                    selectedGroupIndex = 0
                    for (i in 0 until contentDetails.content.groupInfo.child.size) {
                        if (contentDetails.content.season_id.equals(contentDetails.content.groupInfo.child[i].id)) {
                            val seasonKey = contentDetails.content.groupInfo.child[i].id
                            val episodeContentURLAPI = ApiRequestHelper.getSeasonContentApiUrl(
                                this,
                                selectedSeasonIndex,
                                seasonKey
                            )
                            loadContentList(
                                episodeContentURLAPI,
                                false,
                                false
                            )
                            break
                        }
                    }
                } else {
                    binding.seasonContentRecyclerView.visibility = View.VISIBLE
                    binding.progressBarSeasons.visibility = View.GONE
                    contentAdapter?.notifyDataSetChanged()
                }
            }
        } else {
            // Non-group content: the season headers hide and the shared list is emptied before the
            // similar request refills it.
            binding.seasonHeaderParentLayout.visibility = View.GONE
            selectedSeasonIndex = 0
            if (contentList.size != 0) {
                contentList.clear()
            }
            binding.webSeriesTitleTv.text = "Similar"
            binding.webSeriesTitleTv.visibility = View.VISIBLE

            // The load-more listener rebuilds the similar URL each time with the latest offset,
            // choosing the key the same way as the first request below.
            contentAdapter2?.setLoadMoreListener(object : RefreshListener {
                override fun onTriggered() {
                    val url: String
                    // With no similar key the first category id is used, or the content's own id
                    // when there are no category ids.
                    url = if (TextUtils.isEmpty(similerKey)) {
                        val id: String = if (contentDetails.content.category_ids != null
                            && contentDetails.content.category_ids.size != 0
                        ) {
                            contentDetails.content.category_ids[0]
                        } else {
                            contentDetails.content.id
                        }
                        ApiRequestHelper.getSimilerVideoApiUrl(
                            this@ContentDetailActivity,
                            false,
                            selectedEpisodeIndex,
                            id,
                            contentDetails.content.id
                        )
                    } else {
                        ApiRequestHelper.getSimilerVideoApiUrl(
                            this@ContentDetailActivity,
                            true,
                            selectedEpisodeIndex,
                            similerKey,
                            contentDetails.content.id
                        )
                    }

                    // Fetches the next page once the last item of the list is visible
                    if (selectedEpisodeIndex < selectedGroupIndex) {
                        // selectedEpisodeIndex is the next page's offset the last page gave, both in
                        // the URL and in this bound; selectedGroupIndex is the total. For example, with
                        // a total of 20 and 15 shown, one more page is fetched. A null layout manager
                        // skips the fetch.
                        val layoutManager = gridLayoutManager
                        if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == contentList.size - 1) {
                            val finalUrl = url
                            fetchContentList(
                                finalUrl,
                                true
                            )
                        }
                    }
                }
            })

            binding.seasonContentRecyclerView.setAdapter(contentAdapter2)

            // The first page is requested with selectedSeasonIndex, reset to 0 above, as its
            // offset; fetchContentList then stores the offset and total that paging uses.
            val contentId: String
            val url: String
            if (TextUtils.isEmpty(similerKey)) {
                contentId = if (contentDetails.content.category_ids != null
                    && contentDetails.content.category_ids.size != 0
                ) {
                    contentDetails.content.category_ids[0]
                } else {
                    contentDetails.content.id
                }
                url = ApiRequestHelper.getSimilerVideoApiUrl(
                    this,
                    false,
                    selectedSeasonIndex,
                    contentId,
                    contentDetails.content.id
                )
            } else {
                url = ApiRequestHelper.getSimilerVideoApiUrl(
                    this,
                    true,
                    selectedSeasonIndex,
                    similerKey,
                    contentDetails.content.id
                )
            }
            fetchContentList(url, false)
        }
    }

    /**
     * Wraps the action in DebouncedClickListener; every detail-page button set up with this goes
     * through that listener.
     */
    fun View.setClickListenerWithAction(action: (View) -> Unit) {
        this.setOnClickListener(DebouncedClickListener(listener = { view -> action(view) }))
    }

    /**
     * Builds a download record for a tapped list item and either saves it as queued or saves and
     * starts it. addToQueue true only saves with state 0 and shows the queue label; false saves
     * with state 1, starts the download with resolution as the quality and follows progress on the
     * row's own views.
     */
    fun downloadContent(
        content: HomeContentData,
        quality: String,
        addToQueue: Boolean,
        adapter: ContentAdapter,
        imageView: ImageView,
        fabButton: FabButton,
        layout: RelativeLayout?,
        statusText: TextView,
        position: Int,
        resolution: String
    ) {
        // Comma separated list of the genre names
        var genres: String? = ""
        // Genre names joined with commas. Example: Drama and Thriller give "Drama,Thriller"; a
        // null genre list leaves the empty string.
        val genreList = content.genre
        if (genreList != null) {
            for (index in 0 until genreList.size) {
                if (genres != null && !TextUtils.isEmpty(genres)) {
                    genres = genres + "," + genreList[index].genre_name
                } else {
                    genres = genreList[index].genre_name
                }
            }
        }
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd MMM, yyyy")
        // Expiry is today plus download_expiry days, formatted with the dd MMM, yyyy pattern; "7"
        // gives the date seven days ahead. An empty or non-numeric value throws
        // NumberFormatException here.
        calendar.add(Calendar.DATE, Integer.parseInt(content.download_expiry))
        val expiryDate = dateFormat.format(calendar.time)
        val model = DownloadVideoDataModel()
        val seasonNumber = content.season_number
        // Title prefix: the season number, plus a space and the episode number when both exist.
        // Example: "S1" and "E3" with the title "Pilot" give "S1 E3: Pilot"; without a season
        // number the episode number is dropped and the title stands alone.
        var seasonLabel: String = if (seasonNumber != null && !TextUtils.isEmpty(seasonNumber)) {
            seasonNumber
        } else {
            ""
        }
        val episodeNumber = content.episode_number
        if (episodeNumber != null && !TextUtils.isEmpty(episodeNumber) && !TextUtils.isEmpty(seasonLabel)) {
            seasonLabel = seasonLabel + " " + episodeNumber
        }
        val displayTitle = if (!TextUtils.isEmpty(seasonLabel)) seasonLabel + ": " + content.title else seasonLabel + content.title
        val ageGroup = content.age_group
        val ageLabel = if (!ageGroup.isNullOrEmpty()) Utils.getAgeRatingLabel(ageGroup) else ""
        // The open content's player-side age title wins over the item's own age label.
        val playerAgeTitle = contentDetails.content.agegroup_player_title
        if (!playerAgeTitle.isNullOrEmpty()) {
            model.ageGroup = playerAgeTitle
        } else {
            model.ageGroup = ageLabel
        }
        val subtitles = content.subtitle
        // Only the first subtitle track is kept: its file is downloaded under the item's id plus
        // .srt, and a download-complete receiver re-enables play when it lands.
        if (subtitles != null && subtitles.size > 0) {
            if (content.subtitle[0].lang != null) {
                model.subtitleLanguage = content.subtitle[0].lang
            } else {
                model.subtitleLanguage = ""
            }
            if (content.subtitle[0].langId != null) {
                model.subtitleLanguageId = content.subtitle[0].langId
            } else {
                model.subtitleLanguageId = ""
            }
            model.subtitlePath = ""
            saveSubtitleFile(content.subtitle[0].srt, content.id)
            registerDownloadReceiver(model, content.id)
        } else {
            model.subtitleLanguage = ""
            model.subtitlePath = ""
            model.subtitleLanguageId = ""
        }
        model.rental = content.rental
        model.contentId = content.id
        model.seasonId = content.season_id
        model.seriesTitle = content.series_title
        model.seasonTitle = content.season_title
        model.title = displayTitle
        model.description = content.des
        model.expiryDate = expiryDate
        model.duration = content.duration
        model.year = content.year
        model.url = content.url
        model.isGroup = content.is_group
        model.originalUrl = model.url
        model.quality = quality
        model.genres = genres
        model.resolution = resolution
        model.downloadedBytes = 0L
        // Banner image: the open content's first child banner, else its thumb. Thumbnail: the
        // item's 16:9 image, else the medium size of its first thumb, which must then exist.
        val bannerImage = HomeContentLayoutUttils.getChildBannerImageUrl(contentDetails.content, 0)
        if (bannerImage != null && !TextUtils.isEmpty(bannerImage)) {
            model.bannerImage = bannerImage
        } else {
            model.bannerImage = ImageUtils.getContentThumb(contentDetails.content)
        }
        val thumbnail = HomeContentLayoutUttils.getHomeContentUrl(content, "default", "2", "rectangle_16x9", "0")
        if (thumbnail != null && !TextUtils.isEmpty(thumbnail)) {
            model.thumbnail = thumbnail
        } else {
            model.thumbnail = content.thumbs[0].thumb.medium
        }
        // numericId comes from parsing the item id, so a non-numeric id throws here.
        model.numericId = Integer.parseInt(content.id)
        model.createdAt = System.currentTimeMillis()
        model.progress = 0
        model.isDownloaded = false
        model.status = "0"
        val isGroup = content.is_group
        // Only group items record which season tab was selected.
        if (!isGroup.isNullOrEmpty() && content.is_group.equals("1")) {
            model.seasonIndex = selectedSeasonIndex
        }
        adapterPosition = position
        if (addToQueue) {
            imageView.setImageResource(R.drawable.ic_player_close)
            statusText.text = resources.getString(R.string.download_queue_str)
            model.downloadState = 0
            // The queued record only waits in the database; nothing here starts it.
            DownloadTask.saveDownload(model)
            try {
                val watchListModel = MixPanelWatchListModel(
                    contentTitle = content.title,
                    contentType = content.categories,
                    showName = content.series_title,
                    showSeason = content.season_number,
                    contentGenre = genres,
                    contentId = content.id,
                    episodeNo = content.episode_number,
                    contentDuration = content.duration,
                    contentRated = content.age_group,
                    contentLang = content.language
                )
                MixPanelTracker.trackWatchList(this, AnalyticsKeys.screenDownload, watchListModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                MoEngageTracker.trackDownload(
                    this, model.title, model.description, quality, model.url,
                    getString(R.string.download_queue_str)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The download notification shows this title while the row download runs.
            NotificationTitleHelper.downloadingText = model.title
            model.downloadState = 1
            DownloadTask.saveDownload(model)
            try {
                val watchListModel = MixPanelWatchListModel(
                    contentTitle = content.title,
                    contentType = content.categories,
                    showName = content.series_title,
                    showSeason = content.season_number,
                    contentGenre = genres,
                    contentId = content.id,
                    episodeNo = content.episode_number,
                    contentDuration = content.duration,
                    contentRated = content.age_group,
                    contentLang = content.language
                )
                MixPanelTracker.trackWatchList(this, AnalyticsKeys.screenDownload, watchListModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            downloadManager.startDownload(model.url, model.title, Utils.parseTimeToSeconds(model.duration).toLong(), resolution)
            statusText.text = getString(R.string.download_downloaded_pending_str)
            adapter.notifyDataSetChanged()
            // This listener drives the row's views: progress brings up the FabButton, while
            // failure or completion brings back the icon.
            downloadManager.setStatusListener(object : VideoDownloadCallback {
                override fun onProgressChanged(progress: Float) {
                    // Launched on Dispatchers.Main, so the view changes run on the main thread
                    // whichever thread reports.
                    GlobalScope.launch(Dispatchers.Main) {
                        imageView.visibility = View.GONE
                        fabButton.visibility = View.VISIBLE
                        fabButton.setProgress(progress)
                    }
                }

                override fun onFailed() {
                    GlobalScope.launch(Dispatchers.Main) {
                        fabButton.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                    }
                }

                override fun onDownloadCompleted(uri: Uri?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        fabButton.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                    }
                }

                override fun onQueued() {}

                override fun onRemoved() {}

                override fun onDeleteStateChanged(isDownloading: Boolean) {}
            })
        }
    }

    /**
     * Builds the season tabs and the horizontal episode strip for group content; it runs only when
     * isGroupContent is set, is_group is non-empty and the group has children.
     */
    fun setupGroupTabs(details: ContentDetails) {
        val isGroup = details.content.is_group
        if (isGroupContent && !isGroup.isNullOrEmpty()) {
            val groupInfo = details.content.groupInfo
            if (groupInfo != null) {
                val children = groupInfo.child
                if (children != null && children.size != 0) {
                    // Season tabs are built only once
                    if (!isTabsLoaded) {
                        binding.tabLayoutWatchList?.removeAllTabs()
                        if (seasonList.size > 0) {
                            seasonList.clear()
                        }
                        // seasonList is refilled in child order, so tab index i and seasonList[i]
                        // always name the same season.
                        seasonList.addAll(contentDetails.content.groupInfo.child)
                        if (seasonList.size > 0) {
                            for (index in 0 until seasonList.size) {
                                binding.tabLayoutWatchList.addTab(binding.tabLayoutWatchList.newTab().setText(seasonList[index].title))
                                // The tab of the current season is selected as it is added.
                                if (contentDetails.content.season_id.equals(seasonList[index].id)) {
                                    binding.tabLayoutWatchList.getTabAt(index)?.select()
                                }
                            }
                        }
                    }
                    binding.webSeriesParentLayout.invalidate()
                    binding.webSeriesParentLayout.requestLayout()
                    binding.webSeriesEpisodeLayout.visibility = View.GONE
                    binding.webSeriesArrowImageView.setOnClickListener { binding.webSeriesTitleLayout.performClick() }
                    // The title reads the group name, a dash, then the content title.
                    binding.webSeriesTitleTv.text = "${contentDetails.content.groupInfo.name} - ${contentDetails.content.title}"
                    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    // The strip wraps contentList, so it shows whatever list loadContentList or
                    // fetchContentList filled last.
                    relatedAdapter = SeasonContentAdapter(this, contentList, this, binding.seasonContentRecyclerView)
                    binding.seasonContentRecyclerView.layoutManager = layoutManager
                    binding.seasonContentRecyclerView.setHasFixedSize(true)
                    binding.seasonContentRecyclerView.isNestedScrollingEnabled = false
                    binding.seasonContentRecyclerView.adapter = relatedAdapter
                    binding.seasonContentRecyclerView.visibility = View.VISIBLE
                    // setupPopupMenu then builds the season popup and, for the current season, the
                    // episode menu.
                    setupPopupMenu()
                }
            }
        }
    }

    fun onPlayerClose() {
        player?.release()
    }

    /**
     * Downloads a subtitle on a new thread; processSubtitles passes key as the subtitle URL and
     * random as the file name to downloadSubtitle.
     */
    fun runInBackground(random: String, key: String, key2: String) {
        val thread =
            Thread { processSubtitles(this@ContentDetailActivity, random, key, key2) }
        thread.start()
    }

    /**
     * Builds the season popup from the group children and fills the episode menu of the child
     * whose id equals season_id. Any season count other than one makes the title clickable; one
     * season hides the title, and hides the whole section too when that season has just one
     * episode.
     */
    private fun setupPopupMenu() {
        groupMenuItems.clear()
        if (contentDetails.content.groupInfo.child != null && contentDetails.content.groupInfo.child.size != 0){
            for (index in 0 until contentDetails.content.groupInfo.child.size) {
                val id: String = contentDetails.content.groupInfo.child[index].id
                val groupTitle: String = contentDetails.content.groupInfo.child[index].title
                groupMenuItems.add(IconPowerMenuItem(id, groupTitle, "0", "0"))
                if (contentDetails.content.season_id.equals(id)) {
                    binding.webSeriesNameTv.text = groupTitle
                    populateEpisodes(contentDetails.content, index, id)
                }
            }
        }
        val popupMenu = IconPowerMenu(this@ContentDetailActivity)
        if (groupMenuItems.size != 1) {
            binding.webSeriesTitleLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Vertical offset of the popup depends on the device type
                    val heightDiff: Int = if (resources.getBoolean(R.bool.isTablet)) {
                        -75
                    } else {
                        -100
                    }
                    // The title hides while the popup is open; EpisodeMenuListener receives the
                    // popup.
                    binding.webSeriesTitleLayout.visibility = View.INVISIBLE
                    popupMenu.setItems(groupMenuItems)
                        .setClickDismissible(true)
                        .setAnimationEnabled(true)
                        .setAnimationStyle(R.anim.popup_enter)
                        .setListener(EpisodeMenuListener(this@ContentDetailActivity,popupMenu))
                        .showAt(view, 0, heightDiff)
                }
            })
        } else {
            if (groupMenuItems.size == 1 && episodeMenuItems.size == 1) {
                binding.webSeriesParentLayout.visibility = View.GONE
                binding.webSeriesTitleLayout.visibility = View.GONE
            } else {
                binding.webSeriesTitleLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Refreshes the adapters on the main thread: runOnCast calls updateUi, which calls
     * refreshOnUiThread, which posts refreshAdapters and so runs NotifyAdapterCoroutine.
     */
    fun runOnCast() {
        runOnUiThread {
            updateUi(this@ContentDetailActivity)
        }
    }

    /**
     * Stores the cast member dialog that getActionBarCompat returns.
     */
    fun setAppBar(appbar: AlertDialog) {
        actionBar = appbar
    }

    /**
     * Overload without arguments: resets the player controller and attaches the season tab
     * listener through setupTabs; the overload that takes a model registers a subtitle receiver
     * instead.
     */
    fun onDownloadComplete() {
        setupTabs()
    }

    /**
     * Fills the expanded description and the metadata rows (advisory, director,
     * context, theme, tone, target audience) from the loaded content details.
     */
    fun populateMetadata() {

        // The toggle label now reads less_str, which toggleDescriptionText checks to collapse on
        // the next tap.
        binding.expenTextView.text = getString(R.string.less_str)

        val content: ContentDetails.Content = contentDetails.content

        // Subscribers always see des. Other users see season_des only for paid group content
        // opened as a season; everyone else sees des.
        if (userSession.isSubscriptionActive) {
            if (!content.des.isNullOrEmpty()) {
                binding.synopsisTv.text = (content.des)
                binding.synopsisTvLinearLayout.visibility = View.VISIBLE
            } else {
                binding.synopsisTvLinearLayout.visibility = View.GONE
            }
        } else {
            if (isGroupContent) {
                if (!content.is_group.isNullOrEmpty() && content.is_group == "1" && content.access_type == "paid") {
                    if (!content.season_des.isNullOrEmpty()) {
                        binding.synopsisTv.text = (content.season_des)
                        binding.synopsisTvLinearLayout.visibility = View.VISIBLE
                    } else {
                        binding.synopsisTvLinearLayout.visibility = View.GONE
                    }
                } else {
                    if (!content.des.isNullOrEmpty()) {
                        binding.synopsisTv.text = (content.des)
                        binding.synopsisTvLinearLayout.visibility = View.VISIBLE
                    } else {
                        binding.synopsisTvLinearLayout.visibility = View.GONE
                    }
                }
            } else {
                if (!content.des.isNullOrEmpty()) {
                    binding.synopsisTv.text = (content.des)
                    binding.synopsisTvLinearLayout.visibility = View.VISIBLE
                } else {
                    binding.synopsisTvLinearLayout.visibility = View.GONE
                }
            }
        }

        // Each row joins a label and a value, each wrapped in its own colour by
        // Utils.wrapInColorFont, and renders them with Html.fromHtml; an empty value hides the
        // row.
        if (!content.content_advisory.isNullOrEmpty()) {
            val firstPart = Utils.wrapInColorFont(
                getString(R.string.content_advisory),
                "#F2F2F2"
            )
            val secondPart = Utils.wrapInColorFont(content.content_advisory, "#B4B4B4")
            binding.contentAdvisoryTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.contentAdvisoryTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.contentAdvisoryTvLinearLayout.visibility = View.GONE
        }

        if (!content.meta?.director.isNullOrEmpty()) {

            val firstPart = Utils.wrapInColorFont(getString(R.string.director), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.meta.director, "#B4B4B4")
            binding.directorTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.directorTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.directorTvLinearLayout.visibility = View.GONE
        }

        if (!content.context.isNullOrEmpty()) {
            binding.contextTv.text = content.context
            val firstPart = Utils.wrapInColorFont(getString(R.string.context), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.context, "#B4B4B4")
            binding.contextTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.contextTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.contextTvLinearLayout.visibility = View.GONE
        }
        if (!content.theme.isNullOrEmpty()) {
            val firstPart = Utils.wrapInColorFont(getString(R.string.theme), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.theme, "#B4B4B4")
            binding.themeTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.themeTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.themeTvLinearLayout.visibility = View.GONE
        }

        if (!content.impact.isNullOrEmpty()) {
            val firstPart = Utils.wrapInColorFont(getString(R.string.tone), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.impact, "#B4B4B4")
            binding.toneTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.toneTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.toneTvLinearLayout.visibility = View.GONE
        }

        if (!content.target_audience.isNullOrEmpty()) {
            val firstPart = Utils.wrapInColorFont(getString(R.string.target), "#F2F2F2")
            val secondPart = Utils.wrapInColorFont(content.target_audience, "#B4B4B4")
            binding.targetTv.text = Html.fromHtml("$firstPart $secondPart")
            binding.targetTvLinearLayout.visibility = View.VISIBLE
        } else {
            binding.targetTvLinearLayout.visibility = View.GONE
        }
    }

    fun refreshOnUiThread() {
        runOnUiThread { this.refreshAdapters() }
    }

    /**
     * Hides the expanded metadata and shows the collapsed description only.
     */
    fun populateShortDescription() {
        binding.footerDescriptionLayout.visibility = View.GONE
        binding.headerDescriptionLayout.visibility = View.VISIBLE

        var description = ""
        val content: ContentDetails.Content = contentDetails.content

        // more_str makes the next tap of the toggle expand the description.
        binding.expenTextView.text = getString(R.string.more_str)

        // The description is chosen by the same rules as in populateMetadata.
        if (userSession.isSubscriptionActive) {
            if (!content.des.isNullOrEmpty()) {
                description = "" + content.des
            }
        } else {
            if (isGroupContent) {
                if (!content.is_group.isNullOrEmpty() && content.is_group == "1" && content.access_type == "paid") {
                    if (!content.season_des.isNullOrEmpty()) {
                        description = "" + content.season_des
                    }
                } else {
                    if (!content.des.isNullOrEmpty()) {
                        description = "" + content.des
                    }
                }
            } else {
                if (!content.des.isNullOrEmpty()) {
                    description = "" + content.des
                }
            }
        }

        // An empty description hides the header, its title and the toggle, so there is nothing to
        // expand.
        if (description.isNotEmpty()) {
            binding.descriptionTv.text = description
            binding.headerDescriptionLayout.visibility = View.VISIBLE
            binding.expenTextView.visibility = View.VISIBLE
            binding.descriptionHeaderTitle.visibility = View.VISIBLE
        } else {
            binding.headerDescriptionLayout.visibility = View.GONE
            binding.expenTextView.visibility = View.GONE
            binding.descriptionHeaderTitle.visibility = View.GONE
        }
    }

    /**
     * Sets the title line. Non-group content shows its title. Group content shows "episode -
     * title", such as "E3 - Pilot", to subscribers and for free episodes; paid episodes seen
     * without a subscription show "series season", the series alone, or the title, depending on
     * what is present.
     */
    fun updateTitle(content: ContentDetails) {

        val is_group = content.content.is_group

        // Holds isSubscriptionActive despite its name.
        val isLoggedIn = userSession.isSubscriptionActive
        // Series and season titles come from contentDetails rather than the parameter; the callers
        // shown pass contentDetails.
        val season_title = contentDetails.content.season_title
        val series_title = contentDetails.content.series_title

        val access_type = content.content.access_type

        if (!is_group.isNullOrEmpty() && is_group == "1") {
            if (isLoggedIn) {
                if (!content.content.episode_number.isNullOrEmpty()) {
                    binding.contentTitleTv.text = (content.content.episode_number + " - " + content.content.title)
                } else {
                    binding.contentTitleTv.text = (content.content.title)
                }

            } else {
                if (access_type == "paid") {
                    if (!series_title.isNullOrEmpty() && !season_title.isNullOrEmpty()) {
                        binding.contentTitleTv.text = (series_title + " " + season_title)
                    } else if (!series_title.isNullOrEmpty()) {
                        binding.contentTitleTv.text = (series_title)
                    } else {
                        binding.contentTitleTv.text = (content.content.title)
                    }
                } else {
                    if (!content.content.episode_number.isNullOrEmpty()) {
                        binding.contentTitleTv.text = (content.content.episode_number + " - " + content.content.title)
                    } else {
                        binding.contentTitleTv.text = (content.content.title)
                    }
                }
            }

        } else {
            binding.contentTitleTv.text = (content.content.title)
        }

        // Reports the title exactly as displayed, trimmed.
        AmplitudeLogger.trackEventWithParams(
            applicationContext,
            "Details-Page",
            "content_title",
            binding.contentTitleTv.text.toString().trim()
        )
    }

    fun loadBannerImages() {
        if (!isFinishing) {
            // The banner shown is the one at currentAdIndex, which the cue timer set; it must be a
            // valid index into adBannerList before this is called.
            // Only "lband" and "aston_band" source types are handled. Any other type loads nothing
            // and does not call hideAdBanner.
            if (!adBannerList[currentAdIndex].source_type.isNullOrEmpty() && adBannerList[currentAdIndex].source_type == "lband") {
                // lband: each image of type vertical goes to the vertical view and each horizontal
                // one to the landscape view, and both show. hideAdBanner runs even when the list
                // has no images, so the hide timer still starts.
                if (!adBannerList[currentAdIndex].img_url.isNullOrEmpty() && adBannerList[currentAdIndex].img_url.size > 0) {
                    for (url in adBannerList[currentAdIndex].img_url) {
                        if (url.type == "vertical") {
                            Glide.with(this@ContentDetailActivity)
                                .load(url.url)
                                .diskCacheStrategy(
                                    DiskCacheStrategy.DATA
                                ).placeholder(R.color.black)
                                .into(binding.verticalAdBanner)
                            binding.verticalAdBanner.visibility = View.VISIBLE
                        } else if (url.type == "horizontal") {
                            Glide.with(this@ContentDetailActivity)
                                .load(url.url)
                                .diskCacheStrategy(
                                    DiskCacheStrategy.DATA
                                ).placeholder(R.color.black)
                                .into(binding.landscapeAdBanner)
                            binding.landscapeAdBanner.visibility = View.VISIBLE
                        }
                    }
                }
                hideAdBanner()
            } else if (!adBannerList[currentAdIndex].source_type.isNullOrEmpty() && adBannerList[currentAdIndex].source_type == "aston_band") {

                // aston_band: the first image goes into both the landscape and the portrait band
                // and only the one for the current orientation shows; hideAdBanner runs only when
                // an image exists.
                if (!adBannerList[currentAdIndex].img_url.isNullOrEmpty() && adBannerList[currentAdIndex].img_url.size > 0) {
                    val astonUrl = adBannerList[currentAdIndex].img_url[0].url
                    Glide.with(this@ContentDetailActivity)
                        .load(astonUrl).placeholder(R.color.black)
                        .into(binding.astonAdBannerIc)
                    Glide.with(this@ContentDetailActivity)
                        .load(astonUrl).placeholder(R.color.black)
                        .into(binding.astonAdBannerIcPortraitIc)

                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        binding.astonAdBannerLinearLayout.visibility = View.VISIBLE
                        binding.astonBandPortraitLinearLayout.visibility = View.GONE
                    } else {
                        binding.astonAdBannerLinearLayout.visibility = View.GONE
                        binding.astonBandPortraitLinearLayout.visibility = View.VISIBLE
                    }
                    // Marks the band as shown, so handleOrientationChange swaps band layouts on
                    // rotation.
                    isAstonBandShown = true
                    hideAdBanner()
                }
            }
        }
    }

    /**
     * Shows the country restriction dialog with a callback that overrides nothing.
     */
    fun showCountryRestrictionDialog() {
        val countryRestrictionDialog: CountryRestrictionDialog =
            CountryRestrictionDialog(this)
        countryRestrictionDialog.show(this, object : CountryRestrictionDialog.Callback {})
    }

    /**
     * Track the video play event.
     */
    override fun onPlaybackStarted() {
        // Reports a Play event with the played time, then starts whichever of the skip-range and
        // banner timers apply.
        trackPlayEvent(false)
        checkSkipButton()
    }

    /**
     * Resets the controller (hide, show, no auto-show), shows the tab frame, hides the progress
     * view and attaches the season tab listener.
     */
    fun setupTabs() {
        binding.styledPlayerView.hideController()
        binding.styledPlayerView.showController()
        binding.styledPlayerView.setControllerAutoShow(false)
        binding.frameTab.visibility = View.VISIBLE
        binding.styledPlayerView.hideProgress()
        binding.tabLayoutWatchList.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A new season restarts paging and empties the shared list at once, so rows of the
                // old season do not stay on screen while the new page loads.
                selectedEpisodeIndex = 0
                selectedGroupIndex = 0
                if (contentList.size > 0) {
                    contentList.clear()
                    if (episodeAdapter != null) {
                        episodeAdapter!!.notifyDataSetChanged()
                    }

                }

                // The tab's position is used as an index into seasonList, so the tabs must be added
                // in the same order as seasonList.
                val id: String = seasonList[binding.tabLayoutWatchList.selectedTabPosition].id

                isCasting = true

                // show is false, so loadContentList fills the list without starting the first
                // episode.
                loadContentPage(
                    ApiRequestHelper.getSeasonContentApiUrl(
                        this@ContentDetailActivity,
                        seasonId, id
                    ), false, true
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    // Adapts the player, the ad band and the layout to the new orientation
    fun handleOrientationChange(newConfig: Configuration) {
        // Hides the episode alert and every player overlay before the layout changes.
        binding!!.webSeriesAlertDialogLinearLayout.visibility = View.GONE
        binding!!.styledPlayerView.hideAll()
        // The aston band follows the orientation only while it is shown and not closed; once
        // closed, which sets isFirstLoad, both band layouts stay hidden.
        if(isAstonBandShown){
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
                if (!isFirstLoad){
                    binding!!.astonAdBannerLinearLayout.visibility = View.VISIBLE
                    binding!!.astonBandPortraitLinearLayout.visibility = View.GONE
                }else{
                    binding!!.astonAdBannerLinearLayout.visibility = View.GONE
                    binding!!.astonBandPortraitLinearLayout.visibility = View.GONE
                }

            }else{
                if (!isFirstLoad){
                    binding!!.astonAdBannerLinearLayout.visibility = View.GONE
                    binding!!.astonBandPortraitLinearLayout.visibility = View.VISIBLE
                }else{
                    binding!!.astonAdBannerLinearLayout.visibility = View.GONE
                    binding!!.astonBandPortraitLinearLayout.visibility = View.GONE
                }

            }
        }
        // Landscape: the info section hides, the player fills the screen, the cast dialog closes
        // when one exists, and isDownloadPending records that back must return to portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            binding!!.contentDetailsInfoLinearLayout.visibility = View.GONE
            isDownloadPending = true
            binding!!.frameLayout.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding!!.frameLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            if (::actionBar.isInitialized){
                getActionBarCompat().dismiss()
            }
            binding!!.styledPlayerView.setFullScreenVideo(true)
            binding!!.subscriptionBackButton.visibility = View.VISIBLE
        }else{
            binding!!.styledPlayerView.setFullScreenVideo(false)
            binding!!.contentDetailsInfoLinearLayout.visibility = View.VISIBLE
            binding!!.subscriptionBackButton.visibility = View.GONE
            isDownloadPending = false
            // Portrait: the player frame gets a 16:9 height from the screen width with integer
            // division. Example: width 1080 gives 1080 / 16 = 67, and 67 times 9 = 603.
            val width = ScreenUtils.getScreenWidth(this)
            val height = width / 16 * 9
            binding!!.frameLayout.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        }

        // The title bar and the next button depend on the details, so this part waits until they
        // exist.
        if (this::contentDetails.isInitialized) contentDetails.let { model ->
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isContentEnded) {
                    // The next button shows only for group content with more than one list item,
                    // and never for the trailer.
                    when {
                        model.content.is_group == null -> binding!!.styledPlayerView.hideNextButton()
                        TextUtils.isEmpty(
                            model.content.is_group
                        ) -> binding!!.styledPlayerView.hideNextButton()
                        model.content.is_group == "1" -> {
                            if (contentList.size > 1) {
                                binding!!.styledPlayerView.showNextButton()
                            } else {
                                binding!!.styledPlayerView.hideNextButton()
                            }
                            binding!!.styledPlayerView.setNextButtonEnable(isLastItem)
                        }
                        else -> binding!!.styledPlayerView.hideNextButton()
                    }
                } else {
                    binding!!.styledPlayerView.hideNextButton()
                }
                binding!!.styledPlayerView.showTitleBar()
                // Each turn to landscape reports a content start with the Banner_Homepage source
                // through AppsFlyerTracker.
                AppsFlyerTracker.trackContentStartAsync(this, "Banner_Homepage", model)
            } else {
                // Portrait strips the title bar and next control and brings the info
                // section back.
                binding!!.webSeriesAlertDialogLinearLayout.visibility = View.GONE
                binding!!.styledPlayerView.hideTitleBar()
                binding!!.styledPlayerView.showConfigBt()
                binding!!.styledPlayerView.hideNextButton()
                binding!!.contentDetailsInfoLinearLayout.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Shows the placeholder and the subscription panel and hides the player, for an item the user
     * may not play.
     */
    fun showErrorView() {
        binding!!.placeHolderImageLayout.visibility = View.VISIBLE
        binding!!.playerProgressBar.visibility = View.GONE
        binding!!.subscriptionLinearLayout.visibility = View.VISIBLE
        binding!!.styledPlayerView.visibility = View.GONE
        binding!!.styledPlayerView.hideCenterPlay()
    }

    // Show content data when data loaded
    override fun onDataLoaded(
        contentId: String,
        accessType: String,
        data: String,
        startFrom: Int,
        atPosition: Int,
        extras: List<HomeContentData.ContentPublish>,
        response: HomeContentData
    ) {
        // Ad items in the list are tracked and open their ad_url with an ACTION_VIEW intent; they
        // never play.
        if (!response.is_ad.isNullOrEmpty() && response.is_ad == "1") {
            try {
                AppUtils.trackAdClick(
                    "show_details_page",
                    response.ad_url,
                    response.title
                )
            }catch (er: java.lang.Exception) {
                er.printStackTrace()
            }
            // An ad item opens its link instead of playing
            if(!response.ad_url.isNullOrEmpty()){
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(response.ad_url)))
            }
        } else {
            this.contentId = contentId
            selectedPosition = atPosition
            binding!!.styledPlayerView.hideAll()
            binding!!.webSeriesAlertDialogLinearLayout.visibility = View.GONE
            // Subscribers play any item; other users play only free items and otherwise see the
            // subscription panel.
            val isActive = userSession.isSubscriptionActive
//          Update currentIndex for webseries navigation
            currentIndex2 = atPosition
//            check last index
            isLastItem = atPosition >= (contentList.size - 1)
            if (isActive) {
                playContent(contentId, true, true)
            } else {
                if (!accessType.isNullOrEmpty() && accessType == "free") {
                    playContent(contentId, true, true)
                } else {
                    showErrorView()
                }
            }

        }

    }

    /**
     * Starts the row download request only when no record exists for this user and content id. The
     * count runs on Dispatchers.IO; when the database is null the count is null rather than 0, so
     * nothing starts.
     */
    fun launchDownloadCoroutine(
        responseImageView: ImageView,
        imageDownnloadBtn: FabButton,
        storyRowLayout: RelativeLayout,
        placholder_tv: TextView,
        response: HomeContentData,
        adapterPos: Int,
        adapter: ContentAdapter,
        dialogType: String
    ) {
        try {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val userId: String = userSession.userId
                    val contentId = response.id ?: ""
                    // Get total content size
                    val totalContentSize =
                        downloadedVideoDatabase?.downloadedVideoDao()?.getCount(userId, contentId)
                    if (totalContentSize == 0) {
                        startAdapterVideoDownloadRequest(
                            responseImageView,
                            imageDownnloadBtn,
                            storyRowLayout,
                            placholder_tv,
                            response,
                            adapterPos,
                            adapter,
                            dialogType
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the download setting, subscription and login for a list-row download on
     * Dispatchers.IO. With isDownloadingOn false, subscribers go straight to bindRelatedItem; with
     * it true they do so only on WiFi, and the WiFi alert asks first otherwise. Logged-in users
     * without a subscription go to SubscriptionActivity and guests get the login alert.
     */
    fun startAdapterVideoDownloadRequest(
        responseImageView: ImageView,
        imageDownnloadBtn: FabButton,
        storyRowLayout: RelativeLayout,
        placholder_tv: TextView,
        response: HomeContentData,
        adapterPos: Int,
        adapter: ContentAdapter,
        dialogType: String
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            if (!userSession.isDownloadingOn) {
                if (userSession.isSubscriptionActive) {
                    bindRelatedItem(
                        responseImageView,
                        imageDownnloadBtn,
                        storyRowLayout,
                        placholder_tv,
                        response,
                        adapterPos,
                        adapter,
                        dialogType
                    )
                } else {
                    // Call SubscriptionActivity
                    if (userSession.isLoggedIn) {
                        AnalyticsTracker.trackSubscriptionClick()
                        MixPanelTracker
                            .timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                        val intent = Intent(
                            this@ContentDetailActivity,
                            SubscriptionActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        // Dialogs must be shown on the main thread, so the alert is posted there
                        // from this IO coroutine.
                        launch(Dispatchers.Main) {
                            showLoginRequiredAlert()
                        }
                    }
                }
            } else {
                val cm: ConnectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                // Only the WiFi network's connected state counts here; mobile data is treated as
                // no WiFi.
                if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected) {
                    if (userSession.isSubscriptionActive) {
                        bindRelatedItem(
                            responseImageView,
                            imageDownnloadBtn,
                            storyRowLayout,
                            placholder_tv,
                            response,
                            adapterPos,
                            adapter,
                            dialogType
                        )
                    } else { // Call SubscriptionActivity
                        if (userSession.isLoggedIn) {
                            launch(Dispatchers.Main) {
                                AnalyticsTracker.trackSubscriptionClick()
                                MixPanelTracker
                                    .timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                                val intent = Intent(
                                    this@ContentDetailActivity,
                                    SubscriptionActivity::class.java
                                )
                                startActivity(intent)
                            }
                        } else {
                            launch(Dispatchers.Main) {
                                //  If not log in , redirect to login page.
                                showLoginRequiredAlert()
                            }
                        }
                    }
                } else {
                    launch(Dispatchers.Main) {
                        showWifiAlert(responseImageView, imageDownnloadBtn, storyRowLayout, placholder_tv, response, adapterPos, adapter, dialogType)
                    }
                }
            }
        }

    }

    /**
     * Checks the download limit before a top-button download. The stored record count is compared
     * with the session limit parsed as an integer, with 0 for a non-numeric limit. Example: a
     * limit of "5" with 4 records goes on; with 5 records, or a non-numeric limit, the toast and
     * the limit dialog appear.
     */
    fun checkDownloadVideoForTopDownloadButton() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                var videoType = ""
                val totalDownloadLimit: String
                val totalDownloadSize =
                    downloadedVideoDatabase?.downloadedVideoDao()?.getAll()!!.size
                totalDownloadLimit = userSession.downloadLimit

                // movies maps to MOVIES, shows to SHOWS and any other category to MOVIES, ignoring
                // case.
                videoType = if (contentDetails!!.content.categories
                        .equals("movies", ignoreCase = true)
                ) {
                    "MOVIES"
                } else if (contentDetails!!.content.categories
                        .equals("shows", ignoreCase = true)
                ) {
                    "SHOWS"
                } else {
                    "MOVIES"
                }
                // The toast and the dialog need the main thread, so the decision is taken there.
                withContext(Dispatchers.Main) {
                    // Only start the download while the user is below the download limit
                    if (totalDownloadSize < (totalDownloadLimit.toIntOrNull() ?: 0)) {
                        checkDownloadButtonCoroutine(totalDownloadLimit, totalDownloadSize, videoType)
                    } else {
                        val msg = getString(R.string.common_error_subscription_limit_exhausted1)
                        Toast.makeText(
                            this@ContentDetailActivity,
                            msg,
                            Toast.LENGTH_LONG
                        ).show()
                        handleReachedDownloadLimit(contentDetails)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* ───────────────── Cast Member Click ───────────────── */

    override fun onCastClicked(
        allCast: ContentDetails.Content.Meta.AllCast?, circleimg: CircleImageView?,
    ) {
        // Shows one cast member's name, description and image in a dialog and pauses the player
        // while it is open; when a dialog is already showing this returns, so taps do not stack
        // dialogs.
        if ((::actionBar.isInitialized && actionBar.isShowing)) return

        val builder = AlertDialog.Builder(this)
        builder.setTitle("")

        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.cast_dailog, null)

        builder.setView(dialogLayout)
        // The dialog is stored through setAppBarHelper, so getActionBarCompat returns it from here
        // on.
        setAppBarHelper(builder.create())
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        getActionBarCompat().window!!.setBackgroundDrawable(ColorDrawable(0))

        if (getActionBarCompat().isShowing) {
            getActionBarCompat().dismiss()
        }

        // Dismiss, cancel and the back button each end in a companion method that dismisses the
        // dialog and resumes playback.
        getActionBarCompat().setOnDismissListener { onCastDialogDismissed(this, it) }
        getActionBarCompat().setOnCancelListener { onCastDialogCancelled(this, it) }

        binding!!.styledPlayerView.pausePlayer()

        val imgLogo = dialogLayout.findViewById<CircleImageView>(R.id.actorImageView)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.actorNameTv)
        val tvDesc = dialogLayout.findViewById<TextView>(R.id.metaDataTv)
        val btnClose = dialogLayout.findViewById<AppCompatImageView>(R.id.backButton)

        btnClose.setOnClickListener { onCastDialogBackClicked(this, it) }

        // An empty name, description or image leaves that view with its layout default.
        if (allCast != null && !TextUtils.isEmpty(allCast.name)) {
            tvTitle.text = allCast.name
        }

        if (allCast != null && !TextUtils.isEmpty(allCast.description)) {
            tvDesc.text = allCast.description
        }

        if (allCast != null && !TextUtils.isEmpty(allCast.image)) {
            Glide.with(imgLogo.context).load(allCast.image).diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.landscape_place_holder).into(imgLogo)
        }

        getActionBarCompat().show()
    }

    /* ───────────────── Permission Request ───────────────── */

    fun requestNotificationPermission() {
        // Asks for the notification permission only on API 33 and later, where it exists, and only
        // while it is not granted; minWidth, which is 0, serves as the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, AppUtils.getNotificationPermission()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(AppUtils.getNotificationPermission()), minWidth
                )
            }
        }
    }

    /* ───────────────── Download Status Listener ───────────────── */

    fun startDownloadWithUrl(b: String) {
        // The pending look is posted to the main thread first, since DownloadStartCoroutine calls
        // this from Dispatchers.IO.
        lifecycleScope.launch(Dispatchers.Main) {
            binding!!.downloadTv.text =
                getString(R.string.download_downloaded_pending_str)
            binding!!.downloadImageView.visibility = View.VISIBLE
            binding!!.downloadImageViewProgress.visibility =
                View.VISIBLE
        }

        // Progress, failure and completion each launch a coroutine on Dispatchers.IO with this
        // content's id, and the helper coroutines take the state from there.
        downloadManager?.setStatusListener(object : VideoDownloadCallback {
            override fun onQueued() {}

            override fun onProgressChanged(progress: Float) {
                GlobalScope.launch(Dispatchers.IO) {
                    downloadingStatusCoroutine(
                        contentDetails.content.id, progress, this
                    )
                }
            }

            override fun onFailed() {
                GlobalScope.launch(Dispatchers.IO) {
                    downloadFailCoroutine(
                        contentDetails.content.id
                    )
                }
            }

            override fun onDownloadCompleted(uri: Uri?) {
                GlobalScope.launch(Dispatchers.IO) {
                    downloadCompletedStatusCoroutine(
                        contentDetails.content.id
                    )
                }
            }

            override fun onDeleteStateChanged(state: Boolean) {}

            override fun onRemoved() {}
        })
    }

    override fun onSessionResumed(
        session: com.google.android.gms.cast.framework.CastSession,
        sessionData: com.google.android.gms.cast.framework.CastContext,
    ) {
        // A resumed cast session puts the player back in local mode: cast status off, the player
        // rebuilt and its controls shown.
        isCastConnected = false
        try {
            binding!!.styledPlayerView.setChromeCastStatus(false)
            binding!!.styledPlayerView.reinitializePlayer()
            binding!!.styledPlayerView.showPlaybackControls()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Downloads the subtitle file, named after contentId plus .srt.
     */
    fun saveSubtitleFile(srtUrl: String, contentId: String) {
        val str = srtUrl
        downloadSubtitle(str, contentId)
    }

    /**
     * Builds a download record for the open content and hands it to TopVideoDownloadCoroutine,
     * which queues or starts it. For group content the title is "season episode: title" when both
     * numbers exist, such as "S2 E4: Finale"; otherwise it is the plain title.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun queueDownload(downloadUrl: String) {
        var genres = ""
        if (contentDetails!!.content.genre != null) {
            for (i in 0 until contentDetails!!.content.genre.size) {
                genres = if (genres != null && !TextUtils.isEmpty(genres)) {
                    "$genres,${contentDetails!!.content.genre[i].genre_name}"
                } else {
                    contentDetails!!.content.genre[i].genre_name
                }
            }
        }

        // Expiry is today plus download_expiry days; a non-numeric value throws
        // NumberFormatException.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd MMM, yyyy")
        calendar.add(Calendar.DATE, Integer.parseInt(contentDetails!!.content.download_expiry))
        val expiryDate = dateFormat.format(calendar.time)

        val videoModel = DownloadVideoDataModel()

        if (contentDetails!!.content.is_group != null && !TextUtils.isEmpty(contentDetails!!.content.is_group) && contentDetails!!.content.is_group == "1") {
            val seasonNumber = contentDetails!!.content.season_number
            val episodeNumber = contentDetails!!.content.episode_number
            val videoTitle = contentDetails!!.content.title
            if (seasonNumber != null && !TextUtils.isEmpty(seasonNumber) && episodeNumber != null && !TextUtils.isEmpty(
                    episodeNumber
                )
            ) {
                videoModel.title = "$seasonNumber $episodeNumber: $videoTitle"
            } else {
                videoModel.title = videoTitle
            }
        } else {
            val videoTitle = contentDetails!!.content.title
            videoModel.title = videoTitle
        }

        val ageGroup = contentDetails!!.content.age_group
        val formattedAgeGroup = Utils.getAgeRatingLabel(ageGroup)
        // The player-side age title wins over the formatted age label.
        if (contentDetails!!.content.agegroup_player_title != null && contentDetails!!.content.agegroup_player_title.isNotEmpty()) {
            videoModel.ageGroup = contentDetails!!.content.agegroup_player_title
        } else {
            videoModel.ageGroup = formattedAgeGroup
        }

        videoModel.rental = contentDetails!!.content.rental
        videoModel.contentId = contentDetails!!.content.id
        videoModel.description = contentDetails!!.content.des
        videoModel.expiryDate = expiryDate
        videoModel.duration = contentDetails!!.content.duration
        videoModel.year = contentDetails!!.content.meta.year
        videoModel.url = contentDetails!!.content.url
        videoModel.isGroup = contentDetails!!.content.is_group

        videoModel.videoUrl = contentDetails!!.content.url
        videoModel.seriesTitle = contentDetails!!.content.series_title
        videoModel.seasonId = contentDetails!!.content.season_id
        videoModel.seasonTitle = contentDetails!!.content.season_title
        videoModel.genres = genres
        // status takes the licence URL in currentStatus, which the top download button's click
        // handler builds just before.
        videoModel.status = currentStatus

        videoModel.downloadedSize = 0L
        videoModel.downloadUrl = downloadUrl
        videoModel.numericId = Integer.parseInt(contentDetails!!.content.id)
        videoModel.createdAt = System.currentTimeMillis()
        videoModel.downloadState = 0
        videoModel.isDownloaded = false
        videoModel.progress = 0

        downloadPosition = currentPosition

        val shortDescription = HomeContentLayoutUttils.getChildBannerImageUrl(contentDetails!!.content, 0)

        if (shortDescription != null && !TextUtils.isEmpty(shortDescription)) {
            videoModel.image = shortDescription
        } else {
            videoModel.image = ImageUtils.getContentThumb(contentDetails!!.content)
        }

        // Thumbnail: the first thumb's small image, else its medium, else its large one; with no
        // thumbs the thumbnail is left unset.
        if (contentDetails!!.content.thumbs != null && contentDetails!!.content.thumbs.size > 0) {
            val poster = contentDetails!!.content.thumbs[0].thumb.small
            val posterMedium = contentDetails!!.content.thumbs[0].thumb.medium
            val posterLarge = contentDetails!!.content.thumbs[0].thumb.large

            if (poster != null && !TextUtils.isEmpty(poster)) {
                videoModel.thumbnail = poster
            } else if (posterMedium != null && !TextUtils.isEmpty(posterMedium)) {
                videoModel.thumbnail = posterMedium
            } else if (posterLarge != null && !TextUtils.isEmpty(posterLarge)) {
                videoModel.thumbnail = posterLarge
            }
        }

        // Only the first subtitle track is downloaded and registered; the record's subtitle path
        // stays empty here.
        if (contentDetails!!.content.subtitle != null) {
            if (contentDetails!!.content.subtitle.size > 0) {
                videoModel.subtitleLanguage = contentDetails!!.content.subtitle[0].lang ?: ""
                videoModel.subtitleLanguageId = contentDetails!!.content.subtitle[0].langId ?: ""
                videoModel.subtitlePath = ""

                val srt = contentDetails!!.content.subtitle[0].srt
                saveSubtitleFile(srt, contentDetails!!.content.id)
                registerDownloadReceiver(videoModel, contentDetails!!.content.id)
            } else {
                videoModel.subtitleLanguage = ""
                videoModel.subtitlePath = ""
                videoModel.subtitleLanguageId = ""
            }
        } else {
            videoModel.subtitleLanguage = ""
            videoModel.subtitlePath = ""
            videoModel.subtitleLanguageId = ""
        }

        // Group content records adapterPosition as the episode position.
        if (contentDetails!!.content.is_group != null && contentDetails!!.content.is_group.isNotEmpty() && contentDetails!!.content.is_group == "1") {
            videoModel.episodePosition = adapterPosition
        }

        CoroutineScope(Dispatchers.IO).launch {
            val videoDatabase = getDownloadedVideoDatabase(this@ContentDetailActivity)
            val videoDao = videoDatabase?.downloadedVideoDao()
            // The stored record with id 1 is read, and its downloadStatus decides whether this
            // download is queued or started.
            val storedEntry = videoDao?.getById(1)
            // TopVideoDownloadCoroutine changes views, so it runs on the main thread.
            withContext(Dispatchers.Main) {
                TopVideoDownloadCoroutine(
                    storedEntry, this@ContentDetailActivity, videoModel, downloadUrl
                ).run()
            }
        }
    }

    /**
     * Removes this content from continue watching with a POST of c_id and u_id to the URL stored
     * under the clear_continue_watching preference; ClearWatchListCallback handles the reply.
     */
    fun clearContinueWatching() {
        val headers: MutableMap<String, String> = HashMap()

        val params: MutableMap<String, String> = HashMap()
        params["c_id"] = contentDetails!!.content.id
        params["u_id"] = userSession!!.userId

        val url = PreferenceData.getPreference(this, "clear_continue_watching")

        ApiRequest(this, ClearWatchListCallback()).sendPostRequest(
            url, "clear_continue_watching", params, headers
        )
    }

    /**
     * Runs syncDownloadedQueue on a new thread, which keeps its database reads off the main
     * thread.
     */
    fun startDownloadInBackground() {
        Thread { downloadInBackground(this) }.start()
    }

    /**
     * Posts to the main thread and shows the pause state when status is this content's url.
     */
    fun onStatusUpdated(status: String) {
        runOnUiThread { handleStatusUpdate(this, status) }
    }

    /**
     * Restarts playback despite its name: logged-in users go through playVideo and guests through
     * playTrailer.
     */
    fun updateDownloadUi() {
        if (UserSessionStore(this).isLoggedIn) {
            playVideo()
        } else {
            playTrailer()
        }
    }

    /**
     * A row tap from the content list. An is_group of "0" clears isGroupContent before playing,
     * other values leave it as it was, and content not published for the stored country shows the
     * restriction dialog instead.
     */
    override fun onContentUpdated(
        contentId: String, contentTitle: String, contentCategory: String,
        sectionPosition: Int, position: Int,
        contentPublish: List<HomeContentData.ContentPublish>
    ) {
        selectedPosition = position
        val is_group = contentList[position].is_group
        val countryName = SharedPreference().getString(this, "country_name")
        if (is_group == "0") {
            isGroupContent = false
        }
        // only play when the content is published for the user's country
        if (ContentUttils().isAvailableInCountry(contentPublish, countryName)) {
            playContent(contentId, true, true)
        } else {
            showCountryRestrictionDialog()
        }
    }

    /**
     * Play button path. replay "1" plays url; a non-empty access_type other than the paid_content
     * string also plays url; everything else, paid content included, plays trailer_url.
     * Adult-rated media shows the adult dialog first, and onConfirm then plays the same source.
     */
    fun playContentOrTrailer() {
        val replay = contentDetails.content.replay
        val access_type = contentDetails.content.access_type
        if (replay != null && !TextUtils.isEmpty(replay) && replay == "1") {

            isContentEnded = false
            if (Utils.isAdultRating(videoTitle)) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.releasePlayer()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                playerHelper!!.showIfNeeded(this)
            } else {
                playVideoUrl(contentDetails.content.url, false)
            }

        } else if (!access_type.isNullOrEmpty() && access_type != getString(R.string.paid_content)) {

            isContentEnded = false
            if (Utils.isAdultRating(videoTitle)) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.releasePlayer()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                playerHelper!!.showIfNeeded(this)
            } else {
                playVideoUrl(contentDetails.content.url, false)
            }
        } else {
            //trailer video play logic
            isContentEnded = true
            if (Utils.isAdultRating(videoTitle)) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.releasePlayer()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                playerHelper!!.showIfNeeded(this)
            } else {
                playVideoUrl(contentDetails.content.trailer_url, false)
            }

        }
    }

    /**
     * Chooses the poster: non-subscribers of group content get the first child's banner, everyone
     * else gets the 16:9 category image. The result goes into currentStreamUrl and is drawn on the
     * main thread.
     */
    fun loadPosterImage() {
        val is_group = contentDetails.content.is_group
        val access_type = contentDetails.content.access_type

        val isSubscriptionActive = userSession.isSubscriptionActive

        if (!(isSubscriptionActive || access_type != "free" || is_group.isNullOrEmpty() || is_group != "1")) {
            if (!is_group.isNullOrEmpty() && is_group == "1") {
                // load group child main banner image
                currentStreamUrl = HomeContentLayoutUttils.getChildBannerImageUrl(contentDetails.content, 0)
            } else {
                // load category poster original
                currentStreamUrl = ImageUtils.getContentThumb(contentDetails.content)
            }
        } else {
            if (!is_group.isNullOrEmpty() && is_group == "1" && !isSubscriptionActive) {
                currentStreamUrl = HomeContentLayoutUttils.getChildBannerImageUrl(contentDetails.content, 0)
            } else {
                // load 16x9 category image
                currentStreamUrl = HomeContentLayoutUttils.getCategoryThumbUrl(
                    contentDetails.content, "default", "2",
                    "rectangle_16x9", "0"
                )
            }
        }

        runOnUiThread {
            showPoster()
        }
    }

    /**
     * Shows a skip button during each skip range of the content. The timer lasts the content
     * duration and ticks each second; a tap hides the button and seeks to the range end, and no
     * ranges or isSkipBlocked hides the button and cancels the timer.
     */
    fun startSkipCountdown() {
        val isDuration = TimeToSeconds.toSeconds(contentDetails.content.duration)
        val millisToCount = TimeUnit.SECONDS.toMillis(isDuration.toLong())
        castController = object : AdPlaybackController(millisToCount, 1_000L, true) {
            override fun onTick(millisUntilFinished: Long) {
                if (contentDetails.content.skip_duration != null && contentDetails.content.skip_duration.size > 0 && !isSkipBlocked) {
                    // Counts the ticks that found skip ranges.
                    pendingProgress++
                    contentDetails.content.skip_duration.forEach { skipDurations ->
                        val start_time = TimeToSeconds.toSeconds(skipDurations.start).toInt()
                        val end_time = TimeToSeconds.toSeconds(skipDurations.end).toInt()

                        // Played time is truncated to whole seconds, so 65_900 ms gives 65. The
                        // button appears on any tick whose truncated second lies from start_time
                        // up to end_time.
                        val cp1 = binding.styledPlayerView.getContentPlayedTimeInMillis() / 1000
                        val cp = cp1.toInt()

                        //after sometime skip button visible and text
                        if (cp >= start_time && cp1 < end_time) {
                            // Example: a range from 30 to 90 shows the button at 45; at exactly 90
                            // neither branch runs, so the button keeps its state, and from 91 it
                            // is hidden.
                            val title = skipDurations.title
                            // During an ad the label and tap action are still set, but the
                            // button's visibility is left as it was.
                            if (!binding.styledPlayerView.isAdPlaying()) {
                                binding.styledPlayerView.getSkipButton().visibility = View.VISIBLE
                            }
                            binding.styledPlayerView.getSkipButton().text = title
                            binding.styledPlayerView.getSkipButton()
                                .setOnClickListener(View.OnClickListener {
                                    binding.styledPlayerView.getSkipButton().visibility = View.GONE
                                    binding.styledPlayerView.seekToSeconds(end_time)
                                })
                        } else if (cp > end_time) {
                            //If current time is greater than end time skip button invisible
                            binding.styledPlayerView.getSkipButton().visibility = View.GONE
                        }
                    }
                } else {
                    binding.styledPlayerView.getSkipButton().visibility = View.GONE
                    castController?.cancel()
                }
            }

            override fun onFinish() {
                castController?.cancel()
                binding.styledPlayerView.getSkipButton().visibility = View.GONE
            }
        }.start()
    }

    /**
     * Chooses what plays and whether a gate comes first. Subscribers play url, or trailer_url for
     * rental content they do not hold. Other users play url for held rental content; paid content
     * plays trailer_url; free content plays url only when replay is "1" and trailer_url otherwise.
     */
    fun playVideo() {

        val use_pkg_parental_lock = UserSessionStore(this).getUserPackageParentalStatus()
        val replay = contentDetails.content.replay
        val isSubscriptionActive = UserSessionStore(this).isSubscriptionActive

        // For subscribers the trailer flag is set only for rental content the user does not hold.
        // Otherwise the full url plays in the branch below.
        if (isSubscriptionActive) {
            // For subscribers isContentEnded is set here; for other users each branch below sets
            // it.
            isContentEnded = contentDetails.content.rental > 0 && !isContentLocked
        }
        if (isSubscriptionActive) {
            //subscription active
            if (Utils.isAgeAllowed(this, videoTitle) && use_pkg_parental_lock == 1) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.releasePlayer()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                bottomSheetHelper!!.showDialog()
            } else {
                if (isContentEnded) {
                    //play trailer
                    playVideoUrl(contentDetails.content.trailer_url, false)
                } else {
                    //play content
                    playVideoUrl(contentDetails.content.url, true)
                }
            }
        } else {
            //rental
            if (contentDetails.content.rental > 0 && isContentLocked) {
                // Held rental content keeps the parental status test; the paid and free branches
                // below show the lock on the age check alone.
                if (Utils.isAgeAllowed(this, videoTitle) && use_pkg_parental_lock == 1) {
                    isContentEnded = false
                    binding.playerProgressBar.setRunning(false)
                    binding.playerProgressBar.setProgress(0f)
                    binding.styledPlayerView.setEnableFullScreenButton(false)
                    userSession.setAdultDialogStatus(false)
                    binding.styledPlayerView.releasePlayer()
                    binding.placeHolderImageLayout.visibility = View.VISIBLE
                    binding.styledPlayerView.visibility = View.GONE
                    bottomSheetHelper!!. showDialog()
                } else {
                    //play content
                    isContentEnded = false
                    playVideoUrl(contentDetails.content.url, true)
                }
            } else {
                if (contentDetails.content.access_type == "paid") {
                    // paid
                    if (Utils.isAgeAllowed(this, videoTitle)) {
                        isContentEnded = true
                        binding.playerProgressBar.setRunning(false)
                        binding.playerProgressBar.setProgress(0f)
                        binding.styledPlayerView.setEnableFullScreenButton(false)
                        userSession.setAdultDialogStatus(false)
                        binding.styledPlayerView.releasePlayer()
                        binding.placeHolderImageLayout.visibility = View.VISIBLE
                        binding.styledPlayerView.visibility = View.GONE
                        bottomSheetHelper!!. showDialog()
                    } else {
                        //play trailer
                        isContentEnded = true
                        playVideoUrl(contentDetails.content.trailer_url, true)
                    }
                } else {
                    if (Utils.isAgeAllowed(this, videoTitle)) {
                        isContentEnded = false
                        binding.playerProgressBar.setRunning(false)
                        binding.playerProgressBar.setProgress(0f)
                        binding.styledPlayerView.setEnableFullScreenButton(false)
                        userSession.setAdultDialogStatus(false)
                        binding.styledPlayerView.releasePlayer()
                        binding.placeHolderImageLayout.visibility = View.VISIBLE
                        binding.styledPlayerView.visibility = View.GONE
                        bottomSheetHelper!!. showDialog()
                    } else {
                        if (replay != null && replay.isNotEmpty() && replay == "1") {
                            isContentEnded = false
                            //play content
                            playVideoUrl(contentDetails.content.url, true)
                        } else {
                            //play trailer
                            isContentEnded = true
                            playVideoUrl(contentDetails.content.trailer_url, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses the current player and disables the play button, reads the content fields and the app
     * controller config on Dispatchers.IO, then builds the player on the main thread through
     * VideoPlayerSetupCoroutine.
     */
    fun startVideoPlayer(contentId: String, videoUrl: String, isTrailer: Boolean) {
        binding.styledPlayerView.pausePlayer()

        binding.apply {
            playerProgressBar.setClickable(false)
            buttonClickable = false
        }

        CoroutineScope(Dispatchers.IO).launch {
            val seasonTitle = contentDetails.content.season_title
            val seriesTitle = contentDetails.content.series_title
            val category = contentDetails.content.categories
            val accessType = contentDetails.content.access_type
            val isLive = contentDetails.content.is_group
            val meta = contentDetails.content?.meta
            val ageRating = Utils.getAgeRatingLabel(contentDetails.content?.age_group)
            val ageRatingTitle = contentDetails.content.agegroup_player_title
            var isContentLive = false
            var playerSettings = ""

            val appController = AppUtils.getAppController(this@ContentDetailActivity)
            AppUtils.getAppController(this@ContentDetailActivity)

            val loggedIn = userSession.isLoggedIn
            val subscription = userSession.isSubscriptionActive



            withContext(Dispatchers.Main) {
                VideoPlayerSetupCoroutine(
                    this@ContentDetailActivity,
                    category,
                    seasonTitle,
                    seriesTitle,
                    videoUrl,
                    contentId,
                    appController,
                    playerSettings,
                    ageRatingTitle,
                    ageRating,
                    isContentLive,
                    isLive,
                    subscription,
                    accessType,
                    isTrailer, loggedIn
                ).run()
            }
        }
    }

    /**
     * A gate dialog was cancelled: the play button works again, a view event is reported, the
     * player is released behind the placeholder and LoginActivity opens.
     */
    override fun onCancel() {
        binding.playerProgressBar.setClickable(true)
        buttonClickable = true
        trackPlayEvent(true)
        trackContentDetailsEvent(this@ContentDetailActivity.contentDetails, true, false)
        binding.playerProgressBar.showProgress(false)
        binding.playerProgressBar.setProgress(0F)
        binding.playerProgressBar.visibility = View.VISIBLE
        binding.styledPlayerView.setEnableFullScreenButton(false)
        userSession.setAdultDialogStatus(false)
        binding.styledPlayerView.releasePlayer()
        binding.placeHolderImageLayout.visibility = View.VISIBLE
        binding.styledPlayerView.visibility = View.GONE
        intent = Intent(this, LoginActivity::class.java)
        AnalyticsTracker.onLoginRedirect()
        startActivity(intent)
    }

    /**
     * Queues the subtitle with the system DownloadManager into the app's external Downloads folder
     * as contentTitle plus .srt; tablets and phones use the same path. DownloadManager then sends
     * the download-complete broadcast that onDownloadComplete's receiver waits for, and any
     * failure is printed and ignored.
     */
    fun downloadSubtitle(subtitleUrl: String, contentTitle: String) {
        try {
            val downloadManager: DownloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(subtitleUrl))
            request.allowScanningByMediaScanner()
            val isTablet: Boolean = resources.getBoolean(R.bool.isTablet)
            if (isTablet) {
                request.setDestinationInExternalFilesDir(
                    this,
                    Environment.DIRECTORY_DOWNLOADS,
                    "${contentTitle}.srt"
                )
            } else {
                request.setDestinationInExternalFilesDir(
                    this,
                    Environment.DIRECTORY_DOWNLOADS,
                    "${contentTitle}.srt"
                )
            }
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after playback ends. After the trailer, subscribers and free content go to
     * showErrorState, which through showSubscribeButtons and updateDownloadUi can start playback
     * again, while other paid content shows the subscription panel. After full content the next
     * list item plays when the user may play it.
     */
    fun playNextVideo() {
        val isSubscribed = this.userSession.isSubscriptionActive
        if (isContentEnded) {
            val accessType = contentDetails?.content?.access_type
            if (isSubscribed) {
                showErrorState()
            } else {
                if (!accessType.isNullOrEmpty()) {
                    if (accessType == "free") {
                        showErrorState()
                    } else {
                        showErrorView()
                    }
                } else {
                    showErrorView()
                }
            }
        } else {
            // Example: three items with currentIndex2 at 1 gives 2, so isLastItem becomes true.
            // Past the end the list access throws and the catch leaves playback stopped.
            currentIndex2 += 1
            selectedPosition = currentIndex2
            try {
                isLastItem = currentIndex2 >= contentList.size - 1
                val accessType = contentList[currentIndex2]?.access_type
                contentId2 = contentList[currentIndex2]!!.id
                if (isSubscribed) {
                    playContent(contentList[currentIndex2]?.id!!, true, true)
                } else {
                    if (!accessType.isNullOrEmpty()) {
                        if (accessType == "free")
                            playContent(
                                contentList[currentIndex2]?.id!!,
                                true,
                                true
                            )
                        else
                            showErrorView()
                    } else {
                        showErrorView()
                    }
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    /**
     * Resets the banner state and the retry count and stops the countdown, skip and secondary
     * player timers; callReleaseResources exposes it.
     */
    fun releaseResources() {
        isAdLoading = false
        currentAdIndex = 0
        retryCount = 0
        downloadTimer?.cancel()
        detailHelper?.cancel()
        castController?.stop()
        castController?.release()
        player2?.stop()
        player2?.release()
    }

    /**
     * Starts an indeterminate progress on the button and keeps its FabCountdownTimer in
     * detailHelper for cancelling.
     */
    fun startProgressAnimation(progressButton: FabButton) {
        progressButton.showProgress(true)
        progressButton.setProgress(0F)
        progressButton.setIndeterminate(true)
        detailHelper = FabCountdownTimer(progressButton, 100).start()
    }

    /**
     * Updates the stored record at index 1 from a progress report on Dispatchers.IO, refreshes the
     * adapters on the main thread, then syncs the downloaded list.
     */
    fun updateDownloadProgressAndNotifiyDataSetChange(progress: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val downloads = getDownloadedVideoDatabase(this@ContentDetailActivity)?.getDownloadedVideoDao()?.getAll()
            val existingDownload = getDownloadedVideoDatabase(this@ContentDetailActivity)?.getDownloadedVideoDao()?.getByIndex(1)
            existingDownload?.let {
                // Only a progress of exactly 0 inserts the record. Any other value takes the
                // completion path, which marks the record finished and then saves it.
                if (progress == 0) {
                    getDownloadedVideoDatabase(this@ContentDetailActivity)?.getDownloadedVideoDao()?.insert(it)
                    launch(Dispatchers.Main) {
                        notifyAdapterCoroutine()
                    }
                } else {
                    it.apply {
                        this.progress = 100
                        downloadStatus = 2
                        isDownloaded = true
                    }
                    getDownloadedVideoDatabase(this@ContentDetailActivity)?.getDownloadedVideoDao()?.update(it)
                    launch(Dispatchers.Main) {
                        notifyAdapterCoroutine()
                    }
                }
            }
            // downloads was read before the insert or update above, so the sync sees the rows as
            // they were.
            lifecycleScope.launch(Dispatchers.Main) {
                SyncDownloadedVideoCoroutine(downloads, this@ContentDetailActivity)()
            }
        }
    }

    /**
     * Paid rental content goes through the rental check. Everything else gets the plain subscribe
     * texts and backgrounds, then playback restarts through updateDownloadUi.
     */
    fun showSubscribeButtons() {
        isRentalContent = false
        if (contentDetails.content.access_type == "paid" && contentDetails.content.rental > 0) {
            checkRentalSubscription()
        } else {
            binding.apply {
                rentalPadLock.visibility = View.GONE
                subscribeNow.setText(R.string.subscribe_now_btn)
                subscribeNowButton.setText(R.string.subscribe_now_btn)
                subscriptionVideoPlayerLayout.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this@ContentDetailActivity,
                        R.drawable.subscribe_bg
                    )
                )
                subscribeNow.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        this@ContentDetailActivity,
                        R.drawable.subscribe_bg
                    )
                )
            }
            updateDownloadUi()
        }
    }

    /**
     * Reads every stored record on Dispatchers.IO and hands the list to QueueDownloadCoroutine on
     * the main thread.
     */
    fun downloadNextQueueVideo() {
        GlobalScope.launch(Dispatchers.IO) {
            val downloads = getDownloadedVideoDatabase(this@ContentDetailActivity)?.getDownloadedVideoDao()?.getAll()
            launch(Dispatchers.Main) {
                QueueDownloadCoroutine(downloads, this@ContentDetailActivity)
            }
        }
    }

    /**
     * Looks up the latest stored record for this content on Dispatchers.IO, passing the content id
     * as the userId argument, then runs DownloadStarter with it on the main thread.
     */
    fun downloadContent() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val existingDownload =
                    getDownloadedVideoDatabase(this@ContentDetailActivity)?.getDownloadedVideoDao()
                        ?.getLatestByUserId(
                            userId =
                            contentDetails.content.id
                        )
                withContext(Dispatchers.Main) {
                    DownloadStarter(existingDownload, this@ContentDetailActivity).start()
                }
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Re-enables the play button once the subtitle download has finished.
     */
    fun onDownloadReady(videoId: String) {
        binding.playerProgressBar.isClickable = true
        buttonClickable = true
    }

    /**
     * Shows the login alert through AlertDialogHelper. showLoginAlert supplies the message, the
     * finish flag (passed twice), the line colour, the icon and both button texts; only the
     * primary action does anything, reporting the click and opening LoginActivity.
     */
    fun showLoginPrompt(
        option1 : String, id: Boolean,
        pos: Int, duration: Int, url: String, title: String
    ) {
        AlertDialogHelper(this).showAlertDialog(
            this, object : AlertDialogHelper.AlertActionListener {
                override fun onSecondaryAction() {
                }

                override fun onPrimaryAction() {
                    AnalyticsTracker.trackLoginClick()
                    startActivity(Intent(this@ContentDetailActivity, LoginActivity::class.java))
                }

                override fun close() {
                }
            }, option1, 0, id, id, pos, duration, url, title
        )
    }

    /**
     * Playback finished: the play button works again, play and completion events are reported and
     * the player is released. Then continue watching is cleared or the session reported, dialogs
     * close in picture-in-picture or the next episode plays, and the banner timer is told the
     * content ended.
     */
    override fun onPlayerEnded() {
        binding.playerProgressBar.isClickable = true
        buttonClickable = true
        completionCount = 0

        trackPlayEvent(false)
        trackContentDetailsEvent(contentDetails, false, true)
        binding.styledPlayerView.releasePlayer()
        try {
            AnalyticsTracker.trackWatchCompletion(this, this.userSession.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsTracker.trackEvent("Completion-watch", "", "", null, null)

        // Content watched to within the last 15 seconds clears continue-watching
        if (!isContentEnded && userSession.isLoggedIn) {
            if (binding.styledPlayerView != null &&
                binding.styledPlayerView.getContentPlayedTimeInMillis() > 5000
            ) {
                // Example with a 1,800-second duration: 1,790,000 ms played plus 15,000 exceeds
                // 1,800,000, so continue watching is cleared; 1,700,000 ms reports the session
                // instead; 5,000 ms or less does neither, and the trailer skips both.
                if (binding.styledPlayerView.getContentPlayedTimeInMillis() + 15000 > TimeUnit.SECONDS.toMillis(
                        Utils.parseTimeToSeconds(contentDetails.content!!.duration).toLong()
                    )
                ) {
                    clearContinueWatching()
                } else {
                    sendAnalyticsData()
                }
            }
        }

        if (isPipMode) {
            if (::downloadDialog.isInitialized) {
                downloadDialog.dismissDialog()
            }
            if (::bottomSheetHelper.isInitialized) {
                bottomSheetHelper.dismissDialog()
            }
            if (::playerHelper.isInitialized) {
                playerHelper.dismissDialog()
            }
        } else {
            playNextVideo()
        }

        customPlayer?.onContentComplete()
        customPlayer?.release()
    }

    /**
     * The player is ready: it replaces the placeholder, and the subscription panel and the
     * progress hide.
     */
    override fun onPlayerPrepared() {
        binding.placeHolderImageLayout.visibility = View.GONE
        binding.styledPlayerView.visibility = View.VISIBLE
        binding.subscriptionLinearLayout.visibility = View.GONE
        binding.playerProgressBar.visibility = View.GONE

    }

    /**
     * While loading, the placeholder and an animated progress show, and the picture-in-picture
     * action becomes pause with the pause_video label.
     */
    override fun onPlayerLoading() {
        binding.placeHolderImageLayout.visibility = View.VISIBLE
        binding.styledPlayerView.visibility = View.GONE
        binding.subscriptionLinearLayout.visibility = View.GONE
        binding.playerProgressBar.visibility = View.VISIBLE
        startProgressAnimation(binding.playerProgressBar)
        binding.styledPlayerView.updatePipAction(
            R.drawable.ic_pause_24dp, mCastContentId,
            controlTypePause, requestCodePause
        )
    }

    /**
     * Sets the global picture-in-picture flag, which the banner cue timer checks before showing
     * any banner.
     */
    fun enterPipMode() {
        enterPictureInPictureMode()
        binding.styledPlayerView.hideController()
        ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = true
    }

    /**
     * Playback resumed: the picture-in-picture action becomes pause; inside picture-in-picture the
     * controller and its controls stay off, outside they come back.
     */
    override fun onPictureInPicturePlay() {
        try {
            binding.styledPlayerView.updatePipAction(
                R.drawable.ic_pause_24dp, mCastContentId,
                controlTypePause, requestCodePause
            )
            val isInPip = isInPictureInPictureMode()
            if (isInPip) {
                binding.styledPlayerView.hideController()
                binding.styledPlayerView.setControllerVisible(false)
                binding.styledPlayerView.setControlsEnabled(false)
            } else {
                binding.styledPlayerView.setControllerVisible(true)
                binding.styledPlayerView.setControlsEnabled(true)
            }
        } catch (e: Exception) {
            Tracer.trace("DEVTEST:::::", "ERROR" + e.message)
        }
    }

    /**
     * Overload that takes a model: registers a one-shot download-complete receiver that re-enables
     * play, kept in subtitleReceivers so onDestroy can unregister it if it never fires.
     */
    fun onDownloadComplete(dataModel: DownloadVideoDataModel, videoId: String) {
        val onComplete = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                unregisterReceiver(this)
                subtitleReceivers.remove(this)
                onDownloadReady(videoId)
            }
        }
        // From API 33 the receiver is registered with an explicit export flag; older versions use
        // the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(onComplete, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), RECEIVER_EXPORTED)
        else registerReceiver(onComplete, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
        subtitleReceivers.add(onComplete)
    }

    /**
     * Starts a download for the contentList item with this id. When its row is not laid out or
     * layoutManager is null, only the download starts; otherwise the row's icon, progress and
     * label switch to downloading and contentAdapter follows the progress.
     */
    fun startDownloadById(contentId: String, quality: String) {
        try {
            for (i in contentList.indices) {
                if (contentList[i].id.equals(contentId)) {
                    val layoutManager: LinearLayoutManager? = this.layoutManager
                    val itemView: View? = layoutManager?.findViewByPosition(i)
                    if (itemView == null) {
                        VideoDownloader(this).startDownload(
                            contentList[i].url,
                            contentList[i].title,
                            Utils.parseTimeToSeconds(contentList[i].duration).toLong(), quality
                        )
                        break
                    }

                    val progress: FabButton?
                    val downloadImageView: ImageView?
                    val downloadTextView: TextView?
                    val linearLayout: RelativeLayout?
                    if (itemView != null) {
                        progress = itemView.findViewById<View>(R.id.downloadImageViewProgress) as? FabButton
                    } else {
                        progress = null
                    }
                    linearLayout = itemView!!.findViewById<View>(R.id.downloadLinearlayout) as? RelativeLayout
                    downloadImageView = itemView.findViewById<View>(R.id.downloadImageView) as? ImageView
                    downloadTextView = itemView.findViewById<View>(R.id.downloadTextView) as? TextView
                    downloadImageView!!.setImageResource(R.drawable.ic_download_icon)
                    progress!!.visibility = View.VISIBLE
                    downloadTextView!!.text = "Downloading"

                    // A new VideoDownloader is made per request, separate from the downloadManager
                    // field used by the detail-page button.
                    val downloader = VideoDownloader(this)
                    downloader.startDownload(
                        contentList[i].url,
                        contentList[i].title,
                        Utils.parseTimeToSeconds(contentList[i].duration).toLong(), quality
                    )
                    contentAdapter?.updateVideoDownloadProgress(
                        downloadImageView, progress, linearLayout!!, downloadTextView,
                        i,
                        contentId
                    )
                    downloadTextView.text = "Downloading"
                    break
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Age-gated content first shows a separate ParentalLockDialog; when it reports visible,
     * onParentalLockVerified runs downloadContent. Other content downloads at once.
     */
    fun requestDownload() {
        if (Utils.isAgeAllowed(this, videoTitle)) {
            val bottomSheetHelper =
                ParentalLockDialog(this, object : DialogListener {
                    override fun close() {
                        if (::downloadDialog.isInitialized) {
                            downloadDialog.dismissDialog()
                        }
                    }

                    override fun onVisibilityChanged(visible: Boolean) {
                        if (visible) {
                            onParentalLockVerified()
                        }
                    }
                })
            bottomSheetHelper.showDialog()
        } else {
            downloadContent()
        }
    }

    /**
     * The parental lock closed without unlocking: a view event is reported, the trailer flag is
     * cleared, the player stops behind the placeholder and any open dialogs close.
     */
    override fun close() {
        trackPlayEvent(true)

        trackContentDetailsEvent(contentDetails, true, false)

        binding.playerProgressBar!!.setShadow(false)
        binding.playerProgressBar!!.showProgress(false)
        binding.playerProgressBar!!.setProgress(0.0f)
        binding.styledPlayerView.setEnableFullScreenButton(false)
        binding.playerProgressBar!!.visibility = View.VISIBLE
        isContentEnded = false
        binding.styledPlayerView.stopPlayer()
        binding.styledPlayerView.setEnableFullScreenButton(false)
        bottomSheetHelper.dismissDialog()
        binding.placeHolderImageLayout.visibility = View.VISIBLE
        binding.styledPlayerView.visibility = View.GONE
        if (::downloadDialog.isInitialized) {
            downloadDialog.dismissDialog()
        }

    }

    // Builds the Widevine licence URL for offline playback and starts the player
    fun setupDrmLicense(videoUrl: String, isPlayNow: Boolean) {
        binding.playerProgressBar.visibility = View.GONE
        // content_type is "1" for paid content and "0" otherwise.
        val contentType = if (contentDetails.content!!.access_type!!.equals(
                "paid"
            )
        ) "1" else "0"
        val payload = JSONObject()
        payload.put("content_id", "" + contentDetails.content!!.id)
        payload.put("k_id", "" + contentDetails.content!!.k_id)
        payload.put("user_id", "" + userSession.userId)
        payload.put("package_id", "" + userSession.packageId)
        payload.put(
            "licence_duration",
            "" + Utils.daysToSeconds(contentDetails.content!!.download_expiry)
        )
        payload.put("security_level", "0")
        payload.put("rental_duration", "0")
        payload.put("content_type", "" + contentType)
        payload.put("download", "1")
        // The device id, base64 encoded by DeviceIdUtils, is encrypted and sent as user_id; when
        // encryption throws, user_id stays empty.
        val drmHash = DeviceIdUtils.getDeviceIdBase64(this)

        Tracer.trace("DEVTEST GUIID:::::", drmHash)
        val x = "" + payload

        // The whole JSON payload is encrypted with ApiEncryptionHelper and sent as payload.
        val token: String? = ApiEncryptionHelper.encrypt(x)
        val userHash = userSession.getAuthorizationToken()
        var security_hash = ""
        try {
            security_hash = "" + ApiEncryptionHelper.encrypt(drmHash!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        currentStatus = ApiRequestHelper.DRM_LICENSE_URL
        // The URL is DRM_LICENSE_URL followed by user_id, type=widevine, authorization and
        // payload, in that order; it is kept in currentStatus and handed to the player before
        // playback starts.
        currentStatus =
            currentStatus + "user_id=" + security_hash + "&type=widevine&authorization=" + userHash + "&payload=" + token
        binding.styledPlayerView.setDrmEnabled(true, currentStatus)
        // isPlayNow is passed on as the isTrailer argument of startVideoPlayer.
        startVideoPlayer(contentDetails.content!!.id, videoUrl, isPlayNow)
    }

    /**
     * Opens the download options for the open content from the progress button. onStarted shows
     * the pause look, onCancelled the idle look and onError opens DownloadActivity; nothing
     * happens when the content has no url.
     */
    fun onDownloadButtonClick() {
        if (contentDetails.content!!.url != null && !contentDetails.content!!
                .url!!.isEmpty()
        ) {
            downloadManager.setActionListener(object : DownloadActionListener {
                override fun onStarted() {
                    binding.downloadTv!!.text =
                        this@ContentDetailActivity.resources.getString(R.string.pause)
                    binding.downloadImageViewProgress!!.visibility = View.VISIBLE
                    binding.downloadImageView!!.visibility = View.VISIBLE
                    binding.downloadImageView!!.setImageResource(R.drawable.ic_download_pause)
                }

                override fun onCancelled() {
                    binding.downloadTv!!.text =
                        this@ContentDetailActivity.resources.getString(R.string.download_video_str)
                    binding.downloadImageViewProgress!!.visibility = View.VISIBLE
                    binding.downloadImageView!!.visibility = View.VISIBLE
                    binding.downloadImageView!!.setImageResource(R.drawable.ic_download_icon)
                }

                override fun onCompleted() {
                    binding.downloadImageViewProgress!!.setShadow(false)
                    binding.downloadImageViewProgress!!.showCompleted(true)
                    binding.downloadImageViewProgress!!.setProgress(0.0f)

                    // The download menu's cancel/delete item: the download is removed
                    // (prepareDownload, DownloadTask.downloadVideo), then the button returns to its idle look.
                    downloadManager.prepareDownload(Uri.parse(contentDetails.content!!.url))
                    DownloadTask.downloadVideo(
                        this@ContentDetailActivity, contentDetails.content!!.id,
                        contentDetails.content!!.url
                    )
                    binding.downloadImageView!!.setImageResource(R.drawable.ic_download_icon)
                    binding.downloadTv!!.text =
                        this@ContentDetailActivity.resources.getString(R.string.download_video_str)
                    binding.downloadImageViewProgress!!.visibility = View.GONE
                    binding.downloadImageView!!.visibility = View.VISIBLE

                    contentAdapter?.notifyDataSetChanged()
                    updateDownloadUi()
                }

                override fun onError() {
                    startActivity(
                        Intent(
                            this@ContentDetailActivity,
                            DownloadActivity::class.java
                        )
                    )
                }
            })
            downloadManager.showDownloadOptions(
                binding.downloadImageViewProgress,
                contentDetails.content!!.url
            )
        }
    }

    /**
     * Loads the stream into the player under the user id and title, reports the stream, and plays
     * at once only when isPlaying was set through the companion setPlaying.
     */
    override fun onPreparePlayer(streamUrl: String) {
        try {
            userSession!!.setSubscriptionContentId(contentDetails!!.content.id)

            binding!!.styledPlayerView.replay(true)
            binding!!.playerProgressBar.isClickable = false
            buttonClickable = false
            binding!!.styledPlayerView.loadVideoSource(
                userSession!!.userId, contentDetails!!.content.title, contentDetails!!.content.url
            )

            AnalyticsTracker.identifyUser(this, userSession!!.userId)
            AnalyticsTracker.trackEvent(
                "Content-Stream", "Title", contentDetails!!.content.title, null, null
            )

            if (isPlaying) {
                binding!!.styledPlayerView.play()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The rental impression is reported at most once per stored flag, and only for held rental
        // content (a positive rental value). The flag is set before sending, so a failed send
        // is not retried.
        val isImpression = userSession!!.getIsRentalFirstImpression()
        if (isContentLocked) {
            if (contentDetails!!.content.rental > 0 && !isImpression) {
                userSession!!.setRentalFirstImpression(true)
                sendRentalImpression()
            }
        }
        // Overlay views hide 2,000 ms after the source is loaded.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.styledPlayerView.hideOverlayViews()
        }, 2000)
    }

    /**
     * Requests the custom banners on a new thread through fetchCustomAds.
     */
    fun startDataLoadThread() {
        Thread {
            fetchCustomAds()
        }.start()
    }

    /**
     * State 0 pauses the player and both timers; any other value resumes them.
     */
    override fun onPlayPauseStateChanged(state: Int) {
        if (state == 0) {
            castController?.pause()
            binding!!.styledPlayerView.pausePlayback()
            customPlayer?.onPlayerPaused()
        } else {
            binding!!.styledPlayerView.resumePlayback()
            castController?.resume()
            customPlayer?.resume()
        }
    }

    /**
     * Only true does anything: an earlier receiver is unregistered before the new one is
     * registered, so two never run together. false, as passed when leaving picture-in-picture,
     * leaves the registered receiver in place.
     */
    fun registerPipReceiver(isFirstTime: Boolean) {
        if (isFirstTime) {
            try {
                ApplicationController.VIDEO_PLAYER_ACTIVITY_RUNNUNG = true
                downloadReceiver?.let { unregisterReceiver(it) }
                // Handles play/pause requests coming from the picture-in-picture controls
                downloadReceiver =
                    object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            if (mediaActionName != intent.action) return
                            binding!!.styledPlayerView.setPictureInPictureModeEnable(true)
                            binding!!.styledPlayerView.hideController()
                            binding!!.styledPlayerView.hideSkipButton()
                            binding!!.styledPlayerView.setTitleVisible(false)
                            binding!!.styledPlayerView.setContentRateVisible(false)
                            binding!!.styledPlayerView.hideBottomControls()
                            binding!!.styledPlayerView.hideVolumeLayoutBottom()
                            // A missing extra reads as 0. Only the play and pause codes
                            // change playback; any other value still hides the player chrome but
                            // leaves play state as is.
                            val serialNumber = intent.getIntExtra(mediaActionRequestCode, 0)
                            if (serialNumber == controlTypePlay) {
                                binding!!.styledPlayerView.resumePlayback()
                            } else if (serialNumber == controlTypePause) {
                                binding!!.styledPlayerView.pausePlayback()
                            }
                        }
                    }
                // RECEIVER_NOT_EXPORTED, from API 33, keeps other apps' broadcasts out; older
                // versions use the plain overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
                    downloadReceiver, IntentFilter(mediaActionName), RECEIVER_NOT_EXPORTED
                ) else registerReceiver(
                    downloadReceiver, IntentFilter(mediaActionName),
                )
            } catch (e: Exception) {
                Tracer.trace("ALEX::::", "Error:::" + e.message)
            }
        }
    }

    /**
     * Starts the playback timers once playback begins. The skip-range timer starts for full
     * content with skip ranges outside picture-in-picture; the banner timer starts once per
     * isAdLoading, for full content, and only when adBannerList already has entries.
     */
    fun checkSkipButton() {
        try {
            if (!isContentEnded) {
                if (contentDetails!!.content.skip_duration != null && contentDetails!!.content.skip_duration.size != 0) {
                    if (!binding!!.styledPlayerView.isPictureInPicture) {
                        startSkipCountdown()
                    }
                }
            }
            if (!isContentEnded && !isAdLoading && adBannerList.size > 0) {
                startAdBannerTimer(AppUtils.getAppControllerResponse(this))
                isAdLoading = true
                binding!!.styledPlayerView.getSkipButton()?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the extras list; contentId holds the full request URL despite its name, as openVideo
     * passes it. A reply that fails to parse leaves the list as it was, and an empty one shows the
     * no-records view.
     */
    fun fetchSeasonExtraData(contentId: String) {
        var requestMap = HashMap<String, String>()
        binding!!.progressBarSeasons.visibility = View.VISIBLE
        val apiRequest = ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String) {
                binding!!.seasonsContentProgressBar.visibility = View.GONE
                binding!!.progressBarSeasons.visibility = View.GONE
                val dataContent = try {
                    Json.parseAppLevelNew(response.trim { it <= ' ' }, ContentListHomeData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                if (recommendedContent.size != 0) {
                    recommendedContent.clear()
                }
                if (dataContent.content != null && dataContent.content.size != 0) {
                    recommendedContent.addAll(dataContent.content)
                    binding!!.seasonContentRecyclerView.visibility = View.VISIBLE
                    binding!!.noRecordFoundLinearLayout.visibility = View.GONE
                    episodeAdapter?.resetLoadingMore()
                    episodeAdapter?.notifyDataSetChanged()
                } else {
                    binding!!.seasonContentRecyclerView.visibility = View.GONE
                    binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                }
            }

            override fun onError(response: String) {
                binding!!.seasonContentRecyclerView.visibility = View.GONE
                binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                binding!!.progressBarSeasons.visibility = View.GONE
            }

            override fun tokenExpired() {
                binding!!.progressBarSeasons.visibility = View.GONE
                binding!!.seasonContentRecyclerView.visibility = View.GONE
                binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                // After a new session is requested, SessionFailRetryPresenter gets the URL.
                SessionRequestHelper(
                    this@ContentDetailActivity,
                    SessionFailRetryPresenter(this@ContentDetailActivity, contentId)
                ).createSession()
            }
        })
        apiRequest.sendGetRequest(
            contentId, "Season Extra Data", requestMap
        )
    }

    /**
     * Hands playback to the cast device. Full content sends hls_url instead of the given url, the
     * trailer sends the url as given; the local player pauses and the cast player gets the start
     * position, duration, title, group flag, details and the licence URL in currentStatus.
     */
    fun playRemoteVideo(url: String) {
        var stringUrl: String = url
        if (!isContentEnded) stringUrl = contentDetails!!.content.hls_url
        binding!!.styledPlayerView.pausePlayback()
        val duration = binding!!.styledPlayerView.getDuration()
        ApplicationController.getInstance()?.playRemoteVideoForDetailScreen(
            currentPosition,
            stringUrl,
            duration,
            contentDetails!!.content.title,
            contentDetails!!.content.is_group,
            contentDetails,
            currentStatus
        )
    }

    /**
     * The message is posted through runOnUiThread, so it reaches the view on the main thread from
     * any calling thread.
     */
    override fun onPlayerError(message: String) {
        runOnUiThread { updateMessage(message) }
    }

    /**
     * Loads a page of the similar or season list; seasonId holds the full request URL. isLoadMore
     * shows the small bottom progress and appends, otherwise the list is replaced; an empty
     * load-more page leaves the rows and the list view as they are.
     */
    fun fetchContentList(seasonId: String, isLoadMore: Boolean) {
        var requestMap = HashMap<String, String>()
        if (isLoadMore) {
            binding!!.seasonsContentProgressBar.visibility = View.VISIBLE
        } else {
            binding!!.progressBarSeasons.visibility = View.VISIBLE
        }
        val apiRequest = ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String) {
                binding!!.seasonsContentProgressBar.visibility = View.GONE
                binding!!.progressBarSeasons.visibility = View.GONE
                val dataContent = try {
                    Json.parseAppLevelNew(response.trim { it <= ' ' }, ContentListHomeData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // Example: a reply with offset 10 and totalCount 25 stores 10 and 25, so the
                // load-more listener may still ask for the next page.
                selectedEpisodeIndex = dataContent.offset.toInt()
                selectedGroupIndex = dataContent.totalCount.toInt()
                if (!isLoadMore && contentList.size != 0) {
                    contentList.clear()
                }
                if (dataContent.content != null && dataContent.content.size != 0) {
                    contentList.addAll(dataContent.content)

                    binding!!.seasonContentRecyclerView.visibility = View.VISIBLE
                    binding!!.noRecordFoundLinearLayout.visibility = View.GONE
                    contentAdapter2?.resetLoading()
                    contentAdapter2?.notifyDataSetChanged()
                } else {
                    if (!isLoadMore) {
                        binding!!.seasonContentRecyclerView.visibility = View.GONE
                        binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                    }
                }
            }

            override fun onError(response: String) {
                binding!!.seasonsContentProgressBar.visibility = View.GONE
                binding!!.progressBarSeasons.visibility = View.GONE
                if (!isLoadMore) {
                    binding!!.seasonContentRecyclerView.visibility = View.GONE
                    binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                }
            }

            override fun tokenExpired() {
                binding!!.seasonsContentProgressBar.visibility = View.GONE
                binding!!.progressBarSeasons.visibility = View.GONE
                if (!isLoadMore) {
                    binding!!.seasonContentRecyclerView.visibility = View.GONE
                    binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                }
                SessionRequestHelper(
                    this@ContentDetailActivity,
                    SessionFailPresenter(this@ContentDetailActivity, seasonId, isLoadMore)
                ).createSession()
            }
        })
        apiRequest.sendGetRequest(
            seasonId, "content_list", requestMap
        )
    }

    /**
     * Shows the placeholder, releases every player and redoes the subscribe buttons, which can
     * start playback again through updateDownloadUi.
     */
    fun showErrorState() {
        binding!!.placeHolderImageLayout.visibility = View.VISIBLE
        binding!!.playerProgressBar.visibility = View.GONE
        binding!!.subscriptionLinearLayout.visibility = View.GONE
        binding!!.styledPlayerView.visibility = View.GONE
        binding!!.styledPlayerView.releaseAllPlayers()
        showSubscribeButtons()
    }

    /**
     * Returns the stored cast member dialog; before onCastClicked has stored one, reading the
     * lateinit throws, so callers that can run earlier check isInitialized.
     */
    fun actionBarCompat(): AlertDialog {
        return actionBar!!
    }

    /**
     * Sets up the screen and starts loading the content named by the content_id extra. The binding
     * and userSession are created before anything reads them, and the dialog helpers and the
     * downloader before playContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_content_detail)
        // linkFrom records where the screen was opened from; "DeepLink" makes back open
        // HomeActivity.
        selectedLanguage = intent.getStringExtra("linkFrom")

        downloadedVideoDatabase = ApplicationController.getInstance()?.getRomDaoDatabase(this)

        userSession = UserSessionStore(this)
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        isDescriptionExpanded = false
        ChromeCastEventListenerClass.getInstance().setListener(this)
        DownloadProgressHelperUttils.getInstance().addListener(this)
        DownloadVideoQueueHelper.getInstance().setListener(this)
        DownloadVideoAdapterMenuClickHelper.getInstance().setListener(this)
        startDataLoadThread()
        binding.backButtonThumb.setOnClickListener { onBackPressed() }
        requestNotificationPermission()
        videoPlayConstant = VideoPlayConstantUttils()
        playerHelper = AdultDialogHelper(this)
        downloadDialog = DownloadDialog(this)
        bottomSheetHelper =
            ParentalLockDialog(this, this)
        downloadManager = VideoDownloader(this)
        this.isCastConnected = false
        mCastDeviceId = resources.getString(R.string.play_video)
        mCastContentId = resources.getString(R.string.pause_video)
        window.navigationBarColor = resources.getColor(R.color.black)
        ApplicationController.IS_NEED_HOMEFRAGMENT_REFERSH = false
        ApplicationController.VIDEO_PLAYER_ACTIVITY_RUNNUNG = true
        userId = userSession.userId
        val extras = intent.extras
        contentId = extras?.getString("content_id")

        // Lays out the player for the current orientation; the details part is skipped because
        // contentDetails is not set yet.
        resources.configuration?.let { handleOrientationChange(it) }
        // A missing content_id extra throws here.
        playContent(contentId!!, true, false)
        registerScreenReceiver()
        binding.subscribeNowButton.setOnClickListener {
            // A guest (not logged in) goes to login; a logged-in user goes to the plans.
            (!userSession.isLoggedIn).let { isGuestLogin ->
                val isLoggedIn = userSession.isLoggedIn
                when {
                    isGuestLogin -> {
                        Toast.makeText(this, getString(R.string.unauthorized_access), Toast.LENGTH_LONG).show()
                        val intent = Intent(this, LoginActivity::class.java).apply {
                            putExtra("fromHlsSubscription", false)
                        }
                        startActivity(intent)
                    }
                    isLoggedIn -> {
                        val intent = Intent(this, SubscriptionActivity::class.java).apply {
                            putExtra("general_key", contentId)
                        }
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
        // Top download button: builds the licence URL for offline playback into currentStatus
        // first, then downloads only when download_expiry is set and not "0"; otherwise a toast
        // explains.
        binding.downloadImageView.setClickListenerWithAction { view: View? ->
            if (this::contentDetails.isInitialized) contentDetails.let { content ->
                val accessType = if (content.content.access_type == "paid") 1 else 0
                val requestData = JSONObject().apply {
                    put("content_id", "${content.content.id}")
                    put("k_id", "${content.content.k_id}")
                    put("user_id", "${userSession.userId}")
                    put("package_id", "${userSession.packageId}")
                    put(
                        "licence_duration",
                        "${Utils.daysToSeconds(content.content.download_expiry)}"
                    )
                    put("security_level", "0")
                    put("rental_duration", "0")
                    put("content_type", "$accessType")
                    put("download", "1")
                }

                val encryptedData = ApiEncryptionHelper.encrypt(requestData.toString())
                val token = userSession.getAuthorizationToken()

                var encryptedUserId: String? = ""
                try {
                    encryptedUserId = ApiEncryptionHelper.encrypt(userSession.userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                currentStatus = ApiRequestHelper.DRM_LICENSE_URL
                currentStatus =
                    "${currentStatus}user_id=$encryptedUserId" +
                            "&type=widevine" +
                            "&authorization=$token" +
                            "&payload=$encryptedData"
                val downloadExpiry = content.content.download_expiry
                if (!downloadExpiry.isNullOrEmpty() && downloadExpiry != "0") {
                    onDownloadAllowed()
                } else {
                    val toast = CustomToast()
                    toast.show(this, resources.getString(R.string.download_status))
                }
            }
        }
        binding.downloadImageViewProgress.setClickListenerWithAction { view: View? ->
            this.onDownloadButtonClick()
        }
        // Trailer button: sets isTrailer, shows the series title for group content or the plain
        // title otherwise, reports it, and plays the trailer through updateDetailsUi.
        binding.watchTrailerParent.setClickListenerWithAction { view: View? ->
            if (this::contentDetails.isInitialized) contentDetails.let { content ->
                this.isTrailer = true
                if(!content.content.is_group.isNullOrEmpty() && (content.content.is_group == "1")){
                    contentDetails?.content?.series_title?.let { it ->
                        if(!TextUtils.isEmpty(contentDetails?.content?.series_title)){
                            binding.contentTitleTv.text = contentDetails?.content?.series_title
                        }
                    }
                    AmplitudeLogger.trackEventWithParams(applicationContext,"Details-Page","content_title",contentDetails!!.content.series_title)
                }else{
                    binding.contentTitleTv.text = contentDetails?.content?.title
                    AmplitudeLogger.trackEventWithParams(applicationContext,"Details-Page","content_title",contentDetails!!.content.title)
                }
                this.updateDetailsUi()
            }
        }
        binding.expenTextView.setOnClickListener {
            onExpandClick(it)
        }
        binding.subscriptionBackButton.setOnClickListener {
            onSubscriptionBackClick(it)
        }
    }

    /**
     * Plays the trailer after its gates: non-subscribers meet the adult dialog for adult ratings,
     * and subscribers meet the parental lock when the package parental status is 1 and the age
     * check passes. Nothing happens before the details arrive.
     */
    fun playTrailer() {
        val package_parental_status = UserSessionStore(this).getUserPackageParentalStatus()
        if (this::contentDetails.isInitialized) {
            // isContentEnded marks the trailer, so a confirmation or an unlock plays trailer_url.
            this.isContentEnded = true
            val isAllowed = Utils.isAgeAllowed(this@ContentDetailActivity, videoTitle)
            userSession.isLoggedIn
            if (!userSession.isSubscriptionActive) {
                if (Utils.isAdultRating(videoTitle)) {
                    binding.playerProgressBar.setRunning(false)
                    binding.playerProgressBar.setProgress(0f)
                    binding.styledPlayerView.setEnableFullScreenButton(false)
                    userSession.setAdultDialogStatus(false)
                    binding.styledPlayerView.hideController()
                    binding.placeHolderImageLayout.visibility = View.VISIBLE
                    binding.styledPlayerView.visibility = View.GONE
                    playerHelper!!.showIfNeeded(this)
                } else {
                    playVideoUrl(contentDetails!!.content.trailer_url, false)
                }
            } else if (package_parental_status == 1 && isAllowed) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.styledPlayerView.setEnableFullScreenButton(false)
                userSession.setAdultDialogStatus(false)
                binding.styledPlayerView.hideController()
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.styledPlayerView.visibility = View.GONE
                bottomSheetHelper!!.showDialog()
            } else {
                playVideoUrl(contentDetails!!.content.trailer_url, false)
            }
        }
    }

    /**
     * Shows the top progress and the placeholder poster, then requests user behaviour on a new
     * thread; this is the signed-in path of playContent.
     */
    fun loadContentAsync(
        contentId: String?,
        shouldCreateAdapter: Boolean,
        isFromCollectionSelection: Boolean
    ) {
        binding.topProgressBar.setVisibility(View.VISIBLE)
        binding.posterImageView.setImageResource(R.mipmap.landscape_place_holder)
        Thread { fetchUserBehaviour(contentId!!, shouldCreateAdapter, isFromCollectionSelection) }.start()
    }

    /**
     * Routes playback. A cast session, or a requested one, builds the licence and sends the url to
     * the cast device. Locally, an empty url shows the placeholder and reports a view; the trailer
     * and remote full content go straight to startVideoPlayer, and a local file goes through
     * setupDrmLicense, which also starts the player.
     */
    fun playVideoUrl(videoUrl: String?, shouldCreateAdapter: Boolean) {
        isDescriptionExpanded = false
        if (ApplicationController.getInstance()
                ?.isChromeCastSessionAvailable()!! || this.isCastRequested
        ) {
            setupDrmLicense(videoUrl!!, shouldCreateAdapter)
            binding.styledPlayerView.setChromeCastStatus(true)
            playRemoteVideo(videoUrl!!)
        } else {
            binding.styledPlayerView.setChromeCastStatus(false)
            if (TextUtils.isEmpty(videoUrl)) {
                binding.playerProgressBar.setRunning(false)
                binding.playerProgressBar.setProgress(0f)
                binding.playerProgressBar.visibility = View.VISIBLE
                binding.styledPlayerView.showControls()
                binding.placeHolderImageLayout.setVisibility(View.VISIBLE)
                binding.styledPlayerView.visibility = View.GONE
                binding.subscriptionLinearLayout.visibility = View.GONE
                trackPlayEvent(true)
                trackContentDetailsEvent(contentDetails, true, false)
                isDescriptionExpanded = true
                return
            }
            binding.placeHolderImageLayout.setVisibility(View.GONE)
            if (isContentEnded) {
                startVideoPlayer(contentDetails!!.content.id, videoUrl!!, shouldCreateAdapter)
            } else if (FileUtils.isLocalFile(videoUrl)) {
                setupDrmLicense(videoUrl!!, shouldCreateAdapter)
            } else {
                startVideoPlayer(contentDetails!!.content.id, videoUrl!!, shouldCreateAdapter)
            }
        }
    }

    /**
     * Posts download progress for a title to the main thread.
     */
    fun onDownloadProgress(title: String?, progress: Int) {
        this.runOnUiThread { updateDownloadProgress(title, progress) }
    }

    /**
     * Shows the placeholder and the subscription panel with the controls and reports a Play event.
     */
    fun onPlaybackStopped2() {
        binding.placeHolderImageLayout.setVisibility(View.VISIBLE)
        binding.playerProgressBar.setVisibility(View.GONE)
        binding.subscriptionLinearLayout.visibility = View.VISIBLE
        binding.styledPlayerView.visibility = View.GONE
        trackPlayEvent(false)
        binding.styledPlayerView.showControls()
    }

    /**
     * Hides the player controller when the screen turns off; screen-on does nothing. Screen on and
     * off broadcasts reach only receivers registered at runtime.
     */
    fun registerScreenReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action.equals(Intent.ACTION_SCREEN_OFF, ignoreCase = false)) {
                    binding.styledPlayerView.hideController()
                } else if (intent.action.equals(Intent.ACTION_SCREEN_ON, ignoreCase = false)) {
                }
            }
        }
        // Unregistered in onDestroy.
        registerReceiver(broadcastReceiver, filter)
    }

    /**
     * Guest path of playContent: resets the player on the main thread and requests the full
     * details on a new thread.
     */
    fun startCastPlayback(
        contentId: String?, shouldCreateAdapter: Boolean, isFromCollectionSelection: Boolean
    ) {
        ChromeCastEventListenerClass.getInstance().setListener(this)
        this.runOnUiThread { resetPlayerState() }
        Thread {
            this.fetchContentDetails(
                contentId!!,
                shouldCreateAdapter,
                isFromCollectionSelection
            )
        }.start()
    }

    /**
     * Hides the player overlays 100 ms after entering picture-in-picture.
     */
    fun scheduleDelayedUpdate() {
        Handler(Looper.getMainLooper()).postDelayed({ binding.styledPlayerView.hideOverlayViews() }, 100)
    }

    fun onProgressChanged(progress: Long) {
        adPlaybackController?.resume()
    }

    /**
     * Back: a deep link opens HomeActivity and closes this task's activities; landscape returns to
     * portrait and stops the ad player; otherwise the player enters picture-in-picture when it
     * can, or the screen closes.
     */
    override fun onBackPressed() {
        if (selectedLanguage != null && selectedLanguage.equals(
                "DeepLink",
                ignoreCase = true
            )
        ) {
            startActivity(Intent(this, HomeActivity::class.java))
            finishAffinity()
        } else {
            binding.webSeriesAlertDialogLinearLayout.visibility = View.GONE
            if (isDownloadPending) {
                isDownloadPending = false
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                adPlaybackController?.pause()
                adPlaybackController?.stop()
                binding.styledPlayerView.exitFullScreen()
            } else {
                if (binding.styledPlayerView.canEnterPip()) {
                    enterPipMode()
                } else {
                    binding.styledPlayerView.hideController()
                    binding.styledPlayerView.showControls()
                    finish()
                }
            }
        }
    }

    /**
     * Orientation handling needs the details, so it waits until they exist.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (this::contentDetails.isInitialized) {
            handleOrientationChange(newConfig)
        }
    }

    /**
     * Clears the global player flags, stops the timers and dialogs and, when details exist,
     * reports the session or clears continue watching under the same 5-second and 15-second rules
     * as onPlayerEnded and releases the player; every receiver is unregistered at the end.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Mark the player activity as closed and PiP as off
        ApplicationController.VIDEO_PLAYER_ACTIVITY_RUNNUNG = false
        isCastConnected = false
        ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
        CustomEventDataModel.getInstance().setDisabled(false)
        DownloadProgressHelperUttils.getInstance().removeListener(this)
        try {
            AnalyticsTracker.stopTracking()
            binding!!.styledPlayerView.onActivityDestroyed()
            downloadTimer?.cancel()
            downloadTimer?.cancel()
            detailHelper?.cancel()
            detailHelper?.cancel()
            castController?.stop()
            castController?.release()
            customPlayer?.stop()
            customPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (downloadDialog != null) {
            downloadDialog!!.dismissDialog()
        }
        if (dialog != null) {
            getActionBarCompat().dismiss()
        }
        if (bottomSheetHelper != null) bottomSheetHelper!!.dismissDialog()
        playerHelper?.dismissDialog()
        if (this::contentDetails.isInitialized) {
            // Only full content counts toward continue watching; the trailer reports neither.
            if (!isContentEnded && binding!!.styledPlayerView != null) {
                val currentPosition = binding!!.styledPlayerView.getContentPlayedTimeInMillis()
                if (currentPosition > 5000) {
                    if (currentPosition + 15000 > TimeUnit.SECONDS.toMillis(
                            Utils.parseTimeToSeconds(contentDetails!!.content.duration).toLong()
                        )
                    ) {
                        clearContinueWatching()
                    } else sendAnalyticsData()
                }
            }

            trackPlayEvent(false)
            trackContentDetailsEvent(contentDetails, false, true)
            binding!!.styledPlayerView.stopPlayback()
            binding!!.styledPlayerView.releasePlayer()
        }
        downloadReceiver?.let { unregisterReceiver(it) }
        subtitleReceivers.forEach { unregisterReceiver(it) }
        subtitleReceivers.clear()
        broadcastReceiver?.let { unregisterReceiver(it) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys also adjust the embedded player, down on key down and up on key up, only
        // while it is visible; the event still goes on to super.
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (binding!!.styledPlayerView.visibility == View.VISIBLE) {
                binding!!.styledPlayerView.decreaseVolume()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (binding!!.styledPlayerView.visibility == View.VISIBLE) {
                binding!!.styledPlayerView.increaseVolume()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * A new content id reopens the detail screen through VideoPlayConstantUttils and this instance
     * finishes; a missing content_id extra throws.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.extras
        contentId = data?.getString("content_id")
        videoPlayConstant!!.openContentDetailFromContext(this, contentId!!)
        finish()
    }

    /**
     * Leaving the screen enters picture-in-picture when the player allows it; otherwise the skip
     * timer stops and the player pauses. The banner timer pauses in both cases.
     */
    override fun onPause() {
        super.onPause()
        if (binding!!.styledPlayerView.canEnterPictureInPicture()) {
            enterPipMode()
        } else {
            castController?.stop()
            binding!!.styledPlayerView.pausePlayer()
        }
        customPlayer?.pause()
    }

    /**
     * Acts on the lifecycle state at the moment of the change. In CREATED the session is reported,
     * the player released and the screen finished; in STARTED, entering hides the chrome and
     * registers the media control receiver while leaving restores the chrome for the orientation;
     * in DESTROYED the player is released.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        try {
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                CustomEventDataModel.getInstance().setDisabled(false)
                binding!!.styledPlayerView.hideEpisodeButtons()
                if (!isContentEnded) sendAnalyticsData()
                isInPipMode = false
                registerPipReceiver(false)
                binding!!.styledPlayerView.releasePlayer()
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                finish()
            } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
                if (isInPictureInPictureMode) {
                    scheduleDelayedUpdate()
                    if (downloadDialog != null) downloadDialog?.dismissDialog()
                    isInPipMode = true
                    CustomEventDataModel.getInstance().setDisabled(true)
                    ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = true
                    binding!!.styledPlayerView.updatePipMode(true)
                    binding!!.styledPlayerView.setPictureInPictureModeEnable(true)
                    binding!!.styledPlayerView.hideTitleBar()
                    binding!!.styledPlayerView.hideSettingsButton()
                    binding!!.styledPlayerView.hideSkipButtons()
                    binding!!.styledPlayerView.hideEpisodeButtons()
                    binding!!.styledPlayerView.setTopControlsVisible(false)
                    binding!!.styledPlayerView.setBottomControlsVisible(false)
                    binding!!.styledPlayerView.hideLandscapeControls()
                    registerPipReceiver(true)

                } else {
                    ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                    isInPipMode = false
                    ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                    binding!!.styledPlayerView.updatePipMode(false)
                    binding!!.styledPlayerView.setPictureInPictureModeEnable(false)
                    binding!!.styledPlayerView.showTitleBar()
                    binding!!.styledPlayerView.showSettingsButton()
                    registerPipReceiver(false)
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Landscape episode buttons show only for group content, with the next one
                        // hidden on the last item.
                        if (contentDetails!!.content.is_group.isNullOrEmpty()) {
                            binding!!.styledPlayerView.hideEpisodeButtons()
                        } else if (contentDetails!!.content.is_group == "1") {
                            binding!!.styledPlayerView.showEpisodeButtons()
                            binding!!.styledPlayerView.setNextEpisodeHidden(isLastItem)
                        } else {
                            binding!!.styledPlayerView.hideEpisodeButtons()
                        }
                        binding!!.styledPlayerView.showLandscapeControls()
                    } else {
                        binding!!.styledPlayerView.hideLandscapeControls()
                        binding!!.styledPlayerView.hideEpisodeButtons()
                    }
                }
            } else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                isInPipMode = false
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                binding!!.styledPlayerView.updatePipMode(false)
                binding!!.styledPlayerView.hideEpisodeButtons()
                binding!!.styledPlayerView.releasePlayer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    /**
     * Resumes the visible player unless playbackPaused is set, and resumes both timers.
     */
    override fun onResume() {
        super.onResume()
        if (!playbackPaused) {
            if (binding!!.styledPlayerView.visibility == View.VISIBLE) binding!!.styledPlayerView.resumePlayer()
        }
        castController?.resume()
        customPlayer?.resume()
    }

    /**
     * Posts to the main thread and shows the queued look when status is this content's url.
     */
    override fun onDownloadStateChanged(status: String) {
        runOnUiThread { showDownloadingState(this@ContentDetailActivity, status) }
    }

    /**
     * Finds on Dispatchers.IO whether the user holds this content's rental package, then updates
     * the rental buttons on the main thread. With no packages at all the other rental views are
     * shown and isContentLocked is left unchanged.
     */
    fun rentalSubscriptionFlow() {
        CoroutineScope(Dispatchers.IO).launch {
            val subscriptions = AppUtils.getUserSubscription(this@ContentDetailActivity)
            if (subscriptions != null && subscriptions.packages_list != null && subscriptions.packages_list.size > 0) {
                for (pkg in subscriptions.packages_list) {
                    // A package matches only when its id equals the rental value as a string and
                    // its content id equals this content. isContentLocked is true for a rental the
                    // user holds (its readers play it in full and report its first impression).
                    if (pkg.package_id == contentDetails!!.content.rental.toString()) {
                        if (contentDetails!!.content.id == pkg.content_id) {
                            // Validate content ID as well
                            isContentLocked = true
                            break
                        }
                    }
                    // A non-matching package resets the flag, so only a match that breaks out
                    // leaves it true. Example: rental 12 and content 5 with a package of id "12"
                    // and content "5" give true.
                    isContentLocked = false
                }
                withContext(Dispatchers.Main) {
                    rentalSubscriptionButtonsCoroutine()
                }
            } else {
                withContext(Dispatchers.Main) {
                    rentalSubscriptionViewsCoroutine()
                }
            }
        }
    }

    /**
     * A gate dialog was dismissed: a view event is reported, the progress resets and the player
     * pauses behind the placeholder.
     */
    override fun onDismiss() {
        trackPlayEvent(true)
        trackContentDetailsEvent(contentDetails, true, false)
        binding!!.playerProgressBar.enableAnimation(false)
        binding!!.playerProgressBar.setProgress(0.0f)
        binding!!.playerProgressBar.visibility = View.VISIBLE
        binding!!.styledPlayerView.setEnableFullScreenButton(false)
        userSession!!.setAdultDialogStatus(false)
        binding!!.styledPlayerView.pausePlayer()
        binding!!.placeHolderImageLayout.visibility = View.VISIBLE
        binding!!.styledPlayerView.visibility = View.GONE
    }

    /**
     * A row tap with the item's access type. Ads open their link; paid items without a
     * subscription go to SubscriptionActivity after the subscribe reports; other items play when
     * published for the stored country.
     */
    override fun onContentChanged(
        contentId: String,
        type: String,
        thumbnailBehavior: String,
        isPaid: Int,
        position: Int,
        countryList: List<HomeContentData.ContentPublish>,
        itemData: HomeContentData
    ) {
        if (!itemData.is_ad.isNullOrEmpty() && itemData.is_ad == "1") {
            try {
                AppUtils.trackAdClick(
                    "show_details_page",
                    itemData.ad_url,
                    itemData.title,
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (null != itemData.ad_url && !itemData.ad_url.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(itemData.ad_url)))
            }
        } else {
            currentIndex2 = position
            selectedPosition = position
            val isSubscriptionActive = userSession!!.isSubscriptionActive
            val selectedCountry = SharedPreference().getString(this, "country_name")
            if (type == "paid" && !isSubscriptionActive) {
                AnalyticsTracker.trackSubscribeButtonClick()
                MoEngageTracker.trackSubscriptionClicked(
                    this,
                    "${contentDetails!!.content.id}_${contentDetails!!.content.title}",
                    "main_flow"
                )
                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                startActivity(Intent(this, SubscriptionActivity::class.java))
            } else {
                this.contentId = contentId
                isLastItem = position >= contentList.size - 1
                if (ContentUttils().isAvailableInCountry(countryList, selectedCountry)) {
                    playContent(contentId, true, true)
                } else {
                    showCountryRestrictionDialog()
                }
            }
        }
    }

    /**
     * Loads a season's episode list and always replaces contentList. show uses the episode
     * selector progress and, on success, plays the first episode with firstLoad as its flag;
     * otherwise the top progress shows and nothing plays. A reply that fails to parse only hides
     * the progress.
     */
    fun loadContentList(url: String, show: Boolean, firstLoad: Boolean) {
        val params: HashMap<String, String?> = HashMap<String, String?>()
        if (show)
            binding.episodeSelectorProgressBar.visibility = View.VISIBLE
        else
            binding.topProgressBar.visibility = View.VISIBLE
        ApiRequest(this, object : NetworkResponseListener {
            override fun onError(response: String) {
                binding.seasonContentRecyclerView.visibility = View.GONE
                binding.noRecordFoundLinearLayout.visibility = View.VISIBLE
                binding.episodeSelectorProgressBar.visibility = View.GONE
                binding.seasonsContentProgressBar.visibility = View.GONE
                binding.progressBarSeasons.visibility = View.GONE
                binding.topProgressBar.visibility = View.GONE
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(response: String) {
                binding.seasonsContentProgressBar.visibility = View.GONE
                binding.progressBarSeasons.visibility = View.GONE
                binding.topProgressBar.visibility = View.GONE
                binding.episodeSelectorProgressBar.visibility = View.GONE
                val detailPojo = try {
                    Json.parseAppLevelNew(
                        response.trim { it <= ' ' },
                        ContentListHomeData::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // Offset and total are stored for paging before the list is refilled.
                selectedEpisodeIndex = detailPojo.offset.toInt()
                selectedGroupIndex = detailPojo.totalCount.toInt()
                if (contentList.size != 0)
                    contentList.clear()
                if (detailPojo.content != null && detailPojo.content.size != 0) {

                    contentList.addAll(detailPojo.content)

                    binding.seasonContentRecyclerView.visibility = View.VISIBLE
                    binding.noRecordFoundLinearLayout.visibility = View.GONE
                    // A new ContentAdapter goes on the recycler view on each load, wrapping the
                    // same contentList.
                    contentAdapter = ContentAdapter(
                        this@ContentDetailActivity,
                        contentList,
                        this@ContentDetailActivity,
                        binding.seasonContentRecyclerView, this@ContentDetailActivity,
                        binding.downloadImageViewProgress
                    )

                    binding.seasonContentRecyclerView.adapter = contentAdapter
                    contentAdapter?.resetLoading()
                    contentAdapter?.notifyDataSetChanged()
                    episodeAdapter?.resetLoadingMore()
                    episodeAdapter?.notifyDataSetChanged()

                    if (show) {
                        playContent(
                            contentList[0].id,
                            firstLoad, false
                        )
                    }
                } else {
                    binding.seasonContentRecyclerView.visibility = View.GONE
                    binding.noRecordFoundLinearLayout.visibility = View.VISIBLE
                    binding.episodeSelectorProgressBar.visibility = View.GONE
                    binding.seasonsContentProgressBar.visibility = View.GONE
                    binding.progressBarSeasons.visibility = View.GONE
                    binding.topProgressBar.visibility = View.GONE
                }
            }

            override fun tokenExpired() {
                binding.seasonsContentProgressBar.visibility = View.GONE
                binding.progressBarSeasons.visibility = View.GONE
                binding.episodeSelectorProgressBar.visibility = View.GONE
                binding.topProgressBar.visibility = View.GONE
                // Retry the request once a new session has been created
                SessionRequestHelper(this@ContentDetailActivity, object : SessionRequestPresenter {
                    override fun createSessionSuccessful() {
                        // This uses the url parameter, so the retry repeats the exact same request.
                        loadContentList(
                            url,
                            show, firstLoad
                        )
                    }

                    override fun createSessionFail() {
                    }
                }).createSession()
            }
        }).sendGetRequest(url, "content_list", params)
    }

    /**
     * Records that a cast session was asked for, so later playVideoUrl calls go to the cast
     * device.
     */
    override fun onSessionStarted(
        castSession: com.google.android.gms.cast.framework.CastSession,
        castData: com.google.android.gms.cast.framework.CastContext
    ) {
        isCastRequested = true
    }

    /**
     * Shows the pause icon and label when the url is this content's url.
     */
    fun showPauseIconForUrl(url: String) {
        if (this::contentDetails.isInitialized) contentDetails.let { details ->
            if (details.content.url.equals(url)) {
                binding.downloadTv.text =
                    resources.getString(R.string.pause)
                binding.downloadImageViewProgress.visibility = View.VISIBLE
                binding.downloadImageView.visibility =
                    View.VISIBLE
                binding.downloadImageView.setImageResource(R.drawable.ic_download_pause)
            }
        }
    }

    /**
     * Runs after a banner shows: reports its impression, reads the app controller config on
     * Dispatchers.Default, schedules the hide on the main thread and sets the tap action of all
     * four banner views.
     */
    private fun hideAdBanner() {
        try {
            AppUtils.trackAdImpression(
                adBannerList[currentAdIndex].source_type,
                adBannerList[currentAdIndex].share_url,
                adBannerList[currentAdIndex].title
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CoroutineScope(Dispatchers.Default).launch {
            val response = AppUtils.getAppController(this@ContentDetailActivity)
            withContext(Dispatchers.Main) {
                hideAdBannerCoroutine(response)
            }
        }
        // A tap marks the banner as tapped through setTrailerPlaying, reports the click and opens
        // share_url when there is one; the tapped flag holds back new banners until
        // hideAdBannerCoroutine clears it.
        binding!!.verticalAdBanner.setClickListenerWithAction {

            setTrailerPlaying(this, true)


            try {
                if (getAdIndex(this) < getCustomAds(this).size) {
                    if (!getCustomAds(this)[getAdIndex(this)].share_url.isNullOrEmpty()) {
                        try {
                            AppUtils.handleAdClick(
                                getCustomAds(this)[getAdIndex(this)].source_type,
                                getCustomAds(this)[getAdIndex(this)].share_url,
                                getCustomAds(this)[getAdIndex(this)].title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getCustomAds(this)[getAdIndex(this)].share_url)
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // getNextAdIndex returns currentAdIndex, the same as getAdIndex, so every banner view
        // opens the banner at the current index.
        binding!!.landscapeAdBanner.setClickListenerWithAction {

            setTrailerPlaying(this, true)

            try {
                if (getNextAdIndex(this) < getCustomAds(this).size) {
                    if (!getCustomAds(this)[getNextAdIndex(this)].share_url.isNullOrEmpty()) {
                        try {
                            AppUtils.handleAdClick(
                                getCustomAds(this)[getNextAdIndex(this)].source_type,
                                getCustomAds(this)[getNextAdIndex(this)].share_url,
                                getCustomAds(this)[getNextAdIndex(this)].title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getCustomAds(this)[getNextAdIndex(this)].share_url)
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding!!.astonAdBannerIcPortraitIc.setClickListenerWithAction {

            setTrailerPlaying(this, true)


            try {
                if (getNextAdIndex(this) < getCustomAds(this).size) {
                    if (!getCustomAds(this)[getNextAdIndex(this)].share_url.isNullOrEmpty()) {
                        try {
                            AppUtils.handleAdClick(
                                getCustomAds(this)[getNextAdIndex(this)].source_type,
                                getCustomAds(this)[getNextAdIndex(this)].share_url,
                                getCustomAds(this)[getNextAdIndex(this)].title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getCustomAds(this)[getNextAdIndex(this)].share_url)
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding!!.astonAdBannerIc.setClickListenerWithAction {


            setTrailerPlaying(this, true)



            try {
                if (getNextAdIndex(this) < getCustomAds(this).size) {
                    if (!getCustomAds(this)[getNextAdIndex(this)].share_url.isNullOrEmpty()) {
                        try {
                            AppUtils.handleAdClick(
                                getCustomAds(this)[getNextAdIndex(this)].source_type,
                                getCustomAds(this)[getNextAdIndex(this)].share_url,
                                getCustomAds(this)[getNextAdIndex(this)].title
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getCustomAds(this)[getNextAdIndex(this)].share_url)
                        )
                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Starts playback through the signed-in path when a user id is present,
     * otherwise through the plain path, then starts background downloads.
     */
    private fun playContent(contentId: String, isAd: Boolean, isLocked: Boolean) {
        // A user counts as signed in only when isLoggedIn is true and userId is non-empty.
        // Otherwise the request goes through startCastPlayback, which calls fetchContentDetails
        // directly, while loadContentAsync first calls fetchUserBehaviour.
        if ( !userSession!!.isLoggedIn || userSession!!.userId.isEmpty()) {
            startCastPlayback(contentId, isAd, isLocked)
        } else {
            loadContentAsync(contentId, isAd, isLocked)
        }

        // Every play request also runs the stored download queue check on a new thread.
        startDownloadInBackground()

    }

    /**
     * Sends analytics data to track user session.
     */
    private fun sendAnalyticsData() {
        if (binding!!.styledPlayerView == null) {
            return
        }
        // Reports only for logged-in users with loaded details and a non-empty id: played and
        // buffered time, the player duration, the first category id or null, and the
        // analytics_data preference followed by "android".
        if (userSession!!.isLoggedIn && this::contentDetails.isInitialized) {
            val contentId = contentDetails!!.content.id
            val contentTitle = contentDetails!!.content.title
            val contentCrrPlayTime: Long =
                binding!!.styledPlayerView.getContentPlayedTimeInMillis()
            val totalBufferTime: Long = binding!!.styledPlayerView.getBufferingTimeInMillis()
            var duration: Long = binding!!.styledPlayerView.getDuration()
            val dynamicData: String? =
                PreferenceData.getPreference(this, "analytics_data") + "android"
            val categoryId: String? =
                if (contentDetails!!.content != null && contentDetails!!.content.category_ids != null) contentDetails!!.content.category_ids.firstOrNull() else null
            if (contentId != null && !TextUtils.isEmpty(contentId)) {
                AppSessionUtil.trackSession(
                    this,
                    userSession!!.userId,
                    dynamicData,
                    contentId,
                    contentTitle,
                    contentCrrPlayTime,
                    totalBufferTime,
                    duration,
                    categoryId
                )
            }
        }
    }

    override fun onItemLongClicked(
        img: ImageView,
        txtView: TextView,
        data: HomeContentData
    ) {
        // Shares a fixed text holding the item title and its share_url through the session's share
        // helper.
        userSession!!.shareText(
            "ExampleTV\n" + data.title.toString() + " now on ExampleTV \n\n" + data.share_url,
            this
        )
    }

    /**
     * Download tap on a list row; a new VideoDownloader replaces downloadManager. Subscribers with
     * age-gated items unlock the parental lock first and then hand the item to
     * DownloadLookupCoroutine; other subscribers look up the latest stored record on
     * Dispatchers.Default and pass it to DownloadStartCoroutine on the main thread;
     * non-subscribers go to SubscriptionActivity.
     */
    override fun onPlayClicked(
        img: ImageView, progBar: FabButton, txtRemainingDays: RelativeLayout,
        txtView: TextView, data: HomeContentData, position: Int,
        fromWhere: String
    ) {
        this.downloadManager = VideoDownloader(this)
        if (userSession!!.isSubscriptionActive) {
            if (Utils.isAgeAllowed(this, data.age_group)) {
                ParentalLockDialog(
                    this,
                    object : DialogListener {

                        override fun onVisibilityChanged(isVisible: Boolean) {
                            if (isVisible) {
                                GlobalScope.launch(Dispatchers.Default) {
                                    DownloadLookupCoroutine(
                                        this,
                                        this@ContentDetailActivity,
                                        data,
                                        txtRemainingDays,
                                        img,
                                        txtView,
                                        progBar,
                                        position,
                                        fromWhere
                                    )
                                }


                            }
                        }

                        override fun close() {

                        }
                    }).showDialog()
            } else {
                GlobalScope.launch(Dispatchers.Default) {
                    val downloadedVideoDatabase = getDownloadedVideoDatabase(this@ContentDetailActivity)
                    val downloadedVideo = downloadedVideoDatabase?.downloadedVideoDao()?.getLatestByUserId(data.id)
                    launch(Dispatchers.Main) {
                        DownloadStartCoroutine(downloadedVideo, this@ContentDetailActivity, txtRemainingDays, data, img, txtView, progBar, position, fromWhere)
                    }

                }
            }
        } else {
            MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
            // User not subscribed, Navigate to Subscription Page
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }

    /**
     * Posts user_id and the rental value as package_id to the URL stored under the
     * rental_imperssion_api preference; success sets the first-impression flag again and errors
     * are only traced.
     */
    private fun sendRentalImpression() {


        val impressionUrl = PreferenceData.getPreference(this, "rental_imperssion_api")
        val headerMap: HashMap<String, String> = HashMap<String, String>()

        val params: MutableMap<String, String> =
            HashMap()
        params["user_id"] = userSession!!.userId
        params["package_id"] = contentDetails!!.content.rental.toString()

        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String) {
                getUserSession(this@ContentDetailActivity)!!.setRentalFirstImpression(true)

            }

            override fun onError(error: String) {
                Tracer.trace("Error", error)

            }

            override fun tokenExpired() {


            }
        }).sendPostRequest(impressionUrl, "rental_first_impression", params, headerMap)


    }

    /**
     * Reports a video event to MixPanelTracker. Completion sends the completion event with the
     * current position as watch time; otherwise a start sends content selection and anything else
     * content stream. For the trailer, the season and episode numbers are empty, the type is
     * Trailer and the position is the watch time.
     */
    fun trackContentDetailsEvent(
        response: ContentDetails, isStartWatch: Boolean, isCompletion: Boolean
    ) {
        val title = response.content.title
        val videoId = response.content.id
        var contentRating = response.content.age_group
        val language = contentDetails.content.meta.language
        val category = contentDetails.content.categories
        val season = contentDetails.content.series_title
        val isGroup = contentDetails.content.is_group
        var event = ""
        var genreName: String? = ""
        var videoContentType = ""
        var duration: String?
        var watchTime: String?
        var epNum: String?
        var seasonNum: String?


        if (!isContentEnded) {
            epNum = contentDetails.content.episode_number
            seasonNum = contentDetails.content.season_number
        } else {
            seasonNum = ""
            epNum = ""
        }

        if (isCompletion) {
            event = AnalyticsKeys.eventCompletionWatch
            watchTime = FileUtils.formatTime(
                binding.styledPlayerView.getCurrentPosition()
            )
        } else {
            event = if (isStartWatch) {
                AnalyticsKeys.eventContentSelection
            } else {
                AnalyticsKeys.eventContentStream
            }
            watchTime = ""
        }

        if (isContentEnded) {
            watchTime = FileUtils.formatTime(
                binding.styledPlayerView.getCurrentPosition()
                )
            videoContentType = "Trailer"
        } else {
            if (isGroup == "1"){
                videoContentType = "Epsiode"
            }
        }


        // Duration is the player's when it reports one above 0, else the content's own duration
        // string.
        duration = if (binding.styledPlayerView.getDuration() > 0
        ) FileUtils.formatTime(binding.styledPlayerView.getDuration()) else contentDetails.content.duration
        val genresList = contentDetails.content.genre


        // Genre names joined with commas, as in "Drama,Thriller".
        if (genresList != null && genresList.isNotEmpty()) {
            for (i in genresList.indices) {
                genreName = if (!genreName.isNullOrEmpty()) genreName + ',' + genresList[i].genre_name
                else genresList[i].genre_name
            }
        }

        val ageRatingLabel = if (!contentRating.isNullOrEmpty()) {
            Utils.getAgeRatingLabel(contentRating)
        } else {
            ""
        }

        val mixPanelVideoDetails = MixPanelVideoDetails(
            videoId,
            title,
            ageRatingLabel,
            language,
            genreName,
            duration,
            watchTime,
            category,
            season,
            seasonNum,
            epNum,
            videoContentType,
            "Content Details",

            )
        // mixpanel event
        MixPanelTracker.trackVideoDetails(this, event, contentPosition.toDouble(), mixPanelVideoDetails)
    }

    /**
     * Parental lock outcome: visible means unlocked, so the current source plays and the dialog
     * closes; otherwise the player is released behind the placeholder.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        binding.styledPlayerView.setEnableFullScreenButton(true)
        binding.playerProgressBar.setClickable(false)
        buttonClickable = false
        if (isVisible) {
            if (isContentEnded) {
                playVideoUrl(
                    contentDetails.content.trailer_url,true
                )
            } else {
                playVideoUrl(
                    contentDetails.content.url, true
                )
            }
            bottomSheetHelper.dismissDialog()
        } else {
            binding.styledPlayerView.releasePlayer()
            binding.placeHolderImageLayout.visibility = View.VISIBLE
            binding.styledPlayerView.visibility = View.GONE
        }
    }

    /**
     * Playback paused: inside picture-in-picture the controls stay off, and the action becomes
     * play with the play_video label.
     */
    override fun onPictureInPicturePause() {
        val isInPIPMode = isInPictureInPictureMode
        if (isInPIPMode) {
            binding.styledPlayerView.hideControls()
            binding.styledPlayerView.setControllerVisible(false)
            binding.styledPlayerView.setTouchControlsEnabled(false)
        } else {
            binding.styledPlayerView.setControllerVisible(true)
            binding.styledPlayerView.setTouchControlsEnabled(true)
        }
        try {
            binding.styledPlayerView.updatePipActions(
                R.drawable.ic_play_arrow_24dp,
                mCastDeviceId,
                controlTypePlay,
                requestCodePlay
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a video event to MoEngageTracker. isChecktime true sends Content_Viewed with the
     * catalog duration, false sends Play with the played time; cast names are joined with commas
     * and the media URL follows the trailer flag.
     */
    fun trackPlayEvent(isChecktime: Boolean) {
        if (this::contentDetails.isInitialized) {
            val castNames = contentDetails.content.meta.all_cast

            var cast = ""
            if (castNames != null && castNames.size > 0) {
                for (i in 0 until castNames.size) {
                    cast = if (!TextUtils.isEmpty(cast)) {
                        cast + ',' + castNames[i].name
                    } else castNames[i].name
                }
            }

            val event: String
            val duration: String?

            if (isChecktime) {
                event = "Content_Viewed"
                duration = contentDetails.content.duration
            } else {
                event = "Play"
                duration = FileUtils.formatTime(binding.styledPlayerView.getContentPlayedTimeInMillis())
            }


            val mediaUrl =
                if (isContentEnded) contentDetails.content.trailer_url else contentDetails.content.url

            val language =
                if (!contentDetails.content.meta.language.isNullOrEmpty()) contentDetails.content.meta.language else ""

            MoEngageTracker.trackVideoEvent(
                this,
                contentDetails.content.id,
                contentDetails.content.title,
                contentType,
                "Portrait",
                isAdShown,
                mediaUrl,
                contentDetails.content.des,
                contentDetails.content.categories,
                cast,
                contentDetails.content.is_group,
                duration,
                language,
                event
            )
        }
    }

    /**
     * Download progress for the row list; ignored until contentAdapter exists.
     */
    override fun onStatusChanged(percentDownloaded: Int) {

        if (contentAdapter == null) {
            return
        }
        updateDownloadProgressAndNotifyDataSetChanged(percentDownloaded)
    }

    /**
     * Pauses only the skip-range timer; the player itself is left as it is.
     */
    fun pausePlayer() {
        castController?.pause()
    }

    /**
     * Fills the page from contentDetails after a details load. isSeason becomes isGroupContent and
     * skips setupContentTabs; isApiCallSucess together with paid content and no subscription sends
     * group content to SubscriptionActivity and shows the subscribe buttons otherwise.
     */
    fun setContentDetailsData(isSeason:Boolean, isApiCallSucess:Boolean) {
        isGroupContent = isSeason

        updateTitle(contentDetails)
        loadPosterImage()
        toggleDescription()
        binding.subscribeNow.setOnClickListener { view ->
            onRentClicked(this,view)
        }
        binding.nestedScrollView.scrollTo(0, 0)
        binding.contentDetailsParentLayout.visibility = View.VISIBLE
        binding.subscriptionLinearLayout.visibility = View.GONE
        binding.topVideoShortDetailLayout.visibility = View.VISIBLE
        binding.shareButtonParentLayout.visibility = View.VISIBLE

        val isGroup = contentDetails!!.content.is_group
        val isInWatchlist = contentDetails!!.content.is_watchlist
        val isTrailerUrlAvailable = contentDetails!!.content.trailer_url
        val isDownload = contentDetails!!.content.download_expiry
        // videoTitle takes the age group, which the age checks read.
        videoTitle = contentDetails!!.content.age_group
        val contentAgeGroup = contentDetails!!.content.age_group
        val contentYearInfo = contentDetails!!.content?.meta?.year
        val contentAccessType = contentDetails!!.content.access_type
        val dataValue = userSession!!.isSubscriptionActive
        val contentAgeGroupDescription = contentDetails!!.content.agegroup_description
        val contentSubTitle = contentDetails!!.content.subtitle


        CommonUtils.assignSubtitleLangIds(this,contentSubTitle,contentDetails!!.content.drm);

        // The watchlist layout shows only when is_watchlist is non-empty and not "0".
        if (!isInWatchlist.isNullOrEmpty() && isInWatchlist != "0") {

            binding.addWatchListParentLayout.visibility = View.VISIBLE

        } else {
            binding.addWatchListParentLayout.visibility = View.GONE

        }
        if (!isTrailerUrlAvailable.isNullOrEmpty()) {
            binding.watchTrailerParent.visibility = View.VISIBLE
        }

        else {
            binding.watchTrailerParent.visibility = View.GONE
        }
        // Only a download_expiry of exactly "0" hides the download button; an empty value shows
        // it.
        if (!isDownload.isNullOrEmpty() && isDownload == "0") {
            binding.downloadVideoFrameLayout.visibility = View.GONE
        } else {
            binding.downloadVideoFrameLayout.visibility = View.VISIBLE
        }

         /*response(for age and year) */
        lifecycleScope.launch(Dispatchers.IO) {
            // Age and year meta need the app controller config, read on Dispatchers.IO.
            val response = AppUtils.getAppController(this@ContentDetailActivity)
            withContext(Dispatchers.Main) {

                setContentMetaCoroutine(response, contentAgeGroupDescription, contentAgeGroup, contentYearInfo)
            }

        }

        /*response(get subscribed packages)*/
        lifecycleScope.launch(Dispatchers.IO) {
            val response = AppUtils.getSubscribedPackages(this@ContentDetailActivity)
           var  r= false
            // Same match rule as rentalSubscriptionFlow: the package id equals the rental value
            // and the content id equals this content. With no packages, or a rental value not
            // above 0, RentalButtonUpdater takes over.
            if (response !=  null && response.getPackages_list() != null && response.getPackages_list().size > 0 && (getContentDetails(this@ContentDetailActivity)!!.content.rental > 0)) {
                for (s in response.getPackages_list()) {
                    if (s.getPackage_id().equals(getContentDetails(this@ContentDetailActivity)!!.content.rental.toString()) && s.getContent_id()
                            .equals(getContentDetails(this@ContentDetailActivity)!!.content.id)
                    ) {
                        r=true
                        break
                    } else {
                        r=false
                    }

                }

                withContext(Dispatchers.Main) {

                    setRentalButtonCoroutine(r)
                }
            }
            else{

                withContext(Dispatchers.Main) {
                    RentalButtonUpdater(this@ContentDetailActivity).update()
                }
            }
            withContext(Dispatchers.Main) {
                DownloadVisibilityUpdater(this@ContentDetailActivity).update()
            }
        }


        // Paid content without a subscription, loaded directly rather than as a season: group
        // content leaves for SubscriptionActivity with the player released, other content gets the
        // subscribe buttons. Every other case gets the subscribe buttons too.
        if (isApiCallSucess && ((contentAccessType == "paid"
                    && !dataValue)) && !isSeason
        ) {
            if (isGroup == "1") {
                binding.placeHolderImageLayout.visibility = View.VISIBLE
                binding.playerProgressBar.visibility = View.GONE
                binding.subscriptionLinearLayout.visibility = View.GONE
                binding.styledPlayerView.visibility = View.GONE
                binding.styledPlayerView.releasePlayer()
                binding.playerProgressBar.showProgress(false)
                binding.playerProgressBar.progress = 0f

                val tracker = AnalyticsTracker
                tracker.trackSubscriptionRedirect()
                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)

                val intent = Intent(this@ContentDetailActivity, SubscriptionActivity::class.java)
                startActivity(intent)

            } else {

                showSubscribeButtons()

            }
        } else {
            showSubscribeButtons()
        }
        binding.playerProgressBar.setOnClickListener { view ->
            onPlayClick(view)
        }
        contentType2 =
            if (!contentDetails!!.content.category_ids.isNullOrEmpty()) {
                contentDetails!!.content.category_ids[0].toString()
            } else {
                contentId!!
            }
            if (!contentDetails!!.content.age_group.isNullOrEmpty()) {
            videoTitle=contentDetails!!.content.age_group.toString()
        }
       contentDetails?.let {
    com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker.trackContentStartAsync(
        this,
        "Details_Page",
        it
    )
}


        /** For Pre-Downloaded Content **/
        lifecycleScope.launch(Dispatchers.IO) {

            // The stored record for this content decides the download button's first state.
            val dbsInstance = getDownloadedVideoDatabase(this@ContentDetailActivity)
            val response =
                dbsInstance?.getDownloadedVideoDao()?.getLatestByUserId(getContentDetails(this@ContentDetailActivity)!!.content.id)
            withContext(Dispatchers.Main) {
                DownloadStatusUpdater(response,this@ContentDetailActivity).update()
            }
        }



        // categoryId and contentType are cleared first, then genre ids and names are appended.
        // Genres (7, "Drama") and (9, "Thriller")
        // give "7,9" and "Drama,Thriller".
        categoryId = ""
        contentType = ""
        val contentInfo = contentDetails!!.content.genre
        if (!contentInfo.isNullOrEmpty()) {
            for (j in contentInfo.indices) {
                if (categoryId.isNotEmpty()) {
                    categoryId = "$categoryId,${contentInfo[j].id}"
                } else {
                    categoryId = contentInfo[j].id
                }
                if (contentType.isNotEmpty()) {
                    contentType = "$contentType,${contentInfo[j].genre_name}"
                } else {
                    contentType = contentInfo[j].genre_name
                }
            }
        }
        val mLayoutManager1 = LinearLayoutManager(this@ContentDetailActivity, RecyclerView.HORIZONTAL, false)
        binding.starCastRecyclerView.layoutManager = mLayoutManager1
        binding.starCastRecyclerView.setHasFixedSize(true)
        binding.starCastRecyclerView.isNestedScrollingEnabled = false


        // The cast row shows only when the meta has cast members.
        val contentMeta = contentDetails!!.content.meta
        if (contentMeta != null && contentMeta.all_cast != null
            && contentMeta.all_cast.size > 0
        ) {
            binding.starCastParentLinearLayout.visibility = View.VISIBLE
            val starCastAdapter = CastAdapter(this@ContentDetailActivity, contentMeta.all_cast,this@ContentDetailActivity)
            binding.starCastRecyclerView.adapter = starCastAdapter
        } else {
            binding.starCastParentLinearLayout.visibility = View.GONE
        }


        // Watchlist button: logged-in users toggle by isWatchlisted, removing with "0" or adding
        // with "1", and both are reported; guests get the login alert.
        binding.addWatchListParentLayout.setClickListenerWithAction {
            val userSession = getUserSession(this)

            val response = getContentDetails(this)
            val sId =
                if (!response?.content?.category_ids.isNullOrEmpty()) {
                    response!!.content.category_ids[0].toString()
                } else {
                    ""
                }
            if (userSession.isLoggedIn) {
                val response = isInWatchlist(this@ContentDetailActivity)
                if (response) {
                    // Remove from watchlist
                    val watchlist = MixPanelWatchListModel(
                        "false",
                        getContentDetails(this@ContentDetailActivity)!!.content.title,
                        getContentDetails(this@ContentDetailActivity)!!.content.categories,
                        getContentDetails(this@ContentDetailActivity)!!.content.series_title,
                        getContentDetails(this@ContentDetailActivity)!!.content.season_number,
                        getContentDetails(this@ContentDetailActivity)!!.content.meta.genre,
                        getContentDetails(this@ContentDetailActivity)!!.content.id,
                        getContentDetails(this@ContentDetailActivity)!!.content.episode_number,
                        getContentDetails(this@ContentDetailActivity)!!.content.duration,
                        getContentDetails(this@ContentDetailActivity)!!.content.agegroup_description,
                        getContentDetails(this@ContentDetailActivity)!!.content.meta.language
                    )
                    MixPanelTracker.trackWatchList(
                        this@ContentDetailActivity,
                        AnalyticsKeys.screenWatchlist,
                        watchlist
                    )
                    // updateWatchlistStatus posts the change through sendWatchlistRequest with the
                    // first category id, or an empty string when there is none.
                    updateWatchlistStatus(this@ContentDetailActivity,getContentDetails(this@ContentDetailActivity)!!.content.id, sId, "0")
                    MoEngageTracker.trackAddToWatchlistAsync(this@ContentDetailActivity, getContentDetails(this@ContentDetailActivity)!!.content.title,
                        getContentDetails(this@ContentDetailActivity)!!.content.id,false)


                } else {
                    // Add to watchlist
                    val watchlist = MixPanelWatchListModel(
                        "true",
                        getContentDetails(this@ContentDetailActivity)!!.content.title,
                        getContentDetails(this@ContentDetailActivity)!!.content.categories,
                        getContentDetails(this@ContentDetailActivity)!!.content.series_title,
                        getContentDetails(this@ContentDetailActivity)!!.content.season_number,
                        getContentDetails(this@ContentDetailActivity)!!.content.meta.genre,
                        getContentDetails(this@ContentDetailActivity)!!.content.id,
                        getContentDetails(this@ContentDetailActivity)!!.content.episode_number,
                        getContentDetails(this@ContentDetailActivity)!!.content.duration,
                        getContentDetails(this@ContentDetailActivity)!!.content.agegroup_description,
                        getContentDetails(this@ContentDetailActivity)!!.content.meta.language
                    )
                    MixPanelTracker.trackWatchList(
                        this@ContentDetailActivity,
                        AnalyticsKeys.screenWatchlist,
                        watchlist
                    )
                    updateWatchlistStatus(this@ContentDetailActivity,getContentDetails(this@ContentDetailActivity)!!.content.id, sId, "1")
                    MoEngageTracker.trackAddToWatchlistAsync(this@ContentDetailActivity, getContentDetails(this@ContentDetailActivity)!!.content.title,
                        getContentDetails(this@ContentDetailActivity)!!.content.id,true)
                }
            } else {
                // Handle user not logged in
                val showAlertDialogClass = AlertDialogHelper(this)
                showAlertDialogClass.showAlertDialog(
                    this,
                    LoginDialogListener(this),
                    getString(R.string.login_alert_msg),
                    0,
                    true,
                    true,
                    resources.getColor(R.color.green_color),
                    R.drawable.ic_alert_disable,
                    "Continue",
                    "Cancel"
                )
            }

        }
        // Share button: group content shares the first list item's share_url, or nothing when the
        // list is empty; other content shares its own share_url.
        binding.shareButtonParentLayout.setClickListenerWithAction {
            val contentTitle = getContentDetails(this)!!.content.title.toString()

            // Use is_group value for sharing logic
            val shareText = if (!isGroup.isNullOrEmpty() && isGroup == "1") {
                // Group content logic
                val item = getRelatedContent(this)

                if (item.size > 0) item[0].share_url.toString() else ""
            } else {
                // Non-group content logic
                getContentDetails(this)!!.content.share_url.toString()
            }
            val shareInfo= MixPanelWatchListModel(
                null,
                getContentDetails(this@ContentDetailActivity)!!.content.title,
                getContentDetails(this@ContentDetailActivity)!!.content.categories,
                getContentDetails(this@ContentDetailActivity)!!.content.series_title,
                getContentDetails(this@ContentDetailActivity)!!.content.season_number,
                getContentDetails(this@ContentDetailActivity)!!.content.meta.genre,
                getContentDetails(this@ContentDetailActivity)!!.content.id,
                getContentDetails(this@ContentDetailActivity)!!.content.episode_number,
                getContentDetails(this@ContentDetailActivity)!!.content.duration,
                getContentDetails(this@ContentDetailActivity)!!.content.agegroup_description,
                getContentDetails(this@ContentDetailActivity)!!.content.meta.language)

            MixPanelTracker.trackContentEvent(this@ContentDetailActivity,
                AnalyticsKeys.eventShareContent,shareInfo)

            getUserSession(this).shareText(
                "StreamHub\n$contentTitle now on StreamHub \n$shareText", this
            )

        }




        // Season menu items are built from the group children in order, after menuItems is
        // cleared. Every child is added, and the series name shows the title of the child whose
        // id equals season_id. With children A, B, C and season_id B, the menu holds A, B and C,
        // and the series name shows B's title.
        menuItems.clear()
        if ((contentDetails!!.content.groupInfo != null
                    && contentDetails!!.content.groupInfo.child != null && (contentDetails!!.content.groupInfo.child.size != 0))
        ) {
            val seasonList = contentDetails!!.content.groupInfo.child.size
            for (i in 0 until seasonList) {
                val childId = contentDetails!!.content.groupInfo.child[i].id
                val childTitle = contentDetails!!.content.groupInfo.child[i].title
                menuItems.add(IconPowerMenuItem(childId, childTitle, "0", "0"))



                if (contentDetails!!.content.season_id == childId) {
                    binding.webSeriesNameTv.text = childTitle
                }
            }
        }
        //for group content
        if(isGroup == "1"){
            // Group content with children shows the season header and the list section right away,
            // before setupContentTabs runs.
            val groupInfo =contentDetails!!.content.groupInfo
            if((groupInfo.child != null && (groupInfo.child.size>0))){
                binding.seasonHeaderParentLayout.visibility = View.VISIBLE
                setupGroupTabs(contentDetails)
                selectedSeasonIndex = 0
                ViewCompat.setNestedScrollingEnabled(binding.seasonContentRecyclerView, false)
                binding.webSeriesParentLayout.visibility = View.VISIBLE
                binding.noRecordFoundLinearLayout.visibility = View.GONE
                binding.webSeriesTitleTv.visibility = View.GONE

            }

        }

        // for non-group content
        if (isGroup == "0") {

            // The similar grid has 5 columns on tablets and 3 elsewhere.
            val spanCount = if (resources.getBoolean(R.bool.isTablet)) 5 else  3


            gridLayoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
            binding.seasonContentRecyclerView.layoutManager = gridLayoutManager
            binding.seasonContentRecyclerView.setHasFixedSize(true)
            binding.seasonContentRecyclerView.isNestedScrollingEnabled = false


            contentAdapter2 = HomeContentAdapter5(
                this,
                binding.seasonContentRecyclerView,
                contentList,
                this
            )

        } else {

            // Any is_group other than "0", null included, gets the vertical episode list and the
            // extras adapter.
            layoutManager = LinearLayoutManager(this@ContentDetailActivity, RecyclerView.VERTICAL, false)
            binding.seasonContentRecyclerView.layoutManager = layoutManager
            binding.seasonContentRecyclerView.setHasFixedSize(true)
            binding.seasonContentRecyclerView.isNestedScrollingEnabled = false
            contentAdapter = ContentAdapter(
                this@ContentDetailActivity,
                contentList, this@ContentDetailActivity, binding.seasonContentRecyclerView,this@ContentDetailActivity,binding.downloadImageViewProgress
            )
            binding.seasonContentRecyclerView.adapter = contentAdapter
            episodeAdapter = ExtraContentAdapter(this, recommendedContent, this, binding.seasonContentRecyclerView)
        }

        // Tabs are set up only for content not opened as a season.
        if(!isSeason){
            setupContentTabs(isGroup)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val response = AppUtils.getAppController(this@ContentDetailActivity)

            withContext(Dispatchers.Main) {
                // BannerSetupCoroutine receives the config on the main thread.
                BannerSetupCoroutine(response,this@ContentDetailActivity)
            }
        }

    }

    /**
     * Returns the top download button to its idle look.
     */
    override fun resetDownloadButton() {
        binding.downloadImageViewProgress.setShadow(false)
        binding.downloadImageViewProgress.resetIcon(true)
        binding.downloadImageViewProgress.setProgress(0f)
        binding.downloadImageView.setImageResource(R.drawable.ic_download_icon)
        binding.downloadTv.setText(resources.getString(R.string.download_video_str))
        binding.downloadImageViewProgress.setVisibility(View.GONE)
        binding.downloadImageView.setVisibility(View.VISIBLE)
    }

    /**
     * The player reports that a subscription is needed: events are reported, the player stops and
     * is released, and the subscription panel shows.
     */
    override fun onSubscriptionRequired() {

        completionCount = 0
        trackPlayEvent(false)
        trackContentDetailsEvent(contentDetails, false, true)
        binding.styledPlayerView.stopPlayback()
        try {
            AnalyticsTracker.updateUser(this, userSession.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsTracker.trackEvent(
            "Completion-watch",
            "",
            "",
            null,
            null
        )

        binding.placeHolderImageLayout.setVisibility(View.VISIBLE)
        binding.playerProgressBar.setVisibility(View.GONE)
        binding.subscriptionLinearLayout.setVisibility(View.VISIBLE)
        binding.styledPlayerView.setVisibility(View.GONE)
        binding.styledPlayerView.releasePlayer()
    }

    fun setChangedState(value: Boolean) {
        isChanged = value
    }

    /**
     * Required by the listener interface; nothing happens here.
     */
    override fun onContentLoaded(
        contentId: String,
        contentTitle: String,
        contentType: String,
        seasonNo: Int,
        episodeNo: Int,
        items: List<HomeContentData.ContentPublish>
    ) {

    }

    override fun onItemClicked(
        iconImageView: ImageView?,
        videoThumbImage: TextView?,
        data: HomeContentData?,
        previousPosition: Int
    ) {

    }

    override fun onContentRemoved(contentId: String?) {

    }


    /* Members the pieces and the network callbacks call under other names, joined to the members above. */

    fun getActionBarCompat(): AlertDialog = actionBarCompat()

    fun setAppBarHelper(dialog: AlertDialog) = setAppBar(dialog)

    fun getAdIndex(): Int = currentAdIndex

    fun setAdIndex(index: Int) {
        currentAdIndex = index
    }

    fun setLoading(loading: Boolean) {
        isAdLoading = loading
    }

    fun setPaused(paused: Boolean) {
        playbackPaused = paused
    }

    fun setAdVisible(visible: Boolean) {
        isAdShown = visible
    }

    /**
     * Sets isAdPlaying, the banner-tap flag, despite the name.
     */
    fun setTrailerPlaying(playing: Boolean) {
        isAdPlaying = playing
    }

    fun setCurrentTitle(id: String) {
        contentId2 = id
    }

    /**
     * True only when the details exist and have a non-empty url.
     */
    fun hasVideoUrl(): Boolean = this::contentDetails.isInitialized && !contentDetails.content.url.isNullOrEmpty()

    /** The login alert: message, whether it closes the screen, line colour, icon and the two button texts. */
    fun showLoginAlert(
        message: String, isFinish: Boolean, alertLineColorRes: Int, drawRes: Int,
        positiveButtonText: String, negativeButtonText: String
    ) = showLoginPrompt(message, isFinish, resources.getColor(alertLineColorRes), drawRes, positiveButtonText, negativeButtonText)

    /**
     * Play button action; the work is in playContentOrTrailer.
     */
    fun startPlayback() = playContentOrTrailer()

    /**
     * Guest load path, with the flags passed through unchanged.
     */
    fun loadContentForGuest(contentId: String, showPlayer: Boolean, autoPlay: Boolean) =
        startCastPlayback(contentId, showPlayer, autoPlay)

    /**
     * Signed-in load path; loadContentAsync is posted to the main thread, where its view changes
     * run.
     */
    fun loadContentForUser(contentId: String, showPlayer: Boolean, autoPlay: Boolean) =
        runOnUiThread { loadContentAsync(contentId, showPlayer, autoPlay) }

    /**
     * Releases the player and shows the placeholder.
     */
    fun resetPlayerState() {
        binding.styledPlayerView.releasePlayer()
        binding.placeHolderImageLayout.visibility = View.VISIBLE
    }

    /** The details are in: fill the page, then play when the player is to be shown. */
    fun updatePlayerFlags(showPlayer: Boolean, autoPlay: Boolean) {
        // autoPlay becomes the isSeason argument and showPlayer the isApiCallSucess argument.
        setContentDetailsData(autoPlay, showPlayer)
        if (showPlayer) playVideo()
    }

    fun updateWatchlistStatus(activity: ContentDetailActivity, contentId: String, categoryId: String, watchlist: String) =
        sendWatchlistRequest(activity, contentId, categoryId, watchlist)

    fun isInWatchlist(activity: ContentDetailActivity): Boolean = activity.isWatchlisted

    fun fetchCustomAds() = fetchCustomAdBanners()

    fun toggleDescription() = populateShortDescription()

    fun showPoster() = loadPoster(this)

    fun onExpandClick(view: View) = toggleDescriptionText(this, view)

    fun onSubscriptionBackClick(view: View) = onBackClicked(this, view)

    fun onClearClick(view: View) = hideAstonBand(this, view)

    fun onClearButton2Click(view: View) = hideAstonBandOnClose(this, view)

    fun onCastDialogDismissed(activity: ContentDetailActivity, dialog: DialogInterface) = dismissDialogOnDismiss(activity, dialog)

    fun onCastDialogCancelled(activity: ContentDetailActivity, dialog: DialogInterface) = dismissDialogOnCancel(activity, dialog)

    fun onCastDialogBackClicked(activity: ContentDetailActivity, view: View) = onDialogCloseClick(activity, view)

    fun onDownloadAllowed() = requestDownload()

    fun onParentalLockVerified() = downloadContent()

    fun updateDetailsUi() = playTrailer()

    fun updateDownloadProgress(url: String?, progress: Int) = showDownloadProgress(url ?: "", progress)

    fun updateDownloadProgressAndNotifyDataSetChanged(progress: Int) = updateDownloadProgressAndNotifiyDataSetChange(progress)

    /**
     * Shows the download limit dialog, the same one as onDownloadLimitReached and
     * onZeroDownloadCount.
     */
    fun handleReachedDownloadLimit(details: ContentDetails) = showDownloadLimitDialog(this)

    fun onDownloadLimitReached() = showDownloadLimitDialog(this)

    fun checkRentalSubscription() = rentalSubscriptionFlow()

    fun loadContentPage(url: String, show: Boolean, firstLoad: Boolean) = loadContentList(url, show, firstLoad)

    fun loadContentFromUrl(url: String, showPlayer: Boolean, autoPlay: Boolean) = loadContentList(url, showPlayer, autoPlay)

    fun openVideo(url: String) = fetchSeasonExtraData(url)

    fun registerDownloadReceiver(model: DownloadVideoDataModel, id: String) = onDownloadComplete(model, id)

    fun runOnUi() = runOnCast()

    fun showDownloadOptions(
        data: HomeContentData, quality: String, addToQueue: Boolean, adapter: ContentAdapter, arrow: ImageView,
        progress: FabButton, layout: RelativeLayout?, status: TextView, position: Int, resolution: String
    ) = downloadContent(data, quality, addToQueue, adapter, arrow, progress, layout, status, position, resolution)

    /**
     * Queues the open content's url through queueDownload.
     */
    fun startDownloadWithQuality(quality: String) = queueDownload(contentDetails.content.url)

    fun onZeroDownloadCount() = showDownloadLimitDialog(this)

    fun onDownloadUnavailable() = showOfflineDownloadUnavailableDialog(this)

    /** Starts the stored download of contentId (the first queued one), as the adapter's queue does. */
    fun startQueuedDownload(contentId: String, token: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Nothing happens when no record exists; otherwise the record is stored as downloading
            // (status 1) before the download starts, with token as the quality argument.
            val video = downloadedVideoDatabase?.getDownloadedVideoDao()?.getLatestByUserId(contentId) ?: return@launch
            video.downloadStatus = 1
            downloadedVideoDatabase?.getDownloadedVideoDao()?.update(video)
            NotificationTitleHelper.downloadingText = video.title
            downloadManager.startDownload(video.url, video.title, Utils.parseTimeToSeconds(video.mediaDuration).toLong(), token)
        }
    }

    /**
     * Downloads a subtitle from url, named after title.
     */
    fun processSubtitles(activity: ContentDetailActivity, title: String, url: String, bookmark: String) =
        activity.downloadSubtitle(url, title)

    fun refreshAdapters() = NotifyAdapterCoroutine(this)()

    fun updateUi(activity: ContentDetailActivity) = activity.refreshOnUiThread()

    fun refreshPlayerState() = playVideo()

    fun refreshDownloadState() = updateDownloadUi()

    fun refreshContentViews() = setupTabs()

    /**
     * Shows a player error message in the empty view.
     */
    fun updateMessage(message: String) {
        binding.emptyViewTextView.text = message
    }

    fun handleStatusUpdate(activity: ContentDetailActivity, status: String) = activity.showPauseIconForUrl(status)

    fun showDownloadingState(activity: ContentDetailActivity, status: String) = activity.showDownloadQueued(status)

    fun downloadInBackground(activity: ContentDetailActivity) = syncDownloadedQueue(activity)

    fun startDownload(
        data: HomeContentData, quality: String, addToQueue: Boolean, adapter: ContentAdapter, arrow: ImageView,
        progress: FabButton, layout: RelativeLayout, status: TextView, position: Int, resolution: String
    ) = downloadContent(data, quality, addToQueue, adapter, arrow, progress, layout, status, position, resolution)

    fun handleDownloadOptions(
        arrow: ImageView, progress: FabButton, layout: RelativeLayout, status: TextView,
        data: HomeContentData, position: Int, adapter: ContentAdapter, contentId: String
    ) = launchDownloadCoroutine(arrow, progress, layout, status, data, position, adapter, contentId)

    fun startVideoDownload(
        arrow: ImageView, progress: FabButton, layout: RelativeLayout, status: TextView,
        data: HomeContentData, position: Int, adapter: ContentAdapter, contentId: String
    ) = startAdapterVideoDownloadRequest(arrow, progress, layout, status, data, position, adapter, contentId)

    /**
     * Runs CheckDownloadCoroutine for the row on Dispatchers.IO, passing it this coroutine's
     * scope.
     */
    fun bindRelatedItem(
        arrow: ImageView, progress: FabButton, layout: RelativeLayout, status: TextView,
        data: HomeContentData, position: Int, adapter: ContentAdapter, contentId: String
    ) = GlobalScope.launch(Dispatchers.IO) {
        CheckDownloadCoroutine(data, this@ContentDetailActivity, arrow, adapter, progress, layout, status, position, contentId)(this)
    }


    /**
     * Static entry points for helper classes and network callbacks, each taking the activity; most
     * read or write one field or forward to one member.
     */
    companion object {
        @JvmStatic
        fun getCategoryId(activity: ContentDetailActivity): String {
            return activity.categoryId
        }

        @JvmStatic
        fun forwardQueueDownload(activity: ContentDetailActivity, data: String?) {
            // data must not be null, as the !! throws.
            activity.queueDownload(data!!)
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
            // Resumes playback and hides the controller and the episode alert.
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
            // Posts the watchlist change with the user, content, category, device android and the
            // 0 or 1 flag to the URL stored under the add_watchlist preference; WatchlistCallback
            // gets the flag and both ids back.
            val headers: HashMap<String, String> = HashMap()
            val params: MutableMap<String, String> = HashMap()
            params["user_id"] = activity.userSession!!.userId
            params["content_type"] = "video"
            params["content_id"] = content_id
            params["cat_id"] = category_id
            params["device"] = "android"
            params["watchlist"] = watchlist
            val url = PreferenceData.getPreference(activity, "add_watchlist")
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
            // Download limit dialog; OpenDownloadsListener handles its buttons.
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
            // Dialog saying offline download is unavailable; its listener does nothing.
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
            // Dismissing or cancelling the cast member dialog also resumes playback.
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
            // The close button dismisses only a dialog that is showing, then resumes playback.
            if (activity.getActionBarCompat().isShowing()) activity.getActionBarCompat().dismiss()
            activity.binding!!.styledPlayerView.resumePlayback()
        }

        @JvmStatic
        fun callFetchContentList(activity: ContentDetailActivity, contentId: String, isReset: Boolean) {
            // contentId is the request URL and isReset the load-more flag, passed through as they
            // stand.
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
            // Closes the aston band for the rest of this screen; isFirstLoad then keeps both band
            // layouts hidden on rotation.
            activity.binding!!.astonAdBannerLinearLayout.visibility = View.GONE
            activity.binding!!.astonBandClearButton.visibility = View.GONE
            activity.isFirstLoad = true
        }

        @JvmStatic
        fun callLoadContentAsync(activity: ContentDetailActivity, contentId: String, isFirsLoad: Boolean, shouldPlay: Boolean) {
            activity.loadContentAsync(contentId, isFirsLoad, shouldPlay)
        }

        @JvmStatic
        fun hideAstonBandOnClose(activity: ContentDetailActivity, v: View) {
            // Does the same as hideAstonBand.
            activity.binding!!.astonAdBannerLinearLayout.visibility = View.GONE
            activity.binding!!.astonBandClearButton.visibility = View.GONE
            activity.isFirstLoad = true
        }

        @JvmStatic
        fun getUserSession(activity: ContentDetailActivity): UserSessionStore {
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
            // Runs on the caller's thread; startDownloadInBackground calls it from a worker
            // thread.
            val list = activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.getAll()
            // check if something is downloading
            if (!list.isNullOrEmpty()) {
                // isDownloading becomes true at the first record with status 1, and each record
                // before it sets false. Example: statuses 2, 0, 0 give false. An empty list leaves
                // the flag as it was.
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
                // With nothing downloading, the first queued record (status 0) is looked up again
                // by content id and stored with status 1; only the stored status changes here.
                for (video in list) {
                    if (video.downloadStatus == 0) {
                        val v = activity.downloadedVideoDatabase
                            ?.getDownloadedVideoDao()
                            ?.getLatestByUserId(video.contentId)
                        v!!.downloadStatus = 1
                        activity.downloadedVideoDatabase
                            ?.getDownloadedVideoDao()
                            ?.update(v)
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
            // Argument mapping into downloadContent: subtitleList becomes the quality, canDownload
            // the addToQueue flag and contentId the resolution.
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
            // Draws the poster URL chosen by loadPosterImage, or the placeholder when it is empty.
            if (!TextUtils.isEmpty(activity.currentStreamUrl)) {
                Glide
                    .with(activity)
                    .load(activity.currentStreamUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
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

            // In landscape back turns the screen to portrait and leaves full screen; in portrait
            // both back buttons hide and the screen closes.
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
            // For the matching url the button returns to idle and the next queued download is
            // started.
            if (activity::contentDetails.isInitialized && activity.contentDetails!!.content.url == localUri) {
                activity.binding!!.downloadImageViewProgress.setShadow(false)
                activity.binding!!.downloadImageViewProgress.resetIcon(true)
                activity.binding!!.downloadImageViewProgress.setProgress(0f)
                activity.binding!!.downloadImageView.setImageResource(R.drawable.ic_download_icon)
                activity.binding!!.downloadTv.setText(activity.getResources().getString(R.string.download_video_str))
                activity.binding!!.downloadImageViewProgress.setVisibility(View.GONE)
                activity.binding!!.downloadImageView.setVisibility(View.VISIBLE)
                activity.downloadNextQueueVideo()
            }
        }

        @JvmStatic
        fun onRentClicked(activity: ContentDetailActivity, v: View) {
            // Hides the subscribe button, reports the click and opens the subscription page for
            // the rental package.
            AnalyticsTracker.onSubscribeClick()
            activity.binding!!.subscribeNow.visibility = View.GONE
            MoEngageTracker.trackSubscribeClick(
                activity,
                activity.contentDetails!!.content.id + "_" + activity.contentDetails!!.content.title,
                "main_flow"
            )
            MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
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
            // The toggle label shows the current state: less_str means expanded, so this
            // collapses; anything else expands and fills the metadata.
            if (activity.binding!!.expenTextView.text == activity.getString(R.string.less_str)) {
                activity.binding!!.footerDescriptionLayout.setVisibility(View.GONE)
                activity.binding!!.headerDescriptionLayout.setVisibility(View.VISIBLE)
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
            // Like onBackPressedClick, except that in portrait only the subscription back button
            // hides before finishing.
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
            // Reports a content stream event and makes the subscribe button and the play gate
            // usable again.
            activity.trackContentDetailsEvent(
                activity.contentDetails!!, false, false
            )
            activity.binding!!.subscribeNow.setClickable(true)
            activity.buttonClickable = true
        }

        @JvmStatic
        fun callStartDownloadById(
            activity: ContentDetailActivity,
            catId: String,
            contentId: String
        ) {
            // catId becomes the quality argument of startDownloadById.
            activity.startDownloadById(
                contentId, catId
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
            // For the matching url the button shows the done icon tinted white and the completed
            // label.
            if (activity::contentDetails.isInitialized && activity.contentDetails!!.content.url == localUri) {
                activity.binding!!.downloadImageView.setVisibility(View.VISIBLE)
                activity.binding!!.downloadImageView.setImageResource(R.drawable.ic_download_done)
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
            // A null argument leaves the stored details unchanged.
            contentDetails?.let { activity.contentDetails = it }
        }

        @JvmStatic
        fun getContentDetails(activity: ContentDetailActivity): ContentDetails = activity.contentDetails

        @JvmStatic
        fun getCustomAds(activity: ContentDetailActivity): ArrayList<CustomAdBannerModel.AdData> = activity.adBannerList

        @JvmStatic
        fun getAdIndex(activity: ContentDetailActivity): Int = activity.currentAdIndex

        /**
         * getNextAdIndex returns currentAdIndex, the same value as getAdIndex.
         */
        @JvmStatic
        fun getNextAdIndex(activity: ContentDetailActivity): Int = activity.currentAdIndex

        @JvmStatic
        fun setTrailerPlaying(activity: ContentDetailActivity, playing: Boolean) = activity.setTrailerPlaying(playing)

        @JvmStatic
        fun getDownloadedVideoDatabase(activity: ContentDetailActivity): DownloadedVideoDatabase? = activity.downloadedVideoDatabase

        @JvmStatic
        fun getRelatedContent(activity: ContentDetailActivity): ArrayList<HomeContentData> = activity.contentList

        @JvmStatic
        fun getBinding(activity: ContentDetailActivity): DetailPageBinding = activity.binding

        @JvmStatic
        fun getVideoDownloader(activity: ContentDetailActivity): VideoDownloader = activity.downloadManager
    }
}
