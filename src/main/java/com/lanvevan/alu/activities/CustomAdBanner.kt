/*
 * Rebuilds the player activity's ad schedule from the content duration, then starts the ad
 * countdown timer. This only happens when the first player entry of the response has custom ad
 * data with isAllow equal to 1. The current ad list is read from the activity, passed through
 * Utils.createAdSchedule and written back before the timer is built. The timer's length comes from
 * the same duration, read again and doubled.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.Utils
import com.solrario.ott.multitvvideoplayer.utils.TimeToSeconds
import java.util.concurrent.TimeUnit

// Body of the coroutine launched by startCustomAdBanner
fun loadCustomAdBanner(
    response: AppControllerResponse,
    activity: ContinueWatchingVideoPlayerActivity
) {


    val responseList = response.player
    val adsdata = responseList?.firstOrNull()
    // A null player list, an empty list or missing custom ad data all skip both the schedule and
    // the timer.
    if (adsdata?.customAdsDataModel != null) {

        if (adsdata.customAdsDataModel!!.isAllow == 1) {

            // A null or empty duration passes 20 as the schedule argument. Any exception in this
            // block, such as absent content details hitting !! or a parse failure, falls back to
            // the same 20.
            try {
                if (ContinueWatchingVideoPlayerActivity.getContentDetails(activity)!!
                        .content.duration == null ||
                    ContinueWatchingVideoPlayerActivity.getContentDetails(activity)!!.content
                        .duration.isEmpty()
                ) {
                    ContinueWatchingVideoPlayerActivity.setAdDataList(
                        activity,
                        Utils.createAdSchedule(
                            activity,
                            ContinueWatchingVideoPlayerActivity.getAdDataList(
                                activity
                            ), 20
                        )
                    )
                } else {
                    ContinueWatchingVideoPlayerActivity.setAdDataList(
                        activity,
                        Utils.createAdSchedule(
                            activity,
                            ContinueWatchingVideoPlayerActivity.getAdDataList(
                                activity
                            ), Utils.parseMinutesSeconds(
                                ContinueWatchingVideoPlayerActivity.getContentDetails(
                                    activity
                                )!!.content.duration
                            )
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                ContinueWatchingVideoPlayerActivity.setAdDataList(
                    activity,
                    Utils.createAdSchedule(
                        activity,
                        ContinueWatchingVideoPlayerActivity.getAdDataList(
                            activity
                        ), 20
                    )
                )
            }
            val duration =
                TimeToSeconds.toSeconds(
                    ContinueWatchingVideoPlayerActivity.getContentDetails(activity)!!
                        .content.duration
                )
            // The timer spans twice the content duration. For example, if toSeconds returns 90,
            // totalDuration is 180 and totalDurationMillis is 180000.
            val totalDuration = duration + duration
            val totalDurationMillis = TimeUnit.SECONDS.toMillis(totalDuration.toLong())

            // start() is called on the new timer, and its return value is stored as the activity's
            // ad manager.
            ContinueWatchingVideoPlayerActivity.setAdManager(
                activity, ContinueWatchingVideoPlayerActivity.getAdCountDownTimer(
                    activity, response, totalDurationMillis
                ).start()
            )
        }
    }

}
