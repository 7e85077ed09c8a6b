/*
 * Plays a downloaded video from a local file in a full-screen window that is kept out of
 * screenshots, and handles picture-in-picture. onCreate decodes a DownloadedVideo from the
 * "download_model" JSON extra and passes its mediaPath to setupVideoPlayer, which configures the
 * player view and calls preparePlayer; the player answers through onPreparePlayer, which starts
 * playback. While in picture-in-picture, a broadcast receiver registered at runtime turns the
 * window's play and pause actions into resumePlayer and pausePlayer calls. The playback callbacks
 * switch the offered action between pause and play. The ApplicationController PiP flag and the
 * CustomEventDataModel disabled state are set on entering picture-in-picture and cleared on
 * leaving or destroying.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.lanvevan.alu.R
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.databinding.BaseVideoPlayerBinding
import com.lanvevan.alu.listeners.CustomEventDataModel
import com.lanvevan.alu.uttils.Tracer
import com.google.gson.Gson
import com.solrario.ott.multitvvideoplayer.listener.PausePlayListener
import com.solrario.ott.multitvvideoplayer.listener.SdkListener
import com.solrario.ott.multitvvideoplayer.utils.StreamType

class OfflinePlayerActivity : AppCompatActivity(), SdkListener, PausePlayListener {
    private var binding: BaseVideoPlayerBinding? = null
    private var downloadModel: DownloadedVideo? = null
    /**
     * Non-null only while a receiver is held; toggleMediaControlReceiver and onDestroy check it so
     * the receiver is not registered twice or unregistered when absent.
     */
    private var mediaControlReceiver: BroadcastReceiver? = null
    /**
     * onReceive drops any broadcast whose action differs from this string.
     */
    private val MEDIA_CONTROL_ACTION = "media_control"
    private val EXTRA_CONTROL_TYPE = "control_type"
    /**
     * The receiver compares the incoming EXTRA_CONTROL_TYPE value against REQUEST_PLAY and
     * REQUEST_PAUSE, which hold the same numbers 1 and 2 as these control types.
     */
    private val CONTROL_TYPE_PLAY = 1
    private val CONTROL_TYPE_PAUSE = 2
    private val REQUEST_PLAY = 1
    private val REQUEST_PAUSE = 2
    /**
     * Labels for the picture-in-picture action, loaded in onCreate before any playback callback
     * reads them.
     */
    private var playVideoStr: String = ""
    private var pauseVideoStr: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView<BaseVideoPlayerBinding>(
            this@OfflinePlayerActivity,
            R.layout.activity_offline_player
        )
        playVideoStr = resources.getString(R.string.play_video)
        pauseVideoStr = resources.getString(R.string.pause_video)
        // The extra must be present and decode to a DownloadedVideo; a null decode result makes
        // downloadModel!! throw on the next line.
        if (intent != null) {
            val data = intent.getStringExtra("download_model")
            val gson = Gson()
            downloadModel = gson.fromJson(data, DownloadedVideo::class.java)
            // mediaPath is the local file handed to the player as its content path.
            setupVideoPlayer(downloadModel!!.mediaPath, "0")
        }
    }

    /**
     * Set Up The Video Player Views based on data receved from intent
     */
    private fun setupVideoPlayer(path: String?, videoType: String) {
        // Releases any player the view already holds before the metadata and path below are
        // applied.
        if (binding!!.videoPlayer != null) {
            binding!!.videoPlayer?.releasePlayer()
        }
        // Each metadata setter runs only when its field is non-empty, because TextUtils.isEmpty
        // treats null and "" alike; skipped fields leave the view as it was.
        if (!TextUtils.isEmpty(downloadModel!!.ageRated)) binding!!.videoPlayer
            .setAgeGroup(downloadModel!!.ageRated)
        if (!TextUtils.isEmpty(downloadModel!!.meta)) binding!!.videoPlayer
            .setGenure(downloadModel!!.meta)
        if (!TextUtils.isEmpty(downloadModel!!.title)) binding!!.videoPlayer
            .setContentTitle(downloadModel!!.title)
        // Subtitles depend on srt alone; lang and langId are passed through without a check.
        if (!TextUtils.isEmpty(downloadModel!!.srt)) binding!!.videoPlayer.setSubtitleVideoUri(
            downloadModel!!.srt,
            downloadModel!!.lang,
            downloadModel!!.langId
        )
        // The content is marked offline VOD read from a file path, and both listeners are attached
        // before preparePlayer so its onPreparePlayer callback reaches this activity.
        binding!!.videoPlayer.setOfflineContentData(true)
        binding!!.videoPlayer?.setContentType(StreamType.VOD)
        binding!!.videoPlayer?.setContentFilePath(path)
        binding!!.videoPlayer?.setSolraRioVideoPlayerSdkListener(this)
        binding!!.videoPlayer.setSolraRioVideoPlayerPausePlaySdkListener(this)
        binding!!.videoPlayer
            ?.preparePlayer()
    }

    /**
     * If showing the player's error view throws, the activity shows a toast saying the download is
     * incomplete and closes instead.
     */
    override fun onPlayerError(message: String?){
        try {
            binding!!.videoPlayer?.showErrorView(true)
        }catch (e:Exception){
            val customToast = CustomToast()
            customToast.show(this@OfflinePlayerActivity, "This video was not completed download. Please try with another video.")
            finish()
        }



    }

    fun onVideoNotFound(error: String) {
       Tracer.trace("Download Video:::","VIDEO NOT FOUND")
    }

    /**
     * preparePlayer only readies the player and hands the path back here; playing starts from it.
     */
    override fun onPreparePlayer(contentFilePath: String?) {
        binding!!.videoPlayer.initializePlayer(contentFilePath, true)
    }

    override fun onPlayerReady() {

    }

    override fun onBufferingStarted() {

    }

    override fun onBufferingEnded(bufferingTimeInMillis: Long) {

    }

    /**
     * Once playback starts, the picture-in-picture action becomes pause, with REQUEST_PAUSE; a
     * failure is only logged and playback goes on.
     */
    override fun onPlaybackStarted() {
        try {
            binding!!.videoPlayer.updatePictureInPictureActions(
                R.drawable.ic_pause_24dp, pauseVideoStr,
                REQUEST_PAUSE,
                CONTROL_TYPE_PAUSE
            )
        }catch (e:Exception){
            Tracer.trace("SAM:::::", "ERROR"+e.message)
        }
    }

    override fun onPlayerEnded() {
    }

    /**
     * Offers the same pause action as onPlaybackStarted.
     */
    override fun onPictureInPicturePlay() {
        binding!!.videoPlayer?.updatePictureInPictureActions(
            R.drawable.ic_pause_24dp, pauseVideoStr,
            REQUEST_PAUSE,
            CONTROL_TYPE_PAUSE
        )
    }

    fun onControllerShown() {
    }

    fun onControllerHidden() {

    }

    /**
     * On pause, controls stay hidden inside picture-in-picture but return with the timer in full
     * screen; either way the action switches to play with REQUEST_PLAY.
     */
    override fun onPictureInPicturePause() {
        if (isInPictureInPictureMode) {
            binding!!.videoPlayer?.hidePlaybackControls()
            binding!!.videoPlayer.hideOverlayViews()
        } else {
            binding!!.videoPlayer?.showPlaybackControls()
            binding!!.videoPlayer.setTimerOnVideoPlayerVisible()
        }
        try {
            binding!!.videoPlayer.updatePictureInPictureActions(
                R.drawable.ic_play_arrow_24dp, playVideoStr,
                REQUEST_PLAY,
                CONTROL_TYPE_PLAY
            )
        }catch (e:Exception){
           e.printStackTrace()
        }
    }

    fun onSkipRequested() {

    }

    fun onSeekStarted() {

    }

    fun onDurationChanged(totalDur: Int) {

    }

    fun onPositionChanged(position: Long) {

    }

    fun onSeekCompleted() {

    }

    /**
     * Runs when the activity enters or leaves picture-in-picture mode.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // The branch depends on the lifecycle state. CREATED means the activity has been stopped,
        // so it pauses, drops the receiver, releases the player and finishes.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            // User tapped the X to close the PiP window
            ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
            CustomEventDataModel.getInstance().setDisabled(false)
            binding!!.videoPlayer!!.pausePlayer()
            toggleMediaControlReceiver(false)
            binding!!.videoPlayer?.releasePlayer()
            this.finish()
        } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
            if (isInPictureInPictureMode) {
                CustomEventDataModel.getInstance().setDisabled(true)
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = true
                binding!!.videoPlayer?.updatePictureInPictureMode(true)
                binding!!.videoPlayer?.setPictureInPictureModeEnable(true)
                binding!!.videoPlayer?.hidePlaybackControls()
                binding!!.videoPlayer.hideOverlayViews()
                toggleMediaControlReceiver(true)
                Tracer.trace("Sam::::", "user clicked on minimize button")
            } else {
                // Continue playback normally.
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                binding!!.videoPlayer?.updatePictureInPictureMode(false)
                binding!!.videoPlayer?.setPictureInPictureModeEnable(false)
                binding!!.videoPlayer?.showPlaybackControls()
                binding!!.videoPlayer.setTimerOnVideoPlayerVisible()
                binding!!.videoPlayer.showPlaybackControls()
                toggleMediaControlReceiver(false)
                Tracer.trace("Sam::::", " user clicked on maximize button of PiP window")
            }
        } else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
            binding!!.videoPlayer?.updatePictureInPictureMode(false)
            binding!!.videoPlayer?.releasePlayer()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * onPause also runs on entering picture-in-picture, so pausing only outside it keeps the video
     * playing in the small window.
     */
    override fun onPause() {
        super.onPause()
        if (!isInPictureInPictureMode) {
            binding!!.videoPlayer?.pausePlayer()
        }
    }

    /**
     * The receiver is unregistered only if still held, since toggleMediaControlReceiver(false) may
     * already have removed it and set the field to null.
     */
    override fun onDestroy() {
        binding!!.videoPlayer?.releasePlayer()
        ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
        if (mediaControlReceiver != null) unregisterReceiver(mediaControlReceiver)
        super.onDestroy()
    }

    /**
     * Volume down refreshes the player's volume state on key down, and volume up does so on key
     * up; both pass the event to super so the system volume still changes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (binding!!.videoPlayer.visibility == View.VISIBLE)
                binding!!.videoPlayer?.updateVolumeState()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if(event.keyCode == KeyEvent.KEYCODE_VOLUME_UP){
            if (binding!!.videoPlayer.visibility == View.VISIBLE)
                binding!!.videoPlayer?.updateVolumeState()
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Runs on each resume, including the first one after onCreate.
     */
    override fun onResume() {
        super.onResume()
        binding!!.videoPlayer?.resumePlayer()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // The single-argument overload runs the same state branches as the two-argument version,
        // except that its restore branch calls showPlaybackControls once.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            // User tapped the X to close the PiP window
            ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
            CustomEventDataModel.getInstance().setDisabled(false)
            binding!!.videoPlayer!!.pausePlayer()
            toggleMediaControlReceiver(false)
            binding!!.videoPlayer?.releasePlayer()
            this.finish()
        } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
            if (isInPictureInPictureMode) {
                CustomEventDataModel.getInstance().setDisabled(true)
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = true
                binding!!.videoPlayer?.updatePictureInPictureMode(true)
                binding!!.videoPlayer?.setPictureInPictureModeEnable(true)
                binding!!.videoPlayer?.hidePlaybackControls()
                binding!!.videoPlayer!!.hideOverlayViews()
                toggleMediaControlReceiver(true)
                Tracer.trace("Sam::::", "user clicked on minimize button")
            } else {
                // Continue playback normally.
                ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
                binding!!.videoPlayer?.updatePictureInPictureMode(false)
                binding!!.videoPlayer?.setPictureInPictureModeEnable(false)
                binding!!.videoPlayer?.showPlaybackControls()
                binding!!.videoPlayer!!.setTimerOnVideoPlayerVisible()
                toggleMediaControlReceiver(false)
                Tracer.trace("Sam::::", " user clicked on maximize button of PiP window")
            }
        } else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE = false
            binding!!.videoPlayer?.updatePictureInPictureMode(false)
            binding!!.videoPlayer?.releasePlayer()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }


    /**
     * on=true flags the player activity as running and registers a receiver for
     * MEDIA_CONTROL_ACTION if none is registered; on=false unregisters it.
     */
    private fun toggleMediaControlReceiver(on: Boolean) {
        // VIDEO_PLAYER_ACTIVITY_RUNNUNG is set even when a receiver already exists; the early
        // return then keeps a second receiver from being registered.
        if (on) {
            try {
                ApplicationController.VIDEO_PLAYER_ACTIVITY_RUNNUNG = true
                if (mediaControlReceiver != null) return
                // initialize the broadcast receiver
                mediaControlReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        if (MEDIA_CONTROL_ACTION != intent.action) {
                            return
                        }
                        // Every accepted broadcast re-enables picture-in-picture mode and hides
                        // the controls before acting.
                        binding!!.videoPlayer?.setPictureInPictureModeEnable(true)
                        binding!!.videoPlayer?.hidePlaybackControls()
                        binding!!.videoPlayer!!.hideOverlayViews()
                        // Called from the picture-in-picture actions; the extra tells whether to play or pause
                        val action = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)
                        if (action == REQUEST_PLAY) {
                            binding!!.videoPlayer?.resumePlayer()
                        } else if (action == REQUEST_PAUSE) {
                           binding!!.videoPlayer?.pausePlayer()
                        }
                    }
                }

                // register the receiver for our custom action
                val intentFilter = IntentFilter(MEDIA_CONTROL_ACTION)
                registerReceiver(mediaControlReceiver, intentFilter)
            } catch (e: Exception) {
               Tracer.trace("SAM::::", "Error:::" + e.message)
            }
        } else if (mediaControlReceiver != null) {
            unregisterReceiver(mediaControlReceiver)
            mediaControlReceiver = null
        }
    }
}
