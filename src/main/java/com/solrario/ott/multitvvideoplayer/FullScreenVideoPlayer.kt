package com.solrario.ott.multitvvideoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.lanvevan.alu.R

/**
 * The full-screen player: the detail player that keeps the mute state and resume position the opening screen
 * hands over, and shows the replay button at the end when the title allows replay.
 */
class FullScreenVideoPlayer(context: Context, attrs: AttributeSet?) : BalajiVideoPlayer(context, attrs) {
    private var volumeOn = true

    /** False starts the player muted, as the screen that opened it was. */
    fun setVolumeStatus(on: Boolean) {
        volumeOn = on
        applyVolumeStatus()
    }

    private fun applyVolumeStatus() {
        if (player != null && getVolumeStatus() != volumeOn) {
            findViewById<ImageView>(if (volumeOn) R.id.volumeMuteAndUnMuteButton else R.id.volumeUnMuteButton).performClick()
        }
    }

    fun setReplyVisiblityEnabled(enabled: Boolean) = setContentRepeatModeEnabled(enabled)

    /** Whether to start at the handed-over position (setPlayDuration) rather than from the beginning. */
    fun setResumeVideoStatus(resume: Boolean) {
        isSeekNeeded = resume
    }

    /** The handed-over position, in milliseconds. */
    fun setPlayDuration(positionMs: Long) {
        seekOffsetSeconds = (positionMs / 1000).toInt()
    }

    override fun reinitializePlayer() {
        super.reinitializePlayer()
        applyVolumeStatus()
    }
}
