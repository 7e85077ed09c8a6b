/*
 * Ticks once a second and shows the banner whose cue time equals the whole seconds of content
 * played. When the countdown finishes, it hides every banner. It shares currentAdIndex,
 * isAdPlaybackActive and adDataList with the activity. A banner is therefore shown only while
 * isAdPlaybackActive is false, and a step such as AdBannerHideCoroutine must clear that flag
 * before the next one can appear.
 */
package com.lanvevan.alu.activities

import android.view.View
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.Tracer
import com.solrario.ott.multitvvideoplayer.custom.CountDownTimer

class AdCountDownTimer(
    private val activity: ContinueWatchingVideoPlayerActivity,
    private val response: AppControllerResponse,
    totalTimeMillis: Long
) : CountDownTimer(totalTimeMillis, 1000, true) {

    override fun onFinish() {
        activity.adManager?.cancel()
        activity.binding.verticalAdBanner.visibility = View.GONE
        activity.binding.landscapeAdBanner.visibility = View.GONE
        activity.binding.astonAdBannerLinearLayout.visibility = View.GONE
        activity.currentAdIndex = 0
    }

    override fun onTick(millisUntilFinished: Long) {
        // Once the index reaches the list size, the activity's ad manager is cancelled and
        // finished, and this tick does no matching.
        if (activity.currentAdIndex >= activity.adDataList.size) {
            activity.adManager?.cancel()
            activity.adManager?.onFinish()
            return
        }
        var adsTime =
            response.player!![0]?.customAdsDataModel?.initAdsTime?.toLong()
        val videoDuration =
            activity.binding.styledPlayerView.getContentPlayedTimeInMillis() / 1000

        for (i in 0 until activity.adDataList.size) {
            if (videoDuration == activity.adDataList[i].cueTimeTime) {
                activity.currentAdIndex = i
                Tracer.trace(
                    "ADS POSITION:::",
                    ":::${activity.currentAdIndex}"
                )
                adsTime =
                    activity.adDataList[activity.currentAdIndex].cueTimeTime
                if (!activity.isAdPlaybackActive &&
                    !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE
                ) {
                    activity.showAdBannerForCurrentIndex()
                    activity.isAdPlaybackActive = true
                }
                break
            }
        }
        Tracer.trace("JORDAN PLAYER TIMER:::", ":::$videoDuration")
        Tracer.trace("JORDAN ADS TIMER:::", ":::$adsTime")
    }

}
