/*
 * Wraps an ExoPlayer in a custom view that plays one short video at a time, with play/pause
 * buttons, audio focus handling, pausing for phone calls, optional IMA pre-roll ads, Widevine DRM
 * and SubRip subtitles. Callers set the content with the setters, call startPlayback to release
 * any old player and fetch the audio and window services, then reloadContent to build, configure
 * and prepare a new player. The stateChangeCallback listener forwards player events to the
 * PlayerListener and keeps the resume position, repeat mode and audio focus in step.
 * onFinishInflate must run before any method that touches the buttons, because they are lateinit.
 * releasePlayer ends a session by stopping analytics, dropping audio focus and zeroing the saved
 * position.
 */
package com.solrario.ott.multitvvideoplayer

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.lanvevan.alu.R
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.collect.ImmutableList
import com.solrario.ott.multitvvideoplayer.database.SharedPreferencePlayer
import com.solrario.ott.multitvvideoplayer.listener.PlayerListener
import com.solrario.ott.multitvvideoplayer.utils.CommonUtils
import com.solrario.ott.multitvvideoplayer.utils.StreamType

import java.util.Formatter
import java.util.Locale

/**
 * Takes the Activity directly because it needs its system services, window and permission checks
 * as well as a Context.
 */
class ShortVideoPlayer (
    val activity: Activity,
    attrs: AttributeSet?,
    defStyle: Int,
) : FrameLayout(activity, attrs, defStyle) {

    /**
     * Inflation constructor; the cast means the view can only be inflated from an
     * AppCompatActivity, otherwise it throws ClassCastException.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context as AppCompatActivity, attrs, 0)

    private lateinit var window:Window
    private var playerView: StyledPlayerView? = null
    private lateinit var playButton: ImageView
    private lateinit var pauseButton: ImageView
    private lateinit var controllerLayout: RelativeLayout

    private var audioManager: AudioManager? = null
    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, which is
     * what lets the later abandon call match the earlier request.
     */
    val audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener {
            onAudioFocusChanged(it)
        }

    private var contentFilePath: String? = null
    private var contentId: String? = null
    private var contentType: StreamType? = null

    private var authDetails: String? = null
    private var keyToken: String? = null

    private var player: ExoPlayer? = null

    private var sdkListener: PlayerListener? = null

    private var contentTitle: String? = null
    private var preRollAdUrl: String? = null

    private var adsLoader: ImaAdsLoader? = null

    private var drmEnabled: Boolean = false
    private var drmLicenseUrl: String? = null
    /**
     * Only a permanent loss pauses; transient losses and gains are ignored, so playback is not
     * resumed automatically when focus returns.
     */
    private fun onAudioFocusChanged(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
            val playerLocalInstance: ExoPlayer? = player
            if (playerLocalInstance != null && playerLocalInstance.playWhenReady) pausePlayback()
        }
    }

    /**
     * Replaced with a fresh instance in resetPlayer and handed to the ExoPlayer builder in
     * prepareMedia.
     */
    private var trackSelector = DefaultTrackSelector(activity)

    private fun onLayoutClicked(view: View) {
        updateControlsVisibility()
    }

    /**
     * True only while a call has paused a video that was playing, so that a video the user had
     * paused stays paused after the call.
     */
    private var pausedForCall = false

    /**
     * Registered in init and onAttachedToWindow and removed with LISTEN_NONE in
     * onDetachedFromWindow.
     */
    var phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        // Pauses for a ringing or active call, and resumes when the line goes idle only if the
        // call paused playback and the app is in the foreground.
        override fun onCallStateChanged(state: Int, phoneNumber: String) {
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    if (player?.playWhenReady == true) pausedForCall = true
                    pausePlayback()
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    if (player?.playWhenReady == true) pausedForCall = true
                    pausePlayback()
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    if (pausedForCall && !CommonUtils.isAppInBackground(activity)) resumePlayback()
                    pausedForCall = false
                }
                else -> {
                }
            }
            super.onCallStateChanged(state, phoneNumber)
        }
    }

    /**
     * Does nothing until both the player and its view exist; otherwise it stops playback and shows
     * the play button in place of the pause button.
     */
    fun pausePlayback() {
        if (player == null || playerView == null) return
        playerView!!.onPause()
        player?.playWhenReady = false
        playButton.visibility = View.VISIBLE
        pauseButton.visibility = View.GONE
    }




    /**
     * Mirror of pausePlayback: same null guard, then plays and shows the pause button.
     */
    fun resumePlayback() {
        if (player == null || playerView == null) return
        playerView!!.onResume()
        player?.playWhenReady = true
        playButton.visibility = View.GONE
        pauseButton.visibility = View.VISIBLE
    }




    /**
     * Only the file path is checked; this resets services but does not build a player, which
     * prepareMedia does via reloadContent.
     */
    fun startPlayback() {
        if (contentFilePath != null) {
            resetPlayer()
        } else {
            throw Exception("Content type must not be null")
        }
    }




    /**
     * Analytics and audio focus are released even when no player was ever built, because the early
     * return comes after them.
     */
    fun releasePlayer() {
        AnalyticsTracker.stopTracking()
        audioManager?.abandonAudioFocus(audioFocusChangeListener)
        // The view may be bound to another short next, which must not start at this one's position.
        contentPlayedTimeInMillis = 0
        if (player == null || playerView == null) return
        playerView!!.player!!.release()
        player?.release()
        // Detaching and nulling the ads loader makes the next prepareMedia create a new one.
        adsLoader?.setPlayer(null)
        adsLoader?.release()
        adsLoader = null
    }




        /**
         * Sets playWhenReady directly rather than calling resumePlayback, so the view's onResume
         * is not called; reports 1 to the listener, while the pause button reports 0.
         */
        private fun onPlayClicked(view: View) {
            playButton.visibility = View.GONE
            pauseButton.visibility = View.VISIBLE
            player?.playWhenReady = true
            sdkListener?.onPlayPauseClicked(1)
        }




    private fun onPauseClicked(view: View) {
        playButton.visibility = View.VISIBLE
        pauseButton.visibility = View.GONE
        player?.playWhenReady = false
        sdkListener?.onPlayPauseClicked(0)
    }



    /**
     * Moves focus onto whichever of the two buttons matches the current play state, so keyboard or
     * D-pad focus does not stay on a hidden view.
     */
    private fun requestFocusOnVisibleButton() {
        val isPlaying: Boolean = player != null && player!!.playWhenReady
        if (!isPlaying) playButton.requestFocus() else pauseButton.requestFocus()
    }




    /**
     * A null result, which happens while audioManager has not yet been fetched by resetPlayer, is
     * treated like a refusal: playback is paused and false is returned.
     */
    private fun requestAudioFocus(): Boolean {
        val result: Int? = audioManager?.requestAudioFocus(
            audioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN,
        )
        if (result == null || result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            pausePlayback()
            return false
        } else return true
    }



    /**
     * Releases the old player and detaches it from the ads loader but does not create a new one;
     * it also refreshes the track selector and caches the audio manager and window that later
     * steps rely on.
     */
    private fun resetPlayer() {
        if (player != null && playerView != null) {
            playerView!!.player!!.release()

            player?.release()
            adsLoader?.setPlayer(null)
        }
        sdkListener?.onPlayerPreparing(contentFilePath)
        trackSelector = DefaultTrackSelector(activity)
        audioManager = (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        window = activity.window
    }



    /**
     * Grows by 1000 on each run of bufferingTimeRunnable.
     */
    var bufferingTimeInMillis: Long = 0
    private var videoWidth:Int = 0
    private var videoHeight:Int = 0
    /**
     * Seek target used by prepareMedia; updated when the player goes idle, set by callers, and
     * reset to 0 by releasePlayer.
     */
    private var contentPlayedTimeInMillis: Long = 0
    /**
     * Whole seconds, truncated: an error at 12,345 ms stores 12.
     */
    private var savedPositionSeconds: Int = 0

    var stateChangeCallback: Player.Listener = object : Player.Listener {





        override fun onPlaybackStateChanged(playbackState: Int) {

        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

            // A position of 0 is not stored, so an error right at the start leaves the earlier
            // saved value in place.
            if (player != null && player?.contentPosition != 0L) {
                savedPositionSeconds =
                    ((player?.contentPosition?.toInt())!! / 1000)
            }
            sdkListener?.onPlayerError(error.message)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
        }

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Reapplied on every state change so that a change to contentRepeatModeEnabled reaches
            // a running player.
            player?.repeatMode = if (contentRepeatModeEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            // isAdPlaying is cleared by prepareMedia, so onPlayerStarted fires once per
            // preparation, on the first callback with playWhenReady set.
            if (playWhenReady && !isAdPlaying) {
                sdkListener?.onPlayerStarted()
                isAdPlaying = true
            }

            // Handle state.
            val message: String
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    message = "Main player" + "buffering"
                    sdkListener?.onPlayerBuffering()
                }
                Player.STATE_ENDED -> {
                    message = "Main player" + "ended"
                    sdkListener?.onPlayerEnded()
                    // With REPEAT_MODE_ONE the player loops instead of reaching this state, so
                    // focus is given up here only when repeat is off.
                    audioManager?.abandonAudioFocus(audioFocusChangeListener)
                    player?.repeatMode = if (contentRepeatModeEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                }
                Player.STATE_IDLE -> {
                    message = "Main player" + "idle"
                    // If focus is refused, playback has already been paused and the position is
                    // not captured.
                    if (!requestAudioFocus()) return
                    // Records where playback stood so the next prepareMedia seeks back to it.
                    if (player != null) contentPlayedTimeInMillis = (player?.contentPosition)!!;
                    playerView?.videoSurfaceView!!.visibility = View.VISIBLE
                    playerView?.visibility = VISIBLE

                }
                Player.STATE_READY -> {
                    message = "Main player" + "ready"
                    sdkListener?.onPlayerReady()
                }

                else -> message = "Main player" + "unknown"
            }
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        // Caches the dimensions and forwards them to the listener.
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            videoWidth = videoSize.width
            videoHeight = videoSize.height
            sdkListener?.onVideoSizeChanged(videoWidth, videoHeight)
        }

    }


    /**
     * Always builds a new ExoPlayer; any previous one is released first, and both buttons stay
     * hidden until updateControlsVisibility runs at the end.
     */
    private fun prepareMedia(contentUrl: String?, playWhenReady: Boolean) {
        playButton.visibility = View.GONE
        pauseButton.visibility = View.GONE

        if (player != null) {
            player!!.release()
            adsLoader?.setPlayer(null)
            player = null
        }
        isAdPlaying = false
        // Buffer sizes in ms: min 1000, max 50000, 1000 before starting, 1 after a rebuffer; 32 KB
        // allocation segments, no fixed byte target, time limits win over size limits, and no back
        // buffer is kept.
        val loadControl: DefaultLoadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                1000,
                50000,
                1000,
                1,
            )
            .setAllocator(DefaultAllocator(true, 32768))
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true)
            .setBackBuffer(0, false)
            .build()
        // Without an ad URL the default media source factory is used; with one, a factory is
        // installed whose ads loader provider returns the current adsLoader field.
        if (preRollAdUrl == null || TextUtils.isEmpty(preRollAdUrl)) {
            player  = ExoPlayer.Builder(activity)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()
        } else {
            val dataSourceFactory = DefaultDataSource.Factory(activity)
            val adsLoaderSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                .setAdsLoaderProvider { getAdsLoader(it) }
                .setAdViewProvider(playerView)
            player = ExoPlayer.Builder(activity)
                .setMediaSourceFactory(adsLoaderSourceFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()
            // The new loader is created after the player is built; the provider reads the field
            // only when the media source is created, so it gets this new instance.
            adsLoader?.release()
            adsLoader = ImaAdsLoader.Builder(activity).build()
        }

        // The controller hides 1.5 s after it is shown, on touch, and during ads.
        playerView?.setControllerShowTimeoutMs(1500)
        playerView!!.setControllerHideOnTouch(true)
        playerView!!.setControllerHideDuringAds(true)
        if (player != null) {

            player!!.addListener(stateChangeCallback)
            playerView!!.player = player

            // Build the media item.
            var subtitleConfiguration :MediaItem.SubtitleConfiguration? = null
            // Subtitles are added only for a non-empty URL and are loaded as default-selected
            // English SubRip.
            if (subtitleUrl != null && !TextUtils.isEmpty(subtitleUrl)){
               subtitleConfiguration  = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl))
                   .setMimeType("application/x-subrip")
                   .setLanguage("en")
                   .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                   .build()
            }
            // In the DRM branch the stream is loaded as DASH with a Widevine license URL; the
            // subtitle configuration and the ad tag are not attached on this path.
            if (drmEnabled) {
                val mediaItem = MediaItem.Builder()
                    .setUri(contentUrl)
                    .setMediaMetadata(
                        MediaMetadata.Builder().setTitle(contentTitle).build()
                    ).setMimeType("application/dash+xml")
                    .setDrmConfiguration(
                        MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                            .setLicenseUri(drmLicenseUrl)
                            .build(),
                    )
                    .build()
                player?.setMediaItem(mediaItem)
            } else {
                val mediaItem : MediaItem
                if (subtitleConfiguration != null) {
                    if (preRollAdUrl == null || TextUtils.isEmpty(preRollAdUrl)) {
                     mediaItem = MediaItem.Builder()
                         .setSubtitleConfigurations(ImmutableList.of(subtitleConfiguration))
                         .setUri(contentUrl)
                         .build()
                  }else{
                      // IMA needs the player attached to the ads loader before the item is
                      // prepared.
                      adsLoader!!.setPlayer(player)
                      val adTagUri = Uri.parse(preRollAdUrl)
                      mediaItem = MediaItem.Builder()
                          .setSubtitleConfigurations(ImmutableList.of(subtitleConfiguration))
                          .setUri(contentUrl)
                          .setAdsConfiguration(MediaItem.AdsConfiguration.Builder(adTagUri).build())
                          .build()
                  }
                } else {
                    if (preRollAdUrl == null || TextUtils.isEmpty(preRollAdUrl)) {
                     mediaItem = MediaItem.Builder()
                            .setUri(contentUrl).build()
                }  else{
                    adsLoader!!.setPlayer(player)
                    val adTagUri = Uri.parse(preRollAdUrl)
                    mediaItem = MediaItem.Builder()
                        .setUri(contentUrl)
                        .setAdsConfiguration(MediaItem.AdsConfiguration.Builder(adTagUri).build())
                        .build()
                }
                }
                player?.setMediaItem(mediaItem)
            }
            // Fresh content starts at 0; a value from setContentPlayedTimeInMillis or the last
            // idle state resumes there.
            player?.seekTo(contentPlayedTimeInMillis)
            player?.repeatMode = if (contentRepeatModeEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF

            // Tracking begins for each preparation and is stopped in releasePlayer.
            AnalyticsTracker.startTracking(
                activity,
                UserSessionStore(activity).packageId,
                contentId.toString(),
                "",
                contentTitle.toString(),
                "0",
                true, player!!,"Feels"
            )
            player?.prepare()
            // A new ExoPlayer starts with playWhenReady false, so without this it prepares but
            // waits paused.
            if (playWhenReady) {
                player?.playWhenReady = true
            }
            updateControlsVisibility()
        }
    }


    /**
     * Both values are read only by prepareMedia, so they apply from the next reloadContent.
     */
    fun setDrmEnabled(enable: Boolean, licenceUrl: String?) {
        drmEnabled = enable
        drmLicenseUrl = licenceUrl

    }

    fun setAuthDetails(authDetails: String?) {
        this.authDetails = authDetails
    }

    /**
     * Required by startPlayback and used by reloadContent as the stream URI.
     */
    fun setContentFilePath(contentFilePath: String?) {
        this.contentFilePath = contentFilePath
    }

    fun setContentId(contentId: String?) {
        this.contentId = contentId
    }

    /**
     * Read as the seek target at the next prepareMedia.
     */
    fun setContentPlayedTimeInMillis(contentPlayedTimeInMillis: Long) {
        this.contentPlayedTimeInMillis = contentPlayedTimeInMillis
    }

    /**
     * Applied at prepare time and again on each player state change.
     */
    fun setContentRepeatModeEnabled(contentRepeatModeEnabled: Boolean) {
        this.contentRepeatModeEnabled = contentRepeatModeEnabled
    }

    fun setContentTitle(contentTitle: String?) {
        this.contentTitle = contentTitle
    }

    fun setContentType(contentType: StreamType?) {
        this.contentType = contentType
    }

    fun setImageUrl(imageUrl: String) {
        this.imageUrl = imageUrl
    }

    fun setKeyToken(keyToken: String?) {
        this.keyToken = keyToken
    }

    fun setSolraRioVideoPlayerSdkListener(sdkListener: PlayerListener?) {
        this.sdkListener = sdkListener
    }

    /**
     * Null or empty disables ads; any other value chooses the ads-capable player builder and is
     * parsed as the ad tag URI.
     */
    fun setPreRollAdUrl(preRollAdUrl: String?) {
        this.preRollAdUrl = preRollAdUrl
    }

    private var imageUrl: String = ""




    /**
     * Gates the one-time onPlayerStarted callback, as explained in onPlayerStateChanged.
     */
    private var isAdPlaying = false


    private var handler: Handler? = null

    /**
     * Reposts itself every second while handler is non-null; after three runs
     * bufferingTimeInMillis has grown by 3000.
     */
    private val bufferingTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            bufferingTimeInMillis = bufferingTimeInMillis + 1000
            if (handler != null) handler!!.postDelayed(this, 1000)
        }
    }

    /**
     * Builds and prepares a new player for the current contentFilePath, resuming at
     * contentPlayedTimeInMillis.
     */
    fun reloadContent(playWhenReady: Boolean) {
        prepareMedia(contentFilePath, playWhenReady)
    }


    /**
     * Returns 0 without a player; while the duration is still unknown, ExoPlayer reports
     * C.TIME_UNSET.
     */
    val durationFromPlayer: Long
        get() = if (player != null) player!!.duration else 0

    val duration: Long
        get() = if (player != null) player!!.duration else 0

    /**
     * Content position, so time spent in an ad break is not counted.
     */
    val currentPosition: Long
        get() = if (player != null) player!!.contentPosition else 0

    /**
     * If the button that is about to be hidden has focus, focus is moved; for example, when
     * playing with the play button focused, the play button is hidden and the pause button takes
     * focus.
     */
    fun updateControlsVisibility() {
        val isPlaying: Boolean = player != null && player!!.playWhenReady
        var isFocusVisible: Boolean = false
        if (isPlaying) {
            if (playButton.isFocused) isFocusVisible = true
        } else {
            if (pauseButton.isFocused) isFocusVisible = true
        }
        playButton.visibility = if(isPlaying) View.GONE else  View.VISIBLE
        pauseButton.visibility = if (isPlaying) View.VISIBLE else  View.GONE
        if (isFocusVisible) requestFocusOnVisibleButton()
    }

    private val formatBuilder: StringBuilder = StringBuilder()
    private val formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())
    /**
     * Created in init, where its "pos" entry is reset to 0.
     */
    private val preferences: SharedPreferencePlayer
    var dialog: AlertDialog? = null

    private var active = true
    /**
     * Tracks whether the view is currently attached to a window.
     */
    private var attached = false
    // Shorts loop unless a caller turns repeat off.
    private var contentRepeatModeEnabled = true
    private var subtitleUrl : String? = null

    /**
     * Call-state listening on API 31 and above requires READ_PHONE_STATE, so without that
     * permission calls never pause playback.
     */
    init {

        CommonUtils.installCookieManager()
        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        preferences = SharedPreferencePlayer()
        preferences.setPreferenceInt(activity, "pos", 0)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }


    /**
     * The ads configuration is ignored; every media source shares the one loader held in the
     * field.
     */
    private fun getAdsLoader(adsConfiguration: MediaItem.AdsConfiguration?): ImaAdsLoader? {
        return adsLoader
    }

    /**
     * Uses the same permission gate as init; LISTEN_NONE unregisters the listener.
     */
    private fun setCallStateListening(events: Int) {
        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.listen(phoneStateListener, events)
        }
    }

    /**
     * Listening resumes each time the view is reattached, since detaching turns it off.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        setCallStateListening(PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        setCallStateListening(PhoneStateListener.LISTEN_NONE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Inflates the layout into this view and binds the lateinit buttons; tapping the controller
     * area re-syncs the button visibility with the play state.
     */
    override fun onFinishInflate() {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.shorts_video_player, this)
        playerView = layout.findViewById(R.id.videoPlayer)
        playButton = layout.findViewById(R.id.exo_play)
        pauseButton = layout.findViewById(R.id.exo_pause)
        controllerLayout = layout.findViewById(R.id.videoPlayerControllerRealtiveLayout)
        controllerLayout.setOnClickListener { view -> onLayoutClicked(view)
        }
        playButton.setOnClickListener { view -> onPlayClicked(view) }
        pauseButton.setOnClickListener { view -> onPauseClicked(view) }
        super.onFinishInflate()
    }

}
