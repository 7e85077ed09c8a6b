/*
 * Shows one content item's detail page: it binds the layout, reads the content id and launch
 * source from the intent, starts loading and playback, and wires the subscribe, download, trailer
 * and description controls. playTrailer and playVideoUrl decide where a video goes: an adult or
 * parental-lock dialog, a cast session, a placeholder when the URL is empty, DRM setup for local
 * files, or the in-page player. onCreate sets this activity as the listener on the shared cast,
 * download-progress, download-queue and download-menu helpers, so their callbacks arrive here.
 * Content fetches run on plain background threads, and view updates are posted back to the main
 * thread. Back handling chooses between a deep-link exit, leaving pending-download fullscreen,
 * picture-in-picture and finishing.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.g
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.adapter.SeasonContentAdapter
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.chromecast.ChromeCastEventListenerClass
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.databinding.DetailPageBinding
import com.lanvevan.alu.listeners.ActionListener
import com.lanvevan.alu.listeners.CastListener
import com.lanvevan.alu.listeners.DialogListener
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.OnDataLoadedListener
import com.lanvevan.alu.m3u8_downloader.DownloadVideoQueueHelper
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.model.model.IconPowerMenuItem
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.uttils.AdultDialogHelper
import com.lanvevan.alu.uttils.ApiEncryptionHelper
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.FileUtils
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.lanvevan.alu.uttils.dialog.ParentalLockDialog
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import org.json.JSONObject

class ContentDetailActivity : AppCompatActivity(), SdkListener, DialogListener, ActionListener,
    PausePlayListener, CastListener, OnDataLoadedListener, OnContentActionListener,
    HomeItemListener, DownloadVideoQueueHelper.QueueListener, DownloadProgressHelperUttils.ProgressListener, DownloadVideoAdapterMenuClickHelper.MenuClickListener, ChromeCastEventListenerClass.CastSessionListener {
    var dialog: g? = null
    var downloadedVideoDatabase: DownloadedVideoDatabase? = null
    lateinit var userSession: UserSessionStore
    var bottomSheetHelper: ParentalLockDialog? = null
    var playerHelper: AdultDialogHelper? = null
    var downloadDialog: DownloadDialog? = null
    var downloadManager: VideoDownloader? = null
    var selectedPosition: Int = 0
    var isLoading: Boolean = false
    var currentPosition: Int = 0
    var adPlaybackController: AdPlaybackController? = null
    var isDescriptionExpanded: Boolean = false
    var contentAdapter: ContentAdapter? = null
    var scrollPosition: Int = 0
    var seasonContentAdapter: SeasonContentAdapter? = null
    /**
     * Holds the "linkFrom" intent extra; onBackPressed compares it with "DeepLink", ignoring case,
     * to choose the exit path.
     */
    var selectedLanguage: String? = null
    lateinit var binding: DetailPageBinding
    var contentId: String? = null
    var contentDetails: ContentDetails? = null
    var userId: String? = null
    /**
     * While true, back leaves the fullscreen download state and keeps the activity open instead of
     * leaving the page.
     */
    var isDownloadPending: Boolean = false
    /**
     * Set by playTrailer; while true, playVideoUrl sends every non-empty, non-cast URL to
     * startVideoPlayer, including local files.
     */
    var isContentEnded: Boolean = false
    var videoPlayConstant: VideoPlayConstantUttils? = null
    var isCastConnected: Boolean = false
    /**
     * When true, playVideoUrl takes the cast route even when no cast session is reported.
     */
    var isCastRequested: Boolean = false
    /**
     * Passed to the age and adult-rating checks in playTrailer.
     */
    var videoTitle: String = ""
    lateinit var mCastDeviceId: String
    lateinit var mCastContentId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so this must run before any click listener or binding access
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_content_detail)
        selectedLanguage = intent.getStringExtra("linkFrom")

        downloadedVideoDatabase = ApplicationController.getInstance()?.getRomDaoDatabase(this)

        userSession = UserSessionStore(this)
        // FLAG_SECURE stops screenshots of this window and hides it from non-secure displays and
        // screen recording.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        isDescriptionExpanded = false
        // Each helper is a shared instance, so callbacks for cast sessions, download progress, the
        // download queue and menu clicks are sent to this activity from now on.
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
        // Global flags on ApplicationController: a home refresh is not requested, and the player
        // activity is marked as running.
        ApplicationController.IS_NEED_HOMEFRAGMENT_REFERSH = false
        ApplicationController.VIDEO_PLAYER_ACTIVITY_RUNNUNG = true
        userId = userSession.userId
        val extras = intent.extras
        // contentId stays null when the intent has no extras or no "content_id"; it is passed to
        // playContent as it is.
        contentId = extras?.getString("content_id")

        // Applies the orientation layout once at startup; later changes arrive through
        // onConfigurationChanged, which waits until details have loaded.
        resources.configuration?.let { handleOrientationChange(it) }
        playContent(contentId, true, false)
        registerScreenReceiver()
        binding.subscribeNowButton.setOnClickListener {
            // If isGuestLogin() returns null, the click does nothing. The guest check comes first,
            // so a guest goes to login even when isLoggedIn is also true.
            userSession.isGuestLogin()?.let { isGuestLogin ->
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
                        val intent = Intent(this, PlanSubscriptionActivity::class.java).apply {
                            // The plan screen receives the current content id under "general_key".
                            putExtra("general_key", contentId)
                        }
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(this, SignUpActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
        // Builds the license request for an offline download. Every value is written as a string
        // through a template, so a null user id is sent as the text "null".
        binding.downloadImageView.setClickListenerWithAction { view: View? ->
            contentDetails?.let { content ->
                val accessType = if (content.content.access_type == "paid") 1 else 0
                val requestData = JSONObject().apply {
                    put("content_id", "${content.content.id}")
                    put("k_id", "${content.content.k_id}")
                    put("user_id", "${userSession.userId}")
                    put("package_id", "${userSession.getPackageId()}")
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

                // Starts as an empty string; if encryption throws, the license URL is built with
                // an empty user_id and the flow goes on.
                var encryptedUserId: String? = ""
                try {
                    encryptedUserId = ApiEncryptionHelper.encrypt(userSession.userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                drmLicenseUrl = ApiRequestHelper.DRM_LICENSE_URL
                // The query starts with user_id, appended straight after DRM_LICENSE_URL; no
                // separator is added here.
                drmLicenseUrl =
                    "${drmLicenseUrl}user_id=$encryptedUserId" +
                            "&type=widevine" +
                            "&authorization=$token" +
                            "&payload=$encryptedData"
                val downloadExpiry = content.content.download_expiry
                // A download is allowed only when the expiry is present and is not "0". For
                // example, null, "" or "0" show the download-status toast, while "7" calls
                // onDownloadAllowed.
                if (!downloadExpiry.isNullOrEmpty() && downloadExpiry != "0") {
                    onDownloadAllowed()
                } else {
                    val toast = CustomToast()
                    toast.show(this, resources.getString(R.string.download_status))
                }
            }
        }
        // A tap on the download progress view is handled as a back click.
        binding.downloadImageViewProgress.setClickListenerWithAction { view: View? ->
            this.onBackClick()
        }
        binding.watchTrailerParent.setClickListenerWithAction { view: View? ->
            contentDetails?.let { content ->
                this.isTrailer = true
                // Grouped content (is_group exactly "1") shows the series title, and only when it
                // is not empty; otherwise the item's own title is shown. The chosen title is also
                // logged to Amplitude.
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
    var castDeviceId: String = ""
    var contentId2: String = ""
    val powerMenuItems: List<IconPowerMenuItem> = emptyList()
    /**
     * Gates trailer playback. Without an active subscription, an adult rating hides the player and
     * shows the adult dialog; any other rating plays trailer_url. With a subscription, parental
     * status 1 together with an allowed age shows the parental lock dialog; any other combination
     * plays directly. For example, a subscriber with parental status 0 gets the trailer at once.
     */
    fun playTrailer() {
        val package_parental_status = UserSessionStore(this).getUserPackageParentalStatus()
        if (contentDetails != null) {
            // Set before any branch runs, so a later playVideoUrl call goes through
            // startVideoPlayer.
            this.isContentEnded = true
            val isAllowed = Utils.isAgeAllowed(this@ContentDetailActivity, videoTitle)
            userSession.isLoggedIn
            if (!userSession.isSubscriptionActive) {
                if (Utils.isAdultRating(videoTitle)) {
                    binding.playerProgressBar.setLoading(false)
                    binding.playerProgressBar.setProgress(0f)
                    binding.styledPlayerView.setEnableFullScreenButton(false)
                    userSession.setAdultDialogStatus(false)
                    binding.styledPlayerView.hideController()
                    // The placeholder is shown and the player hidden before the dialog opens, so
                    // nothing plays behind it.
                    binding.placeHolderImageLayout.visibility = View.VISIBLE
                    binding.styledPlayerView.visibility = View.GONE
                    playerHelper!!.showIfNeeded(this)
                } else {
                    playVideoUrl(contentDetails!!.content.trailer_url, false)
                }
            } else if (package_parental_status == 1 && isAllowed) {
                binding.playerProgressBar.setLoading(false)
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
    fun loadContentAsync(
        contentId: String?,
        shouldCreateAdapter: Boolean,
        isFromCollectionSelection: Boolean
    ) {
        // The progress bar and placeholder poster are set on the calling thread before the worker
        // starts. fetchUserBehaviour then runs off the main thread, so any view changes it makes
        // have to be posted back.
        binding.topProgressBar.setVisibility(View.VISIBLE)
        binding.posterImageView.setImageResource(R.mipmap.landscape_place_holder)
        Thread { fetchUserBehaviour(contentId, shouldCreateAdapter, isFromCollectionSelection) }.start()
    }

    /**
     * Resets the description state, then routes the URL. A cast session or a cast request sets up
     * DRM and plays remotely. An empty URL shows the placeholder, logs the play and details events
     * with the flag true, and returns early. isContentEnded or a remote URL starts the local
     * player, and a local file only sets up DRM.
     */
    fun playVideoUrl(videoUrl: String?, shouldCreateAdapter: Boolean) {
        isDescriptionExpanded = false
        if (ApplicationController.getInstance()
                ?.isChromeCastSessionAvailable()!! || this.isCastRequested
        ) {
            setupDrmLicense(videoUrl, shouldCreateAdapter)
            binding.styledPlayerView.setChromeCastStatus(true)
            playRemoteVideo(videoUrl)
        } else {
            binding.styledPlayerView.setChromeCastStatus(false)
            if (TextUtils.isEmpty(videoUrl)) {
                binding.playerProgressBar.setLoading(false)
                binding.playerProgressBar.setProgress(0f)
                binding.playerProgressBar.visibility = View.VISIBLE
                binding.styledPlayerView.showControls()
                binding.placeHolderImageLayout.setVisibility(View.VISIBLE)
                binding.styledPlayerView.visibility = View.GONE
                binding.subscriptionLinearLayout.visibility = View.GONE
                trackPlayEvent(true)
                trackContentDetailsEvent(contentDetails, true, false)
                // The empty-URL path is the only one in this method that sets
                // isDescriptionExpanded to true.
                isDescriptionExpanded = true
                return
            }
            binding.placeHolderImageLayout.setVisibility(View.GONE)
            // The isContentEnded check comes before the local-file check, so after playTrailer a
            // local file is played directly instead of going through setupDrmLicense.
            if (isContentEnded) {
                startVideoPlayer(videoUrl, contentDetails!!.content.id, shouldCreateAdapter)
            } else if (FileUtils.isLocalFile(videoUrl)) {
                setupDrmLicense(videoUrl, shouldCreateAdapter)
            } else {
                startVideoPlayer(videoUrl, contentDetails!!.content.id, shouldCreateAdapter)
            }
        }
    }

    override fun onDownloadProgress(title: String?, progress: Int) {
        // The progress callback can arrive on any thread, so the UI update is posted to the main
        // thread.
        this.runOnUiThread { updateDownloadProgress(title, progress) }
    }

    val pageSize: Int = 0
    var layoutManager: LinearLayoutManager? = null
    /**
     * Returns the page to its idle state: placeholder and subscription area shown, player hidden,
     * stop logged with the flag false, and controls shown again.
     */
    override fun onPlaybackStopped2() {
        binding.placeHolderImageLayout.setVisibility(View.VISIBLE)
        binding.playerProgressBar.setVisibility(View.GONE)
        binding.subscriptionLinearLayout.visibility = View.VISIBLE
        binding.styledPlayerView.visibility = View.GONE
        trackPlayEvent(false)
        binding.styledPlayerView.showControls()
    }

    /**
     * Registers an anonymous receiver for screen on and off. Screen off hides the player
     * controller; screen on has no action.
     */
    fun registerScreenReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action.equals(Intent.ACTION_SCREEN_OFF, ignoreCase = false)) {
                    binding.styledPlayerView.hideController()
                } else if (intent.action.equals(Intent.ACTION_SCREEN_ON, ignoreCase = false)) {
                }
            }
        }, filter)
    }

    fun startCastPlayback(
        contentId: String?, shouldCreateAdapter: Boolean, isFromCollectionSelection: Boolean
    ) {
        // Sets this activity again as the cast listener before a new fetch starts.
        ChromeCastEventListenerClass.getInstance().setListener(this)
        // runOnUiThread runs the reset at once when already on the main thread; otherwise it is
        // queued and may run after the fetch thread has started.
        this.runOnUiThread { resetPlayerState() }
        Thread {
            this.fetchContentDetails(
                contentId,
                shouldCreateAdapter,
                isFromCollectionSelection
            )
        }.start()
    }

    fun scheduleDelayedUpdate() {
        // Posted to the main looper, so it can be called from any thread; the overlays are hidden
        // about 100 ms later.
        Handler(Looper.getMainLooper()).postDelayed({ hideOverlayViews() }, 100)
    }

    override fun onProgressChanged(progress: Long) {
        // Each progress tick is passed to the ad controller; it is a no-op while no controller is
        // set.
        adPlaybackController?.updateProgress()
    }

    /**
     * A deep-link launch opens HomeActivity and calls finishAffinity, which also closes the
     * activities below in this task. Any other back first hides the web-series alert.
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
            // Back from the pending-download state clears the flag, forces portrait, pauses and
            // stops the ad controller and exits fullscreen, and the activity stays open.
            if (isDownloadPending) {
                isDownloadPending = false
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                adPlaybackController?.pause()
                adPlaybackController?.stop()
                binding.styledPlayerView.exitFullScreen()
            } else {
                // Otherwise the page enters picture-in-picture when the player allows it, and
                // finishes only when it does not.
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

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation changes are ignored until content details have loaded, since the layout
        // handler depends on them.
        if (contentDetails != null) {
            handleOrientationChange(newConfig)
        }
    }
}
