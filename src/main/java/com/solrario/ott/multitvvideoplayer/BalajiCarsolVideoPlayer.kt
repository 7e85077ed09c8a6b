package com.solrario.ott.multitvvideoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.lanvevan.alu.R
import com.solrario.ott.multitvvideoplayer.listener.SolraRioVideoPlayerSdkListener

/**
 * The home banner's preview player: plays a title's trailer in the banner, muted unless the user turned the
 * sound on, reports start, progress and end to the page, and hands over to the full screen player.
 */
class BalajiCarsolVideoPlayer(context: Context, attrs: AttributeSet?) : BalajiVideoPlayer(context, attrs) {
    private var carouselListener: SolraRioVideoPlayerSdkListener? = null
    private var trailerName: String? = null
    private var rentalPurchased = false
    private var rentalId = 0
    private var muteMode = true
    private var previewCompleted = false
    private var started = false
    private val progressHandler = Handler(Looper.getMainLooper())

    private val progressRunnable = object : Runnable {
        override fun run() {
            val duration = getDuration()
            carouselListener?.onPlayerProgress(
                (getCurrentPosition() / 1000).toInt(), if (duration > 0) (duration / 1000).toInt() else 0
            )
            progressHandler.postDelayed(this, 1000)
        }
    }

    private val previewListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> carouselListener?.onPlayerReady()
                Player.STATE_ENDED -> if (rentalId > 0 && !rentalPurchased) {
                    carouselListener?.onRentalRequired()
                } else {
                    carouselListener?.onPreviewEnded("Preview ended")
                    carouselListener?.onSubscriptionRequired()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying && !started) {
                started = true
                carouselListener?.onVideoStarted()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            carouselListener?.onPlayerError(error.message ?: "")
            carouselListener?.onPlayerStopped()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the banner the close and full screen buttons go to the page instead of closing the screen.
        findViewById<ImageView>(R.id.closeButton).setOnClickListener { carouselListener?.onPlayerClosed() }
        findViewById<ImageView>(R.id.enter_full_screen).setOnClickListener { carouselListener?.onFullScreenClick() }
    }

    fun setSolraRioVideoPlayerSdkListener(listener: SolraRioVideoPlayerSdkListener?) {
        carouselListener = listener
    }

    fun setTrailerName(name: String?) {
        trailerName = name
    }

    fun getTrailerName(): String? = trailerName

    fun setRentalContentStatus(purchased: Boolean, rental: Int) {
        rentalPurchased = purchased
        rentalId = rental
    }

    fun setControllerEnabled(enabled: Boolean) = setControlsEnabled(enabled)

    fun setPreviewCompleted(completed: Boolean) {
        previewCompleted = completed
    }

    fun isPreviewCompleted(): Boolean = previewCompleted

    /** Drops the player of the previous banner item. */
    fun reset() {
        stopProgressUpdates()
        started = false
        previewCompleted = false
        if (player != null) {
            releasePlayer()
            carouselListener?.onPlayerStopped()
        }
    }

    /** Builds the player for the content path and starts the preview. */
    fun prepare() {
        reinitializePlayer()
        player?.addListener(previewListener)
        applyVolumeState()
    }

    fun release() {
        reset()
    }

    fun pause() = pausePlayer()

    fun resumeContent() = resumePlayer()

    fun showPlayer() {
        visibility = View.VISIBLE
    }

    fun startProgressUpdates() {
        progressHandler.removeCallbacks(progressRunnable)
        progressHandler.post(progressRunnable)
    }

    fun stopProgressUpdates() {
        progressHandler.removeCallbacks(progressRunnable)
    }

    fun enableMuteMode() {
        muteMode = true
        applyVolumeState()
    }

    fun disableMuteMode() {
        muteMode = false
        applyVolumeState()
    }

    fun mute() = enableMuteMode()

    fun unmute() = disableMuteMode()

    /** Sets the player's volume from the mute mode. */
    fun applyVolumeState() {
        player?.audioComponent?.volume = if (muteMode) 0f else 1f
    }

    /** True when the sound is on, as the full screen player takes it. */
    fun getVoulmeStatus(): Boolean = !muteMode

    override fun onDetachedFromWindow() {
        stopProgressUpdates()
        super.onDetachedFromWindow()
    }
}
