/*
 * Waits the first player entry's end-ad time in seconds, then on the main thread hides the three
 * ad banner views, advances currentAdIndex by one and clears the activity's ad playback and banner
 * flags.
 */
package com.lanvevan.alu.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import java.util.concurrent.TimeUnit

class AdBannerHideCoroutine(private val response: AppControllerResponse, private val activity: ContinueWatchingVideoPlayerActivity) {

    fun run() {
        // Seconds become milliseconds, so an end-ad time of 5 gives a 5000 ms delay.
        val delay = TimeUnit.SECONDS.toMillis(response.player?.get(0)?.customAdsDataModel?.endAdsTime!!.toLong())
        Handler(Looper.getMainLooper()).postDelayed({
            hideAdViews(activity)
        }, delay)
    }

    companion object {
        private fun hideAdViews(activity: ContinueWatchingVideoPlayerActivity) {
            activity.binding.verticalAdBanner.visibility = View.GONE
            activity.binding.landscapeAdBanner.visibility = View.GONE
            activity.binding.astonAdBannerLinearLayout.visibility = View.GONE
            activity.currentAdIndex = activity.currentAdIndex + 1
            activity.isAdPlaybackActive = false
            activity.isAdBannerShown = false
            activity.isBannerClosed = false
        }
    }
}
