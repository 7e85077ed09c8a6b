/*
 * Wraps an ExoPlayer instance in a custom frame layout. It builds the player, picks a DASH source
 * with DRM or a non-DASH source (each able to use a downloaded copy and one sideloaded SRT track),
 * and drives its own overlay of play, seek, volume, subtitle, speed, rating and picture-in-picture
 * controls. The host sets content fields through the setters, then calls startPlayer or
 * preparePlayer (which fetches the AudioManager and reports onPreparePlayer) before
 * initializePlayer, because the volume and focus code reads that AudioManager. Player state
 * changes flow through stateChangeCallback into onPlayerStateChange, which toggles the buffering,
 * retry, replay and autoplay views and reports to the SdkListener. Subtitle, speed and quality
 * choices are kept as integer positions in SharedPreferencePlayer, and each initializePlayer call
 * resets them to -1.
 */
package com.solrario.ott.multitvvideoplayer.videoplayer

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Rational
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.SpeedAdapter
import com.lanvevan.alu.adapter.SubtitleAdapter
import com.lanvevan.alu.m3u8_downloader.AltDownloadTracker
import com.lanvevan.alu.m3u8_downloader.DownloadUtil
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.collect.ImmutableList
import com.solrario.ott.multitvvideoplayer.DoubleTapPlayerView
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.database.SharedPreferencePlayer
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import com.solrario.ott.multitvvideoplayer.models.SpeedControllModel
import com.solrario.ott.multitvvideoplayer.playerglide.ThumbnailSignature
import com.solrario.ott.multitvvideoplayer.previewseekbar.PreviewLoader
import com.solrario.ott.multitvvideoplayer.previewseekbar.PreviewScrubber
import com.solrario.ott.multitvvideoplayer.previewseekbar.PreviewTimeBar
import com.solrario.ott.multitvvideoplayer.setting.SpeedListener
import com.solrario.ott.multitvvideoplayer.setting.SubtitleListener
import com.solrario.ott.multitvvideoplayer.utils.CommonUtils
import com.solrario.ott.multitvvideoplayer.utils.StreamType
import com.solrario.ott.multitvvideoplayer.utils.VideoPlayerTracer
import com.solrario.ott.multitvvideoplayer.youtube.YouTubeOverlay
import java.util.ArrayList
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Serves the preview time bar as both its scrub listener and its preview loader, and handles
 * clicks on the settings and CC buttons through onClick.
 */
open class VikramGolbalVideoPlayer : FrameLayout, PreviewScrubber.OnScrubListener, PreviewLoader,
    View.OnClickListener {
    /**
     * Both constructors need an AppCompatActivity. It supplies the window, assets, system services
     * and preferences context for everything below.
     */
    private val activity: AppCompatActivity
    private var streamType: StreamType? = null
    protected var player: ExoPlayer? = null
    private var playerView: DoubleTapPlayerView? = null
    private var youTubeOverlay: YouTubeOverlay? = null
    private var pausePlayListener: PausePlayListener? = null
    protected var sdkListener: SdkListener? = null
    private var analyticsUrl: String? = null
    private var keyToken: String? = null
    private var authDetails: String? = null
    private var contentTitle: String? = null
    private var contentId: String? = null
    /**
     * Captured at IDLE and before a finished VOD is released; getContentPlayedTimeInMillis also
     * refreshes it whenever it is read.
     */
    private var contentPlayedTimeInMillis: Long = 0
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var bufferingTimeInMillis: Long = 0
    /**
     * Whole seconds saved in onPlayerError by integer division, e.g. a content position of 125900
     * ms is stored as 125.
     */
    private var contentPositionSeconds: Int = 0
    private var contentFilePath: String? = null
    private var subtitleVideoUri: String? = null
    /**
     * Created lazily by the first startBufferingTimer call and tied to the calling thread's
     * looper.
     */
    private var bufferingHandler: Handler? = null
    /**
     * Drives the circular progress ring that appears after a VOD item ends without repeat mode.
     */
    private var autoPlayTimer: AdPlaybackController? = null
    private var errorRetryLayout: LinearLayout? = null
    private var layout_menu: RelativeLayout? = null
    private var volumeLayout: LinearLayout? = null
    private var volumeLinearLayout: RelativeLayout? = null
    private var bufferingLayout: LinearLayout? = null
    private var circularProgressLayout: LinearLayout? = null
    private var repeatLayout: FrameLayout? = null
    private var circularProgressRing: FabButton? = null
    private var centerButtonLayout: LinearLayout? = null
    private var pipButton: ImageView? = null
    private var thumbnailImage: ImageView? = null
    private var volumeMuteButton: ImageView? = null
    private var volumeUnmuteButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var settingsButton: ImageView? = null
    private var fullScreenButton: ImageView? = null
    private var rewButton: ImageView? = null
    private var ffwdButton: ImageView? = null
    private var playButton: ImageView? = null
    private var pauseButton: ImageView? = null
    private var previewTimeBar: PreviewTimeBar? = null
    private var previewFrameLayout: FrameLayout? = null
    private var videoTitle: TextView? = null
    private var episodeButton: ImageView? = null
    private var nextEpisodeButton: ImageView? = null
    private var totalDurationViewTV: TextView? = null
    private var currentDurationViewTV: TextView? = null
    private var skipButton: TextView? = null
    private var durationLayout: LinearLayoutCompat? = null
    private var video_thumbnail: ImageView? = null
    private var ccButton: ImageView? = null
    private var backButtonThumb: ImageView? = null
    private var settingSelectionLayout: LinearLayoutCompat? = null
    private var volumeMuteFullScreenButton: ImageView? = null
    private var volumeUnmuteFullScreenButton: ImageView? = null
    private var rewLayout: LinearLayout? = null
    private var ffwdLayout: LinearLayout? = null
    private var controllerLayout: ConstraintLayout? = null
    private var isDrmEnabled: Boolean = false
    private var isOfflineContent: Boolean = false
    private var drmSubtitleLang: String? = null
    private var drmSubtitleLangId: String? = null
    private var drmLicenseUrl: String? = null
    private var drmKeyUrl: String? = null
    private var adsLoader: ImaAdsLoader? = null
    private var preRollAdUrl: String? = null
    /**
     * Decides what a tap on controllerLayout does: true hides the controls, false shows them.
     */
    private var isControllerVisible = false
    private var isPlayerReady = false
    /**
     * Uptime deadline for the controller hide timer, or C.TIME_UNSET when no hide is pending;
     * onDetachedFromWindow uses it to fire or re-arm the hide.
     */
    private var hideTime: Long = 0
    private var streamFormat: String? = null
    /**
     * Broadcast action carried by the picture-in-picture control intents.
     */
    private val contentMediaId = "media_control"
    /**
     * Intent extra key under which the picture-in-picture broadcast carries the control type.
     */
    private val contentTypeKey = "control_type"
    private var isWebSeries: Boolean = false
    private var isWebSeriesPaid: Boolean = false
    private var webSeriesType: String = ""
    private var skipDurations = ArrayList<ContentDetails.SkipDuration>()
    private var dataSourceFactory: DataSource.Factory? = null
    /**
     * Shared builder, so the aspect ratio set by the PiP button stays in every later build made by
     * updatePictureInPictureActions.
     */
    private val pipParamsBuilder: PictureInPictureParams.Builder = PictureInPictureParams.Builder()
    private var spriteImageUrl: String = ""
    private var volumeSeekBar: SeekBar? = null
    /**
     * Readable from outside but set only inside the class: by the PiP button,
     * updatePictureInPictureMode and setPictureInPictureModeEnable.
     */
    var isPictureInPicture = false
        private set
    /**
     * Sprite sheet downloaded in the background by setSpriteImageUrl; it stays null until that
     * download finishes.
     */
    private var bitmap: Bitmap? = null
    /**
     * Null until preparePlayer runs. requestAudioFocus treats null as a refusal, and
     * initializePlayer, updateVolumeState and the volume keys dereference it with !!.
     */
    private var audioManager: AudioManager? = null
    private var dialog: AlertDialog? = null
    /**
     * When true, initializePlayer seeks forward by seekOffsetSeconds from the position the player
     * has after prepare.
     */
    protected var isSeekNeeded = false
    protected var seekOffsetSeconds = 0
    /**
     * Passed to ThumbnailSignature together with the scrub position for each preview image.
     */
    private var spriteImageMaxLine = 0
    private var adController: AdPlaybackController? = null
    /**
     * preparePlayer replaces it with a fresh instance, so each newly built player gets a selector
     * without earlier subtitle preferences.
     */
    private var trackSelector: DefaultTrackSelector
    /**
     * Reused buffer and formatter for Util.getStringForTime, which clears the builder on each call
     * before writing the time.
     */
    private val formatBuilder: StringBuilder = StringBuilder()
    private val formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())
    /**
     * Stores selection positions under keys such as subtitle_selection and speed_params; -1 means
     * nothing is selected.
     */
    private val preferences: SharedPreferencePlayer
    private var ageGroup: String = ""
    private var genre: String = ""
    private var language: String = ""
    /**
     * Seconds that the rating overlay stays up; 0 or less falls back to 5 seconds in
     * setTimerOnVideoPlayer.
     */
    private var uaTimeDuration: Int = 0
    private var contentRateLayout: LinearLayoutCompat? = null
    private var genureTv: TextView? = null
    private var languageTv: TextView? = null
    private var contentRatedTv: TextView? = null
    /**
     * When true, STATE_ENDED offers a replay button instead of the VOD autoplay ring.
     */
    private var contentRepeatModeEnabled: Boolean = false
    /**
     * true while the unmute icons are shown and false while the mute icons are shown;
     * getVolumeStatus exposes it.
     */
    private var volumeStatus: Boolean = true
    private var subtitleAdapter: SubtitleAdapter? = null
    private var videoFormats = ArrayList<Format>()
    private var supportedFormats = ArrayList<Format>()
    private var audioFormats = ArrayList<Format>()
    private var speedList = ArrayList<SpeedControllModel>()
    private var speedAdapter: SpeedAdapter? = null
    private var qualitySelectionRecyclerView: RecyclerView? = null
    private var videoQualityTv: TextView? = null
    private var audioQualityTv: TextView? = null
    private var videoSpeedTv: TextView? = null
    private var selectedAdapterLayout: RelativeLayout? = null
    private var selectedAdapterView: RelativeLayout? = null
    private var closeSeasonSelectorButton: ImageView? = null
    private var seasonTitleSelectionTv: TextView? = null
    private var qualityTitleTv: TextView? = null
    private var lastSelectedPosition = -1
    private var subTitleLayout: RelativeLayout? = null
    private var srtVideoTitleTv: TextView? = null
    private var srtCloseButton: ImageView? = null
    private var srtDefaultLayoutParent: RelativeLayout? = null
    private var selectedImageView: ImageView? = null
    private var srtDefaultTextView: TextView? = null
    private var srtRecyclerView: RecyclerView? = null

    /**
     * Only clears the visibility flag and hides no views, so the next tap on controllerLayout
     * takes the show branch.
     */
    private val hideControllerRunnable = Runnable {
        isControllerVisible = false
        VideoPlayerTracer.logMessage("Controller Listener:::", "Stop Timer")
    }

    // On focus loss while playing, playback pauses.
    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (player != null && player!!.playWhenReady) {
                    pausePlayer()
                }
            }
        }

    /**
     * Set only when a call arrives while playWhenReady is true, so content the user had paused
     * stays paused after the call.
     */
    private var pausedForCall = false

    /**
     * When a call ends, playback resumes only if the call paused it and the app is in the
     * foreground. Ringing and an active call both pause playback.
     */
    private var phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    if (pausedForCall && !CommonUtils.isAppInBackground(activity)) resumePlayer()
                    pausedForCall = false
                }

                TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK -> {
                    if (player?.playWhenReady == true) pausedForCall = true
                    pausePlayer()
                }
            }
            super.onCallStateChanged(state, incomingNumber)
        }
    }

    private var subtitleList = ArrayList<ContentDetails.Subtitle>()

    /**
     * initializePlayer adds it to each new player. Replacing it through setStateChangeCallback
     * affects only players built afterwards.
     */
    private var stateChangeCallback: Player.Listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Keeps the position for later reads through getContentPlayedTimeInMillis; a zero
            // position leaves the earlier saved value in place.
            if (player != null && player!!.contentPosition != 0L) {
                contentPositionSeconds = player!!.contentPosition.toInt() / 1000
            }
            errorRetryLayout!!.bringToFront()
            errorRetryLayout!!.visibility = View.VISIBLE
            controllerLayout?.visibility = GONE
            // sdkListener must be set before any playback error can occur, because it is
            // dereferenced with !!.
            sdkListener!!.onPlayerError(error.message)
        }

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Routes the deprecated combined callback into onPlayerStateChange, which needs
            // playWhenReady and the state together.
            onPlayerStateChange(playWhenReady, playbackState)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            videoWidth = videoSize.width
            videoHeight = videoSize.height
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }
    }

    private var imageUrl: String = ""

    /**
     * Adds one second per tick and re-posts itself while the handler exists. The first tick runs
     * at once, so 2.5 s of buffering counts as 3000 ms (ticks at 0, 1000 and 2000).
     */
    private val bufferingRunnable: Runnable = object : Runnable {
        override fun run() {
            setBufferingTimeInMillis(getBufferingTimeInMillis() + 1000)
            if (bufferingHandler != null) {
                bufferingHandler!!.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Resets the stored pos preference to 0 and registers for call state changes. From API 31 that
     * registration needs READ_PHONE_STATE; without the permission the view never hears calls. No
     * views exist yet, because onFinishInflate finds them.
     */
    @SuppressLint("MissingPermission")
    constructor(activity: AppCompatActivity, attrs: AttributeSet?, defStyle: Int) : super(
        activity,
        attrs,
        defStyle
    ) {
        this.activity = activity
        trackSelector = DefaultTrackSelector(activity)
        CommonUtils.installCookieManager()
        val telephonyManager: TelephonyManager =
            activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        preferences = SharedPreferencePlayer()
        preferences.setPreferenceInt(activity, "pos", 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    /**
     * Used by layout inflation. The context must be an AppCompatActivity, or the cast throws
     * ClassCastException.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context as AppCompatActivity, attrs, 0
    )

    private fun onPlayerStateChange(playWhenReady: Boolean, playbackState: Int) {
        // Refreshes the play/pause buttons first so they match playWhenReady in every state,
        // including the early return below.
        updateControlsVisibility()
        if (playbackState == Player.STATE_READY && playWhenReady) {
            // Once the player is playing, any preview thumbnail left from a scrub is hidden.
            previewTimeBar!!.hidePreview()
        }
        when (playbackState) {
            Player.STATE_IDLE -> {
                // Without audio focus, requestAudioFocus has already paused playback, and the
                // layout is left as it is.
                if (!requestAudioFocus()) {
                    return
                }
                bufferingLayout!!.visibility = View.GONE
                if (player != null) {
                    contentPlayedTimeInMillis = player!!.contentPosition
                    // Live streams start counting buffering time while idle; the counter runs
                    // until READY stops it.
                    if (streamType == StreamType.LIVE) {
                        startBufferingTimer()
                    }
                }
                getSimpleExoPlayerView()!!.videoSurfaceView!!.visibility = View.VISIBLE
                getSimpleExoPlayerView()!!.visibility = View.VISIBLE
                getSimpleExoPlayerView()!!.bringToFront()
            }

            Player.STATE_BUFFERING -> {
                // Shows the buffering spinner above other overlays and starts the counter; READY's
                // stopBufferingTimer removes every pending post of the runnable.
                bufferingLayout!!.bringToFront()
                bufferingLayout!!.visibility = View.VISIBLE
                startBufferingTimer()
            }

            Player.STATE_READY -> {
                bufferingLayout!!.visibility = GONE
                controllerLayout?.visibility = View.VISIBLE
                sdkListener?.onPlayerReady()
                // isPlaying separates a ready-and-playing start, reported as onPlaybackStarted,
                // from a ready-but-paused state, reported as onPlayerPrepared.
                if (player!!.isPlaying) {
                    sdkListener?.onPlaybackStarted()
                } else {
                    sdkListener?.onPlayerPrepared()
                }
                stopBufferingTimer()
            }

            // Repeat mode shows the replay overlay. A tap on replay rebuilds the player from
            // contentFilePath and starts playing.
            Player.STATE_ENDED -> if (contentRepeatModeEnabled) {
                repeatLayout!!.visibility = View.VISIBLE
                val replayButton = findViewById<ImageView>(R.id.replayImageView)
                replayButton.setOnClickListener {
                    repeatLayout!!.visibility = GONE
                    initializePlayer(contentFilePath, true)
                }
            } else if (streamType == StreamType.VOD) {
                repeatLayout!!.visibility = GONE
                if (player != null) {
                    contentPlayedTimeInMillis = player!!.contentPosition
                }
                releasePlayer()
                bufferingLayout!!.visibility = GONE
                circularProgressRing = findViewById<FabButton>(R.id.circular_progress_ring)
                circularProgressRing!!.showProgress(true)
                circularProgressRing!!.setProgress(0f)
                circularProgressLayout!!.visibility = VISIBLE
                // Progress is elapsed time over total time as a percentage; with 300 ms left,
                // (1200 - 300) * 100 / 1200 = 75.
                val totalTime = 1200
                autoPlayTimer = object : AdPlaybackController(1200, 30) {
                    override fun onFinish() {
                        circularProgressLayout!!.visibility = GONE
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        circularProgressRing!!.setProgress((totalTime - millisUntilFinished) * 100f / totalTime)
                    }
                }.start()
            }
        }
    }

    /**
     * The lazily created Handler needs a Looper on the calling thread. Each call posts the
     * runnable with no delay and reports onBufferingStarted.
     */
    fun startBufferingTimer() {
        if (bufferingHandler == null) {
            bufferingHandler = Handler()
        }
        bufferingHandler!!.postDelayed(bufferingRunnable, 0)
        sdkListener?.onBufferingStarted()
    }

    /**
     * Rebuilds the player from contentFilePath with playback started.
     */
    fun startPlayback(playWhenReady: Boolean) {
        initializePlayer(contentFilePath, true)
    }

    /**
     * Reports the running total rather than the length of this buffering period. Nothing here
     * resets bufferingTimeInMillis, so the value keeps growing across periods until
     * setBufferingTimeInMillis changes it.
     */
    fun stopBufferingTimer() {
        if (bufferingHandler != null) {
            bufferingHandler!!.removeCallbacks(bufferingRunnable)
            bufferingHandler!!.removeCallbacksAndMessages(null)
            sdkListener?.onBufferingEnded(bufferingTimeInMillis)
        }
    }

    /**
     * Brings the subtitle panel in line with the stored position. A stored position highlights
     * that adapter row and dims the Off row; -1 or an empty list highlights Off in bold with its
     * check shown. The subtitle views from onFinishInflate must exist.
     */
    fun updateSubtitleSelection() { // Retrieve the selected subtitle position from preferences.
        val subtitleSelection: Int = preferences.getPreferenceInt(activity, "subtitle_selection", -1)
        // Check if a subtitle is selected and available.
        if (subtitleSelection != -1 && subtitleList.size > 0) {
// Set the selected subtitle position in the adapter.
            subtitleAdapter?.setSelectedPosition(subtitleSelection)
// Set the background color for the default subtitle layout.
            srtDefaultLayoutParent!!.setBackgroundColor(
                activity.resources.getColor(
                    R.color.transparent
                )
            )
// Set the text color for the default subtitle text view.
            srtDefaultTextView!!.setTextColor(
                activity.getColor(
                    R.color.white_drak_opicity_hundred_present
                )
            )
// Hide the selected subtitle image view.
            selectedImageView!!.visibility = INVISIBLE
// Set the typeface to medium for the default subtitle text view.
            val faceMedium = Typeface.createFromAsset(activity.assets, "fonts/medium.ttf")
            srtDefaultTextView!!.setTypeface(faceMedium)
        } else {
// Set the default text color for subtitles.
            srtDefaultTextView!!.setTextColor(
                activity.getColor(
                    R.color.white_light_opicity_hundred_present_color
                )
            )
// Set the default background for the subtitle layout.
            srtDefaultLayoutParent!!.background =
                ContextCompat.getDrawable(activity, R.drawable.video_quality_selection_rounded_bg)
// Set the default typeface to bold for the subtitle text view.
            val faceBold = Typeface.createFromAsset(activity.assets, "fonts/bold.ttf")
            srtDefaultTextView!!.typeface = faceBold
// Make the subtitle image view visible.
            selectedImageView!!.visibility = VISIBLE
// Clear the selected subtitle position in the adapter.
            subtitleAdapter?.setSelectedPosition(-1)
        }
    }

    /**
     * Replaces all picture-in-picture actions with this single one. The broadcast carries
     * controlType under contentTypeKey. Distinct request codes keep PendingIntents for different
     * controls from replacing each other. API 31 and above require the mutability flag; a mutable one
     * must name its package (API 34), which the page's own receiver takes.
     */
    fun updatePictureInPictureActions(iconId: Int, title: String, controlType: Int, requestCode: Int) {
        val actions = ArrayList<RemoteAction>()
        val broadcast = PendingIntent.getBroadcast(
            activity,
            requestCode,
            Intent(contentMediaId).setPackage(activity.packageName).putExtra(contentTypeKey, controlType),
            PendingIntent.FLAG_MUTABLE
        )
        val icon = Icon.createWithResource(activity, iconId)
        actions.add(RemoteAction(icon, title, title, broadcast))
        pipParamsBuilder.setActions(actions)
        activity.setPictureInPictureParams(pipParamsBuilder.build())
    }

    /**
     * Shows exactly one of play and pause. If the button being hidden had focus, focus moves to
     * the one left visible so D-pad users keep a focused control; isFocused is read before the
     * visibility changes.
     */
    fun updateControlsVisibility() {
        val isPlaying = player != null && player!!.playWhenReady
        var requestFocus = isPlaying && playButton!!.isFocused
        playButton!!.visibility = if (isPlaying) GONE else VISIBLE
        requestFocus = requestFocus or (!isPlaying && pauseButton!!.isFocused)
        pauseButton!!.visibility = if (!isPlaying) GONE else VISIBLE
        if (requestFocus) {
            requestControlFocus()
        }
    }

    fun setupVolumeSeekBar() {
        // Without an AudioManager, both the maximum and the current level fall back to 100.
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 100
        // Progress is set before max. SeekBar clamps progress to the current max, which starts at
        // 100, so stream levels up to 100 keep their value.
        volumeSeekBar!!.progress = volume
        volumeSeekBar!!.max = maxVolume
        // A level above 1 shows the unmute icon, while 0 and 1 show the mute icon; e.g. 7 of 15
        // shows unmute.
        if (volume > 1) {
            volumeUnmuteFullScreenButton!!.visibility = VISIBLE
            volumeMuteFullScreenButton!!.visibility = INVISIBLE
        } else {
            volumeMuteFullScreenButton!!.visibility = VISIBLE
            volumeUnmuteFullScreenButton!!.visibility = INVISIBLE
        }
        volumeSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Applies each progress change to the music stream at once; flags 0 asks for no
                // system volume UI.
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar!!.progress, 0)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar!!.progress, 0)
                val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 100
                // On release, the stream level is copied into the player as a float (7 becomes
                // 7.0f), and the icons are refreshed with the same above-1 rule.
                player?.audioComponent?.volume = streamVolume.toFloat()
                if (streamVolume > 1) {
                    volumeUnmuteFullScreenButton!!.visibility = VISIBLE
                    volumeMuteFullScreenButton!!.visibility = INVISIBLE
                } else {
                    volumeMuteFullScreenButton!!.visibility = VISIBLE
                    volumeUnmuteFullScreenButton!!.visibility = INVISIBLE
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    // Points the media item at the downloaded copy when a download request exists.
    fun applyDownloadRequest(mediaItem: MediaItem, downloadRequest: DownloadRequest?): MediaItem {
        if (downloadRequest == null) {
            return mediaItem
        }
        // Copies the id, URI, cache key, MIME type and stream keys from the request so that
        // playback reads the downloaded streams.
        val builder = mediaItem.buildUpon()
        builder.setMediaId(downloadRequest.id).setUri(downloadRequest.uri)
            .setCustomCacheKey(downloadRequest.customCacheKey).setMimeType(downloadRequest.mimeType)
            .setStreamKeys(downloadRequest.streamKeys)
        // The item must carry a local configuration (a URI was set), or !! throws. For DRM items,
        // the stored keySetId lets the player use the offline licence.
        val drmConfiguration = mediaItem.localConfiguration!!.drmConfiguration
        if (drmConfiguration != null) {
            builder.setDrmConfiguration(
                drmConfiguration.buildUpon().setKeySetId(downloadRequest.keySetId).build()
            )
        }
        return builder.build()
    }

    /**
     * Each tint mode colors the controls white or gray: reset makes all of them white, subtitle
     * mode leaves only CC white, and settings mode leaves only settings white.
     */
    fun resetControlTint() {
        setColorFilters(R.color.white, R.color.white, R.color.white)
    }

    fun highlightSubtitleTint() {
        setColorFilters(R.color.gray_line_color, R.color.white, R.color.gray_line_color)
    }

    fun highlightSettingsTint() {
        setColorFilters(R.color.gray_line_color, R.color.gray_line_color, R.color.white)
    }

    /**
     * color tints the shared controls, while ccColor and settingsColor tint their own buttons. All
     * three arguments are color resource ids resolved through ContextCompat.
     */
    private fun setColorFilters(color: Int, ccColor: Int, settingsColor: Int) {
        nextEpisodeButton!!.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
        volumeUnmuteFullScreenButton!!.setColorFilter(
            ContextCompat.getColor(activity, color),
            PorterDuff.Mode.SRC_IN
        )
        volumeMuteFullScreenButton!!.setColorFilter(
            ContextCompat.getColor(activity, color),
            PorterDuff.Mode.SRC_IN
        )
        nextEpisodeButton!!.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
        ccButton!!.setColorFilter(ContextCompat.getColor(activity, ccColor), PorterDuff.Mode.SRC_IN)
        settingsButton!!.setColorFilter(ContextCompat.getColor(activity, settingsColor), PorterDuff.Mode.SRC_IN)
        episodeButton!!.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
        pipButton!!.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
        fullScreenButton!!.setColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_IN)
    }

    /**
     * CC shows only outside picture-in-picture and only when at least one subtitle has been added
     * through setSubtitleVideoUri.
     */
    fun updateSubtitleFlags() {
        if (!isPictureInPicture && subtitleList.size > 0) {
            ccButton!!.visibility = VISIBLE
        } else {
            ccButton!!.visibility = GONE
        }
    }

    /**
     * Requests lasting focus on the music stream. A null AudioManager gives a null result, which
     * counts as a refusal: the player is paused and the method returns false.
     */
    fun requestAudioFocus(): Boolean {
        var granted = true
        val result = audioManager?.requestAudioFocus(
            audioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        if (result == null || result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            pausePlayer()
            granted = false
        }
        return granted
    }

    /**
     * Used only for DASH content. DRM licence requests go through the HTTP data source factory
     * from DownloadUtil, and media goes through dataSourceFactory, which onFinishInflate sets and
     * which must be non-null here.
     */
    fun buildMediaSourceFactory(): MediaSource.Factory {
        val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
        drmSessionManagerProvider.setDrmHttpDataSourceFactory(DownloadUtil.getHttpDataSourceFactory(activity))
        return DefaultMediaSourceFactory(activity).setDataSourceFactory(dataSourceFactory!!)
            .setDrmSessionManagerProvider(drmSessionManagerProvider)
    }

    /**
     * Prefers the cached sprite bitmap; until the background download in setSpriteImageUrl
     * completes, Glide loads the URL instead. Int.MIN_VALUE is Glide's original-size marker, so
     * ThumbnailSignature receives the full image together with the scrub position and row count.
     * With no sprite URL, the preview frame is hidden.
     */
    override fun loadPreview(currentPosition: Long, max: Long) {
        if (bitmap != null) {
            VideoPlayerTracer.logMessage("DOWNLOAD BITMAP:::", "DONE")
            Glide.with(thumbnailImage!!).load(bitmap).override(Int.MIN_VALUE, Int.MIN_VALUE)
                .dontAnimate().transform(ThumbnailSignature(currentPosition, spriteImageMaxLine))
                .into(thumbnailImage!!)
        } else if (!TextUtils.isEmpty(spriteImageUrl)) {
            previewFrameLayout!!.visibility = VISIBLE
            Glide.with(thumbnailImage!!).load(spriteImageUrl).override(Int.MIN_VALUE, Int.MIN_VALUE)
                .dontAnimate().transform(ThumbnailSignature(currentPosition, spriteImageMaxLine))
                .into(thumbnailImage!!)
        } else {
            previewFrameLayout!!.visibility = GONE
        }
    }

    /**
     * Entering PiP cancels the rating overlay timer and hides the title, rating and CC. Leaving
     * PiP only clears the flag, so those views come back through later calls such as
     * onConfigurationChanged or showPlaybackControls.
     */
    fun updatePictureInPictureMode(isInPictureInPicture: Boolean) {
        isPictureInPicture = isInPictureInPicture
        if (isInPictureInPicture) {
            adController?.cancel()
            videoTitle!!.visibility = GONE
            contentRateLayout!!.visibility = GONE
            ccButton!!.visibility = GONE
        }
    }

    /**
     * Updates the position label on each move, e.g. progress 75000 ms reads 1:15, and keeps the
     * player paused while the user drags.
     */
    override fun onScrubMove(previewScrubber: PreviewScrubber, progress: Int, fromUser: Boolean) {
        if (!TextUtils.isEmpty(spriteImageUrl)) {
            previewFrameLayout!!.visibility = VISIBLE
        } else {
            previewFrameLayout!!.visibility = INVISIBLE
        }
        currentDurationViewTV!!.text = Util.getStringForTime(formatBuilder, formatter, progress.toLong())
        pausePlayer()
    }

    fun disableControllerLayout() {
        controllerLayout?.isClickable = false
        controllerLayout?.isEnabled = false
    }

    /**
     * Seeks to the released position and then resumes playback, whether or not it was playing
     * before the scrub.
     */
    override fun onScrubStop(previewScrubber: PreviewScrubber) {
        previewFrameLayout!!.visibility = INVISIBLE
        if (player != null) {
            seekTo(previewScrubber.progress.toLong())
        }
        resumePlayer()
    }

    fun enableControllerLayout() {
        controllerLayout?.isClickable = true
        controllerLayout?.isEnabled = true
    }

    /**
     * The preview frame appears only when a sprite URL exists, and playback pauses for the whole
     * scrub.
     */
    override fun onScrubStart(previewScrubber: PreviewScrubber) {
        VideoPlayerTracer.logMessage("SPRITE IAMGE:::", spriteImageUrl)
        if (!TextUtils.isEmpty(spriteImageUrl)) {
            previewFrameLayout!!.visibility = VISIBLE
        } else {
            previewFrameLayout!!.visibility = INVISIBLE
        }
        pausePlayer()
    }

    /**
     * Restarts the 5 second countdown. The pending runnable is removed first, so repeated calls
     * extend the deadline instead of stacking. hideTime is recorded even when the view is
     * detached, so onDetachedFromWindow can work out the remaining delay.
     */
    fun hideDelayed() {
        removeCallbacks(hideControllerRunnable)
        VideoPlayerTracer.logMessage("Controller Listener:::", "Start Timer")
        val hideDelayMs = 5 * 1000
        hideTime = SystemClock.uptimeMillis() + hideDelayMs
        if (isAttachedToWindow) {
            postDelayed(hideControllerRunnable, hideDelayMs.toLong())
        }
    }

    /**
     * Hides the controller views and cancels any pending hide by unsetting hideTime. Outside PiP
     * the rating overlay returns for its full duration; in PiP the title and rating stay hidden.
     */
    fun hidePlaybackControls() {
        previewTimeBar!!.visibility = GONE
        durationLayout!!.visibility = GONE
        closeButton!!.visibility = GONE
        centerButtonLayout!!.visibility = GONE
        layout_menu!!.visibility = GONE
        removeCallbacks(hideControllerRunnable)
        hideTime = C.TIME_UNSET
        isControllerVisible = false
        if (!isPictureInPicture) {
            contentRateLayout!!.visibility = VISIBLE
            setTimerOnVideoPlayer(true)
        } else {
            videoTitle!!.visibility = GONE
            contentRateLayout!!.visibility = GONE
        }
        updateControlsVisibility()
    }

    /**
     * Hides only the time bar and the durations; showControllerLayout restores them.
     */
    fun hideControllerLayout() {
        previewTimeBar!!.visibility = GONE
        durationLayout!!.visibility = GONE
    }

    fun getAudioFocusChangeListener(): AudioManager.OnAudioFocusChangeListener {
        return audioFocusChangeListener
    }

    fun getBufferingTimeInMillis(): Long {
        return bufferingTimeInMillis
    }

    /**
     * Returns contentPositionSeconds when it is non-zero (the value saved by onPlayerError),
     * otherwise the live player position, otherwise the stored value. The result overwrites the
     * stored field.
     */
    fun getContentPlayedTimeInMillis(): Long {
        if (contentPlayedTimeInMillis == 0L) {
            if (contentPositionSeconds != 0) {
                contentPlayedTimeInMillis = contentPositionSeconds.toLong()
            } else if (player != null) {
                contentPlayedTimeInMillis = player!!.contentPosition
            }
        } else {
            if (contentPositionSeconds != 0) {
                contentPlayedTimeInMillis = contentPositionSeconds.toLong()
            } else if (player != null) {
                contentPlayedTimeInMillis = player!!.contentPosition
            }
        }
        return contentPlayedTimeInMillis
    }

    fun getCurrentDurationFromTextView(): String {
        return currentDurationViewTV!!.text.toString()
    }

    fun getCurrentDurationTv(): TextView {
        return currentDurationViewTV!!
    }

    /**
     * Both fall back to 0 without a player. ExoPlayer reports C.TIME_UNSET for the duration until
     * it is known.
     */
    fun getCurrentPosition(): Long {
        return if (player != null) player!!.contentPosition else 0
    }

    fun getDialog(): AlertDialog? {
        return dialog
    }

    fun getDuration(): Long {
        return if (player != null) player!!.duration else 0
    }

    fun getDurationFromPlayer(): Long {
        return if (player != null) player!!.duration else 0
    }

    fun getExoPlayer(): StyledPlayerView {
        return playerView!!
    }

    fun getPhoneStateListener(): PhoneStateListener {
        return phoneStateListener
    }

    fun getSimpleExoPlayerView(): DoubleTapPlayerView? {
        return playerView
    }

    fun getSkipButton(): TextView {
        return skipButton!!
    }

    fun getStateChangeCallback(): Player.Listener {
        return stateChangeCallback
    }

    fun getTotalDurationTv(): TextView {
        return totalDurationViewTV!!
    }

    fun getTrackSelector(): DefaultTrackSelector {
        return trackSelector
    }

    /**
     * Null without a player or a media item; playbackProperties is the older name for
     * localConfiguration.
     */
    fun getVideoUrl(): Uri? {
        return player?.currentMediaItem?.playbackProperties?.uri
    }

    fun getVolumeStatus(): Boolean {
        return volumeStatus
    }

    /**
     * Hides the navigation and status bars through the activity window flags. The title shows only
     * when it is non-empty and the view is not in PiP.
     */
    fun setupFullScreenTitle() {
        (context as AppCompatActivity).window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        if (contentTitle != null && !TextUtils.isEmpty(contentTitle) && !isPictureInPicture) {
            videoTitle!!.visibility = VISIBLE
            videoTitle!!.text = contentTitle
        } else {
            videoTitle!!.visibility = GONE
        }
    }

    /**
     * The retry layout over the player; a tap on it rebuilds the player from contentFilePath.
     */
    fun showErrorView(show: Boolean) {
        errorRetryLayout!!.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // Brought to the front so the retry layout sits above the player surface and receives
            // the tap.
            errorRetryLayout!!.bringToFront()
        }
    }

    /**
     * Clears every overlay, including the rating and the autoplay ring, and leaves only the video.
     */
    fun hideOverlayViews() {
        controllerLayout?.visibility = GONE
        contentRateLayout!!.visibility = GONE
        circularProgressLayout!!.visibility = GONE
        repeatLayout!!.visibility = GONE
        skipButton!!.visibility = GONE
    }

    /**
     * Syncs the seek bar, the player volume and both icon pairs to the current stream level. Here
     * 0 counts as muted and 1 or more as unmuted. preparePlayer must run first, because
     * audioManager is dereferenced with !!.
     */
    fun updateVolumeState() {
        volumeSeekBar!!.progress = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
        player?.audioComponent?.volume = volume.toFloat()
        if (volume < 1) {
            volumeMuteButton!!.visibility = VISIBLE
            volumeUnmuteButton!!.visibility = INVISIBLE
            volumeUnmuteFullScreenButton!!.visibility = INVISIBLE
            volumeMuteFullScreenButton!!.visibility = VISIBLE
            volumeStatus = false
        } else {
            volumeMuteButton!!.visibility = INVISIBLE
            volumeUnmuteButton!!.visibility = VISIBLE
            volumeUnmuteFullScreenButton!!.visibility = VISIBLE
            volumeMuteFullScreenButton!!.visibility = INVISIBLE
            volumeStatus = true
        }
    }

    /**
     * Releases any previous player before swapping in a fresh track selector and fetching the
     * AudioManager. It builds no player itself: the onPreparePlayer callback receives
     * contentFilePath, and initializePlayer, which reads the AudioManager fetched here, must come
     * after this call.
     */
    fun preparePlayer() {
        if (player != null) {
            val view = playerView
            if (view != null) {
                view.player!!.release()
                player!!.release()
                // Detaches the ads loader so it no longer refers to the released player.
                adsLoader?.setPlayer(null)
            }
        }
        trackSelector = DefaultTrackSelector(activity)
        audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        sdkListener?.onPreparePlayer(contentFilePath)
        setupVolumeSeekBar()
    }

    /**
     * Builds and prepares a new player for url. The order of calls matters: onFinishInflate must
     * have run (views and dataSourceFactory), preparePlayer must have run (audioManager), and
     * subtitles must be added before this call.
     */
    fun initializePlayer(url: String?, playWhenReady: Boolean) {
        updateSubtitleFlags()
        val orientation = context.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            settingsButton!!.visibility = VISIBLE
        } else {
            settingsButton!!.visibility = GONE
        }
        repeatLayout!!.visibility = GONE
        videoTitle!!.text = contentTitle
        // DASH URLs take the DRM path, and this overwrites whatever setDrmEnabled stored.
        isDrmEnabled = CommonUtils.isDashUrl(url)
        if (videoFormats.size != 0) {
            videoFormats.clear()
        }
        if (supportedFormats.size != 0) {
            supportedFormats.clear()
        }
        // Each new player starts with no stored subtitle, speed or quality selection.
        preferences.setPreferenceInt(activity, "subtitle_selection", -1)
        preferences.setPreferenceInt(activity, "speed_params", -1)
        preferences.setPreferenceInt(activity, "video_qualtiy", -1)
        preferences.setPreferenceInt(activity, "audio_qualtiy", -1)
        // The thumbnail loads from imageUrl while the player prepares, and the placeholder covers
        // an empty or failing URL.
        Glide.with(activity).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.mipmap.landscape_place_holder).into(video_thumbnail!!)
        controllerLayout?.visibility = GONE
        previewTimeBar!!.visibility = GONE
        durationLayout!!.visibility = GONE
        sdkListener?.onPlayerLoading()
        // Buffer limits in ms: at least 1000 and at most 50000 are kept buffered, 1000 is needed
        // to start, and 1 is needed after a rebuffer. Allocations are 32768 bytes and trimmed on
        // reset, a target of -1 lets the byte size follow the selected tracks, time thresholds
        // take priority over size, and no back buffer is kept.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(1000, 50000, 1000, 1)
            .setAllocator(DefaultAllocator(true, 32768))
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true)
            .setBackBuffer(0, false)
            .build()
        // Only the DASH player gets the DRM-aware media source factory; the other paths pass
        // ready-made MediaSources to setMediaSource.
        if (isDrmEnabled) {
            player = ExoPlayer.Builder(activity).setSeekBackIncrementMs(10000L)
                .setSeekForwardIncrementMs(10000L).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).setMediaSourceFactory(buildMediaSourceFactory()).build()
        } else {
            player = ExoPlayer.Builder(activity).setSeekBackIncrementMs(10000L)
                .setSeekForwardIncrementMs(10000L).setTrackSelector(trackSelector)
                .setLoadControl(loadControl).build()
        }
        player!!.addListener(stateChangeCallback)
        playerView!!.player = player
        playerView!!.setControllerHideOnTouch(true)
        playerView!!.setControllerHideDuringAds(true)
        // A fresh ParametersBuilder starts from defaults, so this also drops earlier preferences
        // on the selector. It re-enables the renderer at index 2, which is the one the subtitle
        // panel's Off row disables.
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder().setRendererDisabled(2, false).build()
        )
        // Only the first entry in subtitleList is attached, as an SRT track marked as default.
        val subtitleConfiguration: MediaItem.SubtitleConfiguration? = if (subtitleList.size > 0) {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleList[0].srt))
                .setMimeType("application/x-subrip")
                .setLanguage(subtitleList[0].langId)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
        } else {
            null
        }
        // There are four cases: DASH with or without the SRT config, and non-DASH with or without
        // it. DASH items carry a DRM configuration and get any stored download request applied.
        if (isDrmEnabled) {
            if (subtitleConfiguration != null) {
                val mediaItem = MediaItem.Builder().setUri(url)
                    .setMediaMetadata(MediaMetadata.Builder().setTitle(contentTitle).build())
                    .setMimeType("application/dash+xml")
                    .setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).build())
                    .setSubtitleConfigurations(ImmutableList.of(subtitleConfiguration))
                    .build()
                val downloadTracker: AltDownloadTracker = DownloadUtil.getDownloadTracker(activity)
                val downloadRequest = downloadTracker.getDownloadRequest(mediaItem.localConfiguration?.uri)
                player?.setMediaItem(applyDownloadRequest(mediaItem, downloadRequest), false)
            } else {
                val mediaItem = MediaItem.Builder().setUri(url)
                    .setMediaMetadata(MediaMetadata.Builder().setTitle(contentTitle).build())
                    .setMimeType("application/dash+xml")
                    .setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).build())
                    .build()
                val downloadTracker: AltDownloadTracker = DownloadUtil.getDownloadTracker(activity)
                val downloadRequest = downloadTracker.getDownloadRequest(mediaItem.localConfiguration?.uri)
                player?.setMediaItem(applyDownloadRequest(mediaItem, downloadRequest), false)
            }
        } else if (subtitleConfiguration != null) {
            // Non-DASH content goes through DownloadHelper. url must be non-null here, because it
            // serves as the fallback request's id and URI.
            val mediaItem = MediaItem.Builder()
                .setSubtitleConfigurations(ImmutableList.of(subtitleConfiguration)).setUri(url).build()
            val downloadTracker: AltDownloadTracker = DownloadUtil.getDownloadTracker(activity)
            val mediaSource: MediaSource = DownloadHelper.createMediaSource(
                // Content that was not downloaded streams from its own URL.
                downloadTracker.getDownloadRequest(mediaItem.playbackProperties?.uri)
                    ?: DownloadRequest.Builder(url!!, Uri.parse(url)).build(),
                DownloadUtil.getUpstreamFactory(activity)
            )
            val defaultDataSourceFactory = DefaultDataSource.Factory(activity)
            val subtitleSource = SingleSampleMediaSource.Factory(defaultDataSourceFactory)
                .createMediaSource(subtitleConfiguration, C.TIME_UNSET)
            // The subtitle is merged as a separate single-sample source beside the main one, so
            // both share one timeline.
            val mergingMediaSource = MergingMediaSource(mediaSource, subtitleSource)
            player?.setMediaSource(mergingMediaSource)
        } else {
            val mediaItem = MediaItem.Builder().setUri(url).build()
            val downloadTracker: AltDownloadTracker = DownloadUtil.getDownloadTracker(activity)
            val mediaSource: MediaSource = DownloadHelper.createMediaSource(
                // Content that was not downloaded streams from its own URL.
                downloadTracker.getDownloadRequest(mediaItem.playbackProperties?.uri)
                    ?: DownloadRequest.Builder(url!!, Uri.parse(url)).build(),
                DownloadUtil.getUpstreamFactory(activity)
            )
            player?.setMediaSource(mediaSource)
        }
        player!!.audioComponent!!.volume = player!!.audioComponent!!.volume
        // prepare starts loading. A new player starts with playWhenReady false, so passing false
        // leaves it paused once it is ready.
        player!!.prepare()
        if (playWhenReady) {
            player!!.playWhenReady = true
        }
        // A new media session is created and activated on every call and connected to this player,
        // so media buttons and system controls reach it.
        val mediaSession = MediaSessionCompat(activity, "com.example.player")
        MediaSessionConnector(mediaSession).setPlayer(player)
        mediaSession.isActive = true
        // The volume UI mirrors the stream level: 0 shows the mute icons and sets volumeStatus to
        // false, and anything higher shows the unmute icons.
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
        player?.audioComponent?.volume = volume.toFloat()
        if (volume < 1) {
            volumeMuteButton!!.visibility = VISIBLE
            volumeUnmuteButton!!.visibility = INVISIBLE
            volumeUnmuteFullScreenButton!!.visibility = INVISIBLE
            volumeMuteFullScreenButton!!.visibility = VISIBLE
            volumeStatus = false
        } else {
            volumeMuteButton!!.visibility = INVISIBLE
            volumeUnmuteButton!!.visibility = VISIBLE
            volumeUnmuteFullScreenButton!!.visibility = VISIBLE
            volumeMuteFullScreenButton!!.visibility = INVISIBLE
            volumeStatus = true
        }
        if (isSeekNeeded) {
            // The seek is relative to the prepared position; with contentPosition 0 and
            // seekOffsetSeconds 90, the target is 90000 ms.
            seekTo(player!!.contentPosition + seekOffsetSeconds * 1000)
        }
        val typeface = Typeface.createFromAsset(activity.assets, "fonts/medium.ttf")
        // Embedded cue styles are ignored, so this style applies to every subtitle: white text
        // with a drop shadow in the medium font, on a transparent background and window.
        playerView?.subtitleView?.setApplyEmbeddedStyles(false)
        val captionStyle = CaptionStyleCompat(
            Color.WHITE,
            Color.TRANSPARENT,
            Color.TRANSPARENT,
            CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
            Color.TRANSPARENT,
            typeface
        )
        playerView?.subtitleView?.setStyle(captionStyle)
        playerView?.subtitleView?.isEnabled = true
        sdkListener?.onPlayerPrepared()
        // Outside PiP the rating overlay starts its timer; in PiP any running timer is cancelled.
        if (!isPictureInPicture) {
            setTimerOnVideoPlayer(true)
        } else {
            adController?.cancel()
        }
        // The double-tap seek overlay is pointed at the newly built player instance.
        youTubeOverlay!!.setPlayer(player!!)
    }

    /**
     * Needs both a player and a player view. The view's onPause runs before playWhenReady drops,
     * and in PiP the pause listener's onPictureInPicturePause is also called.
     */
    fun pausePlayer() {
        if (player != null) {
            val view = playerView
            if (view != null) {
                view.onPause()
                player!!.playWhenReady = false
                if (isPictureInPicture) {
                    pausePlayListener?.onPictureInPicturePause()
                }
            }
        }
    }

    /**
     * Throws when no content path is set. Otherwise it only prepares, and playback starts with the
     * initializePlayer call that follows.
     */
    @Throws(Exception::class)
    fun startPlayer() {
        if (contentFilePath == null) {
            throw Exception("Content type must not be null")
        }
        preparePlayer()
    }

    /**
     * Abandons audio focus even when no player exists. The player field keeps the released
     * instance until initializePlayer assigns a new one.
     */
    fun releasePlayer() {
        audioManager?.abandonAudioFocus(audioFocusChangeListener)
        if (player != null) {
            val view = playerView
            if (view != null) {
                view.player!!.release()
                player!!.release()
                adsLoader?.setPlayer(null)
            }
        }
    }

    /**
     * Focus goes to whichever button updateControlsVisibility leaves visible.
     */
    fun requestControlFocus() {
        val isPlaying = player != null && player!!.playWhenReady
        if (!isPlaying) {
            playButton!!.requestFocus()
        } else {
            pauseButton!!.requestFocus()
        }
    }

    /**
     * Mirrors pausePlayer: it needs the view, resumes it, raises playWhenReady and calls
     * onPictureInPicturePlay in PiP.
     */
    fun resumePlayer() {
        if (player != null) {
            val view = playerView
            if (view != null) {
                view.onResume()
                player!!.playWhenReady = true
                if (isPictureInPicture) {
                    pausePlayListener?.onPictureInPicturePlay()
                }
            }
        }
    }

    /**
     * Below API 31, registration needs no permission check; from API 31 it happens only when
     * READ_PHONE_STATE is granted. LISTEN_NONE removes this listener's registration.
     */
    private fun setCallStateListening(events: Int) {
        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.listen(phoneStateListener, events)
        }
    }

    /**
     * isPlayerReady follows attachment to the window, and so does the call state listener.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isPlayerReady = true
        setCallStateListening(PhoneStateListener.LISTEN_CALL_STATE)
        updateControlsVisibility()
    }

    /**
     * Both panels pause playback and lock the controller until their close buttons resume and
     * unlock it. streamFormat is assigned only in the settings branch, so the subtitle adapter
     * receives null until settings has been opened once.
     */
    override fun onClick(v: View) {
        if (v === settingsButton!!) {
            streamFormat = if (CommonUtils.isDashUrl(contentFilePath)) {
                "Dash"
            } else {
                "Hls"
            }
            centerButtonLayout!!.visibility = GONE
            selectedAdapterLayout!!.visibility = GONE
            videoSpeedTv!!.setTextColor(activity.resources.getColor(R.color.white_light_opicity_hundred_present_color))
            pausePlayer()
            disableControllerLayout()
            prepareSpeedDialog()
            highlightSettingsTint()
        } else if (v === ccButton!!) {
            pausePlayer()
            disableControllerLayout()
            videoTitle!!.visibility = GONE
            val linearLayout = LinearLayoutManager(activity)
            linearLayout.orientation = RecyclerView.VERTICAL
            srtRecyclerView!!.layoutManager = linearLayout
            srtRecyclerView!!.isNestedScrollingEnabled = false
            setSubtitleLayoutVisibility()
            highlightSubtitleTint()
        }
    }

    /**
     * Reads the view's current resources rather than newConfig. Portrait hides the title, CC and
     * time bar; landscape shows the time bar unless the view is in PiP, and restores CC and the
     * title by the usual rules.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                videoTitle!!.visibility = GONE
                ccButton!!.visibility = GONE
                fullScreenButton!!.setImageResource(R.drawable.ic_player_collapse)
                hideControllerLayout()
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                if (isPictureInPicture) {
                    hideControllerLayout()
                } else {
                    showControllerLayout()
                }
                updateSubtitleFlags()
                if (contentTitle != null && !TextUtils.isEmpty(contentTitle) && !isPictureInPicture) {
                    videoTitle!!.visibility = VISIBLE
                    videoTitle!!.text = contentTitle
                } else {
                    videoTitle!!.visibility = GONE
                }
                fullScreenButton!!.setImageResource(R.drawable.ic_player_expand)
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Stops call listening, then re-arms the hide timer. If the 5 second deadline has already
     * passed, the controls hide at once; otherwise the runnable is posted again for the time left,
     * e.g. a deadline of 6000 at uptime 4000 gives 2000 ms.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isPlayerReady = false
        setCallStateListening(PhoneStateListener.LISTEN_NONE)
        removeCallbacks(hideControllerRunnable)
        if (hideTime != C.TIME_UNSET) {
            val delay = hideTime - SystemClock.uptimeMillis()
            if (delay <= 0) {
                hidePlaybackControls()
            } else {
                postDelayed(hideControllerRunnable, delay)
            }
        }
    }

    /**
     * Inflates the layout into this frame, sets the download-aware data source factory and wires
     * every control. It runs after the constructor, so activity is already set; setters that touch
     * views must wait until this has run.
     */
    @SuppressLint("MissingInflatedId")
    public override fun onFinishInflate() {
        LayoutInflater.from(context).inflate(R.layout.balaji_video_player_layout, this)
        dataSourceFactory = DownloadUtil.getUpstreamFactory(activity)
        episodeButton = findViewById<ImageView>(R.id.epsodeButton)
        nextEpisodeButton = findViewById<ImageView>(R.id.epsodeNextButton)
        durationLayout = findViewById<LinearLayoutCompat>(R.id.durationLinearLayout)
        episodeButton!!.setOnClickListener { sdkListener?.onEpisodeButtonClick() }
        backButtonThumb = findViewById<ImageView>(R.id.backButtonThumb1)
        youTubeOverlay = findViewById<YouTubeOverlay>(R.id.ytOverlay)
        backButtonThumb!!.setOnClickListener { activity.finish() }
        // A true isWebSeriesPaid is checked first. Otherwise type paid asks for a subscription,
        // free plays the next episode, and any other type, empty included, reports unavailable;
        // e.g. type paid with the paid flag false gives onSubscriptionRequired.
        nextEpisodeButton!!.setOnClickListener {
            if (isWebSeriesPaid) {
                sdkListener?.onNextEpisode()
            } else if (webSeriesType == "paid" && !isWebSeriesPaid) {
                sdkListener?.onSubscriptionRequired()
            } else if (webSeriesType == "free") {
                sdkListener?.onNextEpisode()
            } else {
                sdkListener?.onNextEpisodeUnavailable()
            }
        }
        volumeLayout = findViewById<LinearLayout>(R.id.volumeLayout)
        volumeLinearLayout = findViewById<RelativeLayout>(R.id.volumeLinearLayout)
        settingSelectionLayout =
            findViewById<LinearLayoutCompat>(R.id.settingSelectionLinearlayout)
        qualitySelectionRecyclerView =
            findViewById<RecyclerView>(R.id.qualitySelectionRecyclerView)
        selectedAdapterLayout =
            findViewById<RelativeLayout>(R.id.selectedAdapterRealtiveLayout)
        audioQualityTv = findViewById<TextView>(R.id.audioQualityTv)
        videoSpeedTv = findViewById<TextView>(R.id.videoSpeedTv)
        videoQualityTv = findViewById<TextView>(R.id.videoQualityTv)
        selectedAdapterLayout =
            findViewById<RelativeLayout>(R.id.selectedAdapterRealtiveLayout)
        selectedAdapterView = findViewById<RelativeLayout>(R.id.selectedAdapterView)
        closeSeasonSelectorButton =
            findViewById<ImageView>(R.id.closeSeasonSelectorButton)
        seasonTitleSelectionTv = findViewById<TextView>(R.id.seasonTitleSelectionTv)
        qualityTitleTv = findViewById<TextView>(R.id.qualityTitleTv)
        subTitleLayout = findViewById<RelativeLayout>(R.id.subTitleVideoPlayerLayout)
        srtVideoTitleTv = findViewById<TextView>(R.id.srtVideoTitleTv)
        srtCloseButton = findViewById<ImageView>(R.id.srtCloseButton)
        srtDefaultLayoutParent =
            findViewById<RelativeLayout>(R.id.srtDefalutLayoutParent)
        selectedImageView = findViewById<ImageView>(R.id.selectedImageViewLayout)
        srtDefaultTextView = findViewById<TextView>(R.id.srtDefaultTextView)
        srtRecyclerView = findViewById<RecyclerView>(R.id.srtRecyclerView)
        // Closing the subtitle panel reverses what onClick did for CC: the controls come back,
        // playback resumes, the controller is unlocked and the tints are reset.
        srtCloseButton!!.setOnClickListener {
            subTitleLayout!!.visibility = GONE
            centerButtonLayout!!.visibility = VISIBLE
            resumePlayer()
            enableControllerLayout()
            resetControlTint()
        }
        // These panels consume their own taps, so clicks inside them do not reach the views
        // behind.
        settingSelectionLayout!!.setOnClickListener { VideoPlayerTracer.logMessage("PLAYER:::", "Setting") }
        subTitleLayout!!.setOnClickListener { VideoPlayerTracer.logMessage("PLAYER:::", "subTitle") }
        volumeLayout!!.visibility = VISIBLE
        volumeLinearLayout!!.visibility = GONE
        // The speed tab highlights itself, dims the other two tabs and rebuilds the speed list.
        videoSpeedTv!!.setOnClickListener {
            selectedAdapterLayout!!.visibility = GONE
            videoSpeedTv!!.setTextColor(activity.resources.getColor(R.color.white_light_opicity_hundred_present_color))
            videoQualityTv!!.setTextColor(activity.resources.getColor(R.color.white_drak_opicity_hundred_present))
            audioQualityTv!!.setTextColor(activity.resources.getColor(R.color.white_drak_opicity_hundred_present))
            setSpeedList()
        }
        selectedAdapterLayout!!.setOnClickListener {
            selectedAdapterLayout!!.visibility = VISIBLE
            selectedAdapterView!!.visibility = VISIBLE
            val faceBold = Typeface.createFromAsset(activity.assets, "fonts/bold.ttf")
            qualityTitleTv!!.typeface = faceBold
            qualityTitleTv!!.setTextColor(activity.getColor(R.color.white_light_opicity_hundred_present_color))
            selectedAdapterLayout!!.background =
                ContextCompat.getDrawable(activity, R.drawable.video_quality_selection_rounded_bg)
        }
        totalDurationViewTV = findViewById<TextView>(R.id.exo_duration)
        currentDurationViewTV = findViewById<TextView>(R.id.exo_position)
        skipButton = findViewById<TextView>(R.id.skipVideoButton)
        video_thumbnail = findViewById<ImageView>(R.id.videoThumbnailImageView)
        contentRateLayout = findViewById<LinearLayoutCompat>(R.id.contentRateLayout)
        contentRatedTv = findViewById<TextView>(R.id.contentRatedTv)
        languageTv = findViewById<TextView>(R.id.languageTv)
        genureTv = findViewById<TextView>(R.id.genureTv)
        videoTitle = findViewById<TextView>(R.id.videoTitle)
        volumeMuteButton = findViewById<ImageView>(R.id.volumeMuteAndUnMuteButton)
        ccButton = findViewById<ImageView>(R.id.ccImageButton)
        volumeSeekBar = findViewById<SeekBar>(R.id.exo_volume_progress)
        errorRetryLayout = findViewById<LinearLayout>(R.id.errorRetryLayout)
        layout_menu = findViewById<RelativeLayout>(R.id.videoMenuLayout)
        volumeUnmuteButton = findViewById<ImageView>(R.id.volumeUnMuteButton)
        bufferingLayout = findViewById<LinearLayout>(R.id.bufferingProgressBarLayout)
        circularProgressLayout =
            findViewById<LinearLayout>(R.id.circularProgressLayout)
        repeatLayout = findViewById<FrameLayout>(R.id.repeatVideoLinearLayout)
        settingsButton = findViewById<ImageView>(R.id.settings_btn)
        volumeLayout = findViewById<LinearLayout>(R.id.volumeLayout)
        volumeLinearLayout = findViewById<RelativeLayout>(R.id.volumeLinearLayout)
        controllerLayout = findViewById<ConstraintLayout>(R.id.videoControllerLayout)
        previewFrameLayout = findViewById<FrameLayout>(R.id.previewFrameLayout)
        ffwdLayout = findViewById<LinearLayout>(R.id.exoFfwdLinearLayout)
        rewLayout = findViewById<LinearLayout>(R.id.exoRewLinearLayout)
        // Both buttons route to onClick, which tells them apart by identity.
        settingsButton!!.setOnClickListener(this)
        ccButton!!.setOnClickListener(this)
        centerButtonLayout = findViewById<LinearLayout>(R.id.centerButtonLayout)
        rewButton = findViewById<ImageView>(R.id.exo_rew)
        ffwdButton = findViewById<ImageView>(R.id.exo_ffwd)
        playButton = findViewById<ImageView>(R.id.exo_play)
        pauseButton = findViewById<ImageView>(R.id.exo_pause)
        previewTimeBar = findViewById<PreviewTimeBar>(R.id.exo_progress)
        thumbnailImage = findViewById<ImageView>(R.id.imageView)
        playerView = findViewById<DoubleTapPlayerView>(R.id.videoPlayer)
        fullScreenButton = findViewById<ImageView>(R.id.enter_full_screen)
        closeButton = findViewById<ImageView>(R.id.closeButton)
        pipButton = findViewById<ImageView>(R.id.picture_in_picture)
        volumeUnmuteFullScreenButton =
            findViewById<ImageView>(R.id.volumeUnmuteFullScreenButtonButton)
        volumeMuteFullScreenButton =
            findViewById<ImageView>(R.id.volumeMuteFullScreenBtn)
        fullScreenButton!!.setImageResource(R.drawable.ic_player_expand)
        setupFullScreenTitle()
        // The full-screen, close and thumbnail back buttons all finish the activity.
        fullScreenButton!!.setOnClickListener { activity.finish() }
        volumeMuteButton!!.visibility = INVISIBLE
        settingsButton!!.visibility = GONE
        ccButton!!.visibility = GONE
        previewTimeBar!!.addOnScrubListener(this)
        previewTimeBar!!.setPreviewLoader(this)
        // The inline mute button sets the player volume to 0 and swaps the icons, and unmute sets
        // 5.0f. These change only the player volume, not the stream level.
        volumeUnmuteButton!!.setOnClickListener {
            player?.audioComponent?.volume = 0.0f
            volumeMuteButton!!.visibility = VISIBLE
            volumeUnmuteButton!!.visibility = INVISIBLE
            volumeStatus = false
        }
        volumeMuteButton!!.setOnClickListener {
            player?.audioComponent?.volume = 5.0f
            player?.audioComponent?.volume = player?.audioComponent?.volume!!
            volumeMuteButton!!.visibility = INVISIBLE
            volumeUnmuteButton!!.visibility = VISIBLE
            volumeStatus = true
        }
        // The full-screen pair behaves the same way, except that muting hides the unmute button
        // with GONE instead of INVISIBLE.
        volumeUnmuteFullScreenButton!!.setOnClickListener {
            player?.audioComponent?.volume = 0.0f
            volumeUnmuteFullScreenButton!!.visibility = GONE
            volumeMuteFullScreenButton!!.visibility = VISIBLE
            volumeStatus = false
        }
        volumeMuteFullScreenButton!!.setOnClickListener {
            player?.audioComponent?.volume = 5.0f
            player?.audioComponent?.volume = player?.audioComponent?.volume!!
            volumeMuteFullScreenButton!!.visibility = INVISIBLE
            volumeUnmuteFullScreenButton!!.visibility = VISIBLE
            volumeStatus = true
        }
        closeButton!!.setOnClickListener { activity.finish() }
        // A tap toggles the controls according to isControllerVisible: showing clears the rating
        // overlay, and hiding clears the title.
        controllerLayout?.setOnClickListener {
            if (isControllerVisible) {
                videoTitle!!.visibility = GONE
                hidePlaybackControls()
            } else {
                contentRateLayout!!.visibility = GONE
                showPlaybackControls()
            }
        }
        // While the double-tap animation runs, the player view's own controller is off and the
        // rating overlay is hidden; the controller returns when the animation ends.
        youTubeOverlay!!.setPerformListener(object : YouTubeOverlay.PerformListener {
            override fun onAnimationEnd() {
                youTubeOverlay!!.visibility = GONE
                getSimpleExoPlayerView()?.setUseController(true)
            }

            override fun onAnimationStart() {
                contentRateLayout!!.visibility = GONE
                getSimpleExoPlayerView()?.setUseController(false)
                youTubeOverlay!!.visibility = VISIBLE
            }
        })
        playerView?.setDoubleTapDelay(800L)
        // A tap on the retry layout hides it and rebuilds the player from contentFilePath with
        // playback started.
        errorRetryLayout!!.setOnClickListener {
            errorRetryLayout!!.visibility = GONE
            initializePlayer(contentFilePath, true)
        }
        // Only the aspect ratio is stored on the shared builder. The activity enters PiP, and the
        // flag, title, rating and timer are set here at once rather than in a later callback.
        pipButton!!.setOnClickListener {
            hidePlaybackControls()
            val rational = Rational(16, 9)
            pipParamsBuilder.setAspectRatio(rational).build()
            activity.enterPictureInPictureMode()
            isPictureInPicture = true
            videoTitle!!.visibility = GONE
            contentRateLayout!!.visibility = GONE
            adController?.cancel()
        }
        // Taps on the wider layouts are forwarded to the rewind and fast-forward buttons.
        rewLayout!!.setOnClickListener {
            rewButton!!.performClick()
        }
        ffwdLayout!!.setOnClickListener {
            ffwdButton!!.performClick()
        }
        // Play and pause report 1 and 0 respectively to onPlayPauseStateChanged.
        playButton!!.setOnClickListener {
            if (player != null) {
                player!!.playWhenReady = true
                playButton!!.visibility = GONE
                pauseButton!!.visibility = VISIBLE
                sdkListener?.onPlayPauseStateChanged(1)
            }
        }
        pauseButton!!.setOnClickListener {
            if (player != null) {
                player!!.playWhenReady = false
                playButton!!.visibility = VISIBLE
                pauseButton!!.visibility = GONE
                sdkListener?.onPlayPauseStateChanged(0)
            }
        }
        super.onFinishInflate()
    }

    /**
     * Volume down sets the mute icon whatever level remains, and volume up in onKeyUp sets the
     * unmute icon. The seek bar is synced to the stream level, audioManager must be set, and the
     * event still goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            volumeSeekBar!!.progress = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
            volumeMuteButton!!.visibility = VISIBLE
            volumeUnmuteButton!!.visibility = INVISIBLE
            volumeStatus = false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            volumeSeekBar!!.progress = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
            volumeMuteButton!!.visibility = INVISIBLE
            volumeUnmuteButton!!.visibility = VISIBLE
            volumeStatus = true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Does nothing without a player; the position is in ms.
     */
    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * Rebuilds the five speeds in order, with index 1 (1.0x) as the default. Choosing a speed
     * applies speed and pitch together and stores the row index under speed_params.
     */
    fun setSpeedList() {
        if (speedList.size > 0) {
            speedList.clear()
        }
        speedList.add(SpeedControllModel("0.75x", 0.75.toFloat(), 0.75.toFloat()))
        speedList.add(SpeedControllModel("1.0x", 1.0.toFloat(), 1.0.toFloat()))
        speedList.add(SpeedControllModel("1.25x", 1.25.toFloat(), 1.25.toFloat()))
        speedList.add(SpeedControllModel("1.50x", 1.5.toFloat(), 1.5.toFloat()))
        speedList.add(SpeedControllModel("2.0x", 2.0.toFloat(), 2.0.toFloat()))
        selectedAdapterLayout!!.visibility = GONE
        speedAdapter = SpeedAdapter(activity, speedList, object : SpeedListener {
            override fun onSpeedSelected(speed: Float, pitch: Float, position: Int) {
                speedAdapter?.setSelectedPosition(position)
                lastSelectedPosition = 2
                val playbackParameters = PlaybackParameters(speed, pitch)
                // A player must exist when a speed is chosen, because it is dereferenced with !!.
                player!!.playbackParameters = playbackParameters
                preferences.setPreferenceInt(activity, "speed_params", position)
            }
        })
        qualitySelectionRecyclerView!!.adapter = speedAdapter
        updateSpeedSelection()
        qualitySelectionRecyclerView!!.visibility = VISIBLE
    }

    /**
     * A stored speed is restored only when supportedFormats is non-empty; otherwise row 1 (1.0x)
     * is highlighted.
     */
    fun updateSpeedSelection() {
        val speedParam: Int = preferences.getPreferenceInt(activity, "speed_params", -1)
        // Check if a speed parameter is available and if there are supported formats.
        if (speedParam != -1 && supportedFormats.size > 0) {
// Set the selected speed position in the adapter.
            speedAdapter?.setSelectedPosition(speedParam)
        } else {
// Set the default speed position in the adapter.
            speedAdapter?.setSelectedPosition(1)
        }
    }

    /**
     * Builds a new subtitle adapter each time the panel opens; an empty list hides the panel
     * instead.
     */
    fun setSubtitleLayoutVisibility() {
        if (subtitleList.size > 0) {
            srtVideoTitleTv!!.text = contentTitle
            subtitleAdapter = SubtitleAdapter(
                activity, subtitleList,
                streamFormat,
                object : SubtitleListener {
                    override fun onSubtitleSelected(langId: String, position: Int) {
                        subtitleAdapter?.setSelectedPosition(position)
                        srtDefaultLayoutParent!!.setBackgroundColor(
                            activity.resources.getColor(
                                R.color.transparent
                            )
                        )
                        srtDefaultTextView!!.setTextColor(activity.getColor(R.color.white_drak_opicity_hundred_present))
                        selectedImageView!!.visibility = INVISIBLE
                        val faceMedium = Typeface.createFromAsset(
                            activity.assets,
                            "fonts/medium.ttf"
                        )
                        srtDefaultTextView!!.setTypeface(faceMedium)
                        preferences.setPreferenceInt(activity, "subtitle_selection", position)
                        // Selecting a row first resets the selector to default parameters with
                        // renderer 2 on, then clears overrides on renderer 0 and prefers langId.
                        // The player-level text language preference is set as well.
                        trackSelector.setParameters(
                            DefaultTrackSelector.ParametersBuilder().setRendererDisabled(2, false).build()
                        )
                        val parametersBuilder = trackSelector.parameters.buildUpon()
// sets the chosen language
                        parametersBuilder.clearSelectionOverrides(0).setPreferredTextLanguage(langId)
                        trackSelector.setParameters(parametersBuilder)
// To set the selected subtitle.
                        player!!.trackSelectionParameters =
                            player!!.trackSelectionParameters.buildUpon().setPreferredTextLanguage(langId)
                                .build()
                    }
                })
            srtRecyclerView!!.adapter = subtitleAdapter
            subTitleLayout!!.visibility = VISIBLE
            updateSubtitleSelection()
            // The Off row stores -1, restyles itself as selected and disables renderer 2 on fresh
            // default parameters.
            srtDefaultLayoutParent!!.setOnClickListener {
                srtDefaultTextView!!.setTextColor(activity.getColor(R.color.white_light_opicity_hundred_present_color))
                srtDefaultLayoutParent!!.background =
                    ContextCompat.getDrawable(activity, R.drawable.video_quality_selection_rounded_bg)
                preferences.setPreferenceInt(activity, "subtitle_selection", -1)
                val faceBold = Typeface.createFromAsset(activity.assets, "fonts/bold.ttf")
                srtDefaultTextView!!.typeface = faceBold
                selectedImageView!!.visibility = VISIBLE
                trackSelector.setParameters(
                    DefaultTrackSelector.ParametersBuilder().setRendererDisabled(2, true).build()
                )
                subtitleAdapter?.setSelectedPosition(-1)
            }
        } else {
            subTitleLayout!!.visibility = GONE
        }
    }

    fun setAgeGroup(ageGroup: String) {
        this.ageGroup = ageGroup
    }

    fun setAnalaticsUrl(analytics: String?) {
        this.analyticsUrl = analytics
    }

    fun setAuthDetails(authData: String?) {
        authDetails = authData
    }

    fun setBufferingTimeInMillis(bufferingTimeInMillis: Long) {
        this.bufferingTimeInMillis = bufferingTimeInMillis
    }

    fun setContentFilePath(contentFilePath: String?) {
        this.contentFilePath = contentFilePath
    }

    fun getContentFilePath(): String? {
        return contentFilePath
    }

    fun setContentId(contentId: String?) {
        this.contentId = contentId
    }

    fun setContentPlayedTimeInMillis(contentPlayedTimeInMillis: Long) {
        this.contentPlayedTimeInMillis = contentPlayedTimeInMillis
    }

    fun setContentRepeatModeEnabled(contentRepeatModeEnabled: Boolean) {
        this.contentRepeatModeEnabled = contentRepeatModeEnabled
    }

    /**
     * Also updates the title view, so it must be called after inflation.
     */
    fun setContentTitle(contentTitle: String?) {
        this.contentTitle = contentTitle
        videoTitle!!.text = this.contentTitle
    }

    fun setContentType(contentType: StreamType?) {
        streamType = contentType
    }

    fun setDialog(dialog: AlertDialog?) {
        this.dialog = dialog
    }

    /**
     * initializePlayer recomputes isDrmEnabled from the URL, so the flag stored here does not
     * survive that call.
     */
    fun setDrmEnabled(
        isDrmEnabled: Boolean,
        drmSubtitleLang: String?,
        drmSubtitleLangId: String?,
        drmLicenseUrl: String?,
        drmKeyUrl: String?
    ) {
        this.isDrmEnabled = isDrmEnabled
        this.drmSubtitleLang = drmLicenseUrl
        this.drmSubtitleLangId = drmKeyUrl
        this.drmLicenseUrl = drmSubtitleLang
        this.drmKeyUrl = drmSubtitleLangId
    }

    fun setEnableFullScreenButton(fullScreen: Boolean) {
        fullScreenButton!!.isClickable = fullScreen
        fullScreenButton!!.isFocusable = fullScreen
    }

    fun setGenure(genure: String) {
        genre = genure
    }

    fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
    }

    fun setKeyToken(keyToken: String?) {
        this.keyToken = keyToken
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    fun setSolraRioVideoPlayerPausePlaySdkListener(pausePlayListener: PausePlayListener?) {
        this.pausePlayListener = pausePlayListener
    }

    fun setSolraRioVideoPlayerSdkListener(playerSdkListener: SdkListener?) {
        sdkListener = playerSdkListener
    }

    fun setOfflineContentData(offline: Boolean) {
        isOfflineContent = offline
    }

    fun setPhoneStateListener(phoneStateListener: PhoneStateListener) {
        this.phoneStateListener = phoneStateListener
    }

    /**
     * Unlike updatePictureInPictureMode, this also hides the rating overlay through
     * setTimerOnVideoPlayer(false). Passing false only clears the flag.
     */
    fun setPictureInPictureModeEnable(pictureInPictureMode: Boolean) {
        isPictureInPicture = pictureInPictureMode
        if (pictureInPictureMode) {
            adController?.cancel()
            setTimerOnVideoPlayer(false)
            videoTitle!!.visibility = GONE
            contentRateLayout!!.visibility = View.GONE
        }
    }

    fun setPreRollAdUrl(preRollAdUrl: String?) {
        this.preRollAdUrl = preRollAdUrl
    }

    /**
     * Replaces the inflated player view; a replacement must be set before initializePlayer
     * attaches the player.
     */
    fun setSimpleExoPlayerView(playerView: DoubleTapPlayerView?) {
        this.playerView = playerView
    }

    fun setSkipDuraionArrayList(skipDuraionArrayList: ArrayList<ContentDetails.SkipDuration>) {
        skipDurations = skipDuraionArrayList
    }

    fun setSpriteImageThumbnailMaxLine(spriteImageThumbnailMaxLine: Int) {
        this.spriteImageMaxLine = spriteImageThumbnailMaxLine
    }

    /**
     * An empty URL leaves any earlier bitmap in place. A non-empty URL is downloaded on the IO
     * dispatcher, and bitmap is written from that thread; loadPreview uses the URL until the
     * bitmap arrives.
     */
    fun setSpriteImageUrl(spriteImageUrl: String) {
        this.spriteImageUrl = spriteImageUrl
        if (!TextUtils.isEmpty(spriteImageUrl)) {
            GlobalScope.launch(Dispatchers.IO) {
                bitmap = CommonUtils.downloadBitmap(this@VikramGolbalVideoPlayer.spriteImageUrl)
            }
        }
    }

    fun setStateChangeCallback(stateChangeCallback: Player.Listener) {
        this.stateChangeCallback = stateChangeCallback
    }

    fun setSubtitleVideoUri(subtitleVideoUri: String?) {
        this.subtitleVideoUri = subtitleVideoUri
    }

    fun setUATimeDuration(uaDuration: Int) {
        uaTimeDuration = uaDuration
    }

    /**
     * A null type becomes empty, so the next-episode button reports unavailable unless the paid
     * flag is set.
     */
    fun setWebSeriesEnable(isWebSeries: Boolean, isWebSeriesPaid: Boolean, type: String?) {
        this.isWebSeries = isWebSeries
        this.isWebSeriesPaid = isWebSeriesPaid
        webSeriesType = type ?: ""
    }

    /**
     * Opens the settings panel with only the speed tab. Its close button restores the controls,
     * resumes playback and unlocks the controller, as the subtitle close button does.
     */
    fun prepareSpeedDialog() {
        val linearLayout = LinearLayoutManager(activity)
        linearLayout.orientation = RecyclerView.VERTICAL
        qualitySelectionRecyclerView!!.layoutManager = linearLayout
        qualitySelectionRecyclerView!!.isNestedScrollingEnabled = false
        settingSelectionLayout!!.visibility = VISIBLE
        videoTitle!!.visibility = GONE
        seasonTitleSelectionTv!!.text = contentTitle
        videoQualityTv!!.visibility = GONE
        audioQualityTv!!.visibility = GONE
        selectedAdapterLayout!!.visibility = GONE
        videoSpeedTv!!.setTextColor(activity.resources.getColor(R.color.white_light_opicity_hundred_present_color))
        setSpeedList()
        closeSeasonSelectorButton!!.setOnClickListener {
            settingSelectionLayout!!.visibility = GONE
            centerButtonLayout!!.visibility = VISIBLE
            resumePlayer()
            enableControllerLayout()
            resetControlTint()
        }
    }

    /**
     * Shows the controls, starts the 5 second hide countdown and stops the rating overlay. The
     * time bar and title appear only in landscape.
     */
    fun showPlaybackControls() {
        closeButton!!.visibility = VISIBLE
        centerButtonLayout!!.visibility = VISIBLE
        layout_menu!!.visibility = VISIBLE
        updateControlsVisibility()
        hideDelayed()
        isControllerVisible = true
        setTimerOnVideoPlayer(false)
        updateControlsVisibility()
        contentRateLayout!!.visibility = GONE
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showControllerLayout()
            videoTitle!!.visibility = VISIBLE
        } else {
            hideControllerLayout()
        }
    }

    /**
     * Both episode buttons appear only for web series and only when visible is true.
     */
    fun setEpisodeButtonsVisibility(visible: Boolean) {
        if (isWebSeries && visible) {
            episodeButton!!.visibility = VISIBLE
            nextEpisodeButton!!.visibility = VISIBLE
        } else {
            episodeButton!!.visibility = GONE
            nextEpisodeButton!!.visibility = GONE
        }
    }

    fun showControllerLayout() {
        previewTimeBar!!.visibility = VISIBLE
        durationLayout!!.visibility = VISIBLE
    }

    fun setTimerOnVideoPlayerVisible() {
        controllerLayout?.visibility = VISIBLE
    }

    /**
     * Appends one subtitle, keeping duplicates. Call it before initializePlayer, which attaches
     * only the first entry; updateSubtitleFlags then shows CC because the list is non-empty.
     */
    fun setSubtitleVideoUri(srt: String, lang: String, langId: String) {
        val subtitle = ContentDetails.Subtitle()
        subtitle.srt = srt
        subtitle.lang = lang
        subtitle.langId = langId
        subtitleList.add(subtitle)
    }

    // Shows the content rating overlay for the UA duration (5 seconds when none is set).
    private fun setTimerOnVideoPlayer(visible: Boolean) {
        // Visible mode hides every other control and fills the rating and genre labels, hiding
        // each label that is empty.
        if (visible) {
            contentRateLayout!!.visibility = VISIBLE
            closeButton!!.visibility = GONE
            centerButtonLayout!!.visibility = GONE
            layout_menu!!.visibility = GONE
            previewTimeBar!!.visibility = GONE
            durationLayout!!.visibility = GONE
            if (!TextUtils.isEmpty(ageGroup)) {
                contentRatedTv!!.text = ageGroup
                contentRatedTv!!.text = ageGroup
                contentRatedTv!!.visibility = VISIBLE
            } else {
                contentRatedTv!!.visibility = GONE
            }
            if (!TextUtils.isEmpty(genre)) {
                genureTv!!.text = genre
                genureTv!!.visibility = VISIBLE
            } else {
                genureTv!!.visibility = GONE
            }
            // Example: uaTimeDuration 8 gives 8000 ms and 0 gives 5000 ms; the overlay hides when
            // the timer finishes.
            val duration = if (uaTimeDuration > 0) uaTimeDuration * 1000 else 5000
            adController = object : AdPlaybackController(duration.toLong(), 500, true) {
                override fun onFinish() {
                    contentRateLayout!!.visibility = GONE
                    adController?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()
            return
        }
        // false only hides the overlay and leaves any running timer to finish.
        contentRateLayout!!.visibility = GONE
    }

    companion object
}
