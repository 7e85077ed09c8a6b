/*
 * Reacts to a download tap on the content detail screen by choosing between two background jobs
 * and showing the choice on the download button. TopVideoDownloadCoroutine.run updates the views
 * and sets the model's downloadStatus on the calling thread, then launches either
 * WatchListTrackingCoroutine or DownloadStartCoroutine on Dispatchers.IO in the activity's
 * lifecycleScope. Both jobs first pass the changed model to DownloadTask.saveDownload. They read
 * the title, ids and metadata from activity.contentDetails.content at the moment they run.
 */
package com.lanvevan.alu.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lanvevan.alu.R
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.m3u8_downloader.DownloadTask
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.MixPanelWatchListModel
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContentDetailActivity : AppCompatActivity() {

    /**
     * Saves the model, sends the Mixpanel watch-list event, then gives videoDownloader the content
     * URL, title, duration in seconds and the activity's downloadQuality.
     * TopVideoDownloadCoroutine launches it on an IO coroutine.
     */
    class DownloadStartCoroutine(
        private val model: DownloadVideoDataModel,
        private val activity: ContentDetailActivity
    ) {
        fun run() {
            DownloadTask.saveDownload(model)

            // Analytics failures are caught and printed here, so they cannot stop the
            // startDownload call below.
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

            // The duration text goes through Utils.parseTimeToSeconds first, so the downloader
            // receives a number of seconds rather than the displayed time string.
            activity.videoDownloader.startDownload(
                activity.contentDetails.content.url,
                activity.contentDetails.content.title,
                Utils.parseTimeToSeconds(activity.contentDetails.content.duration),
                activity.downloadQuality
            )
            // The content id is handed to the activity only after startDownload has been called,
            // still on this background coroutine.
            activity.setContentId(activity.contentDetails.content.id)
        }
    }

    /**
     * Picks a branch from the stored entity: a stored record with downloadStatus 1 takes the queue
     * branch, while no record or any other status starts a new download.
     */
    class TopVideoDownloadCoroutine(
        private val entity: DownloadedVideo?,
        private val activity: ContentDetailActivity,
        private val model: DownloadVideoDataModel,
        private val downloadUrl: String
    ) {
        fun run() {
            // Example: a null entity goes to the else branch and sets status 1. An entity with
            // status 1 sets status 0, then saves and tracks without calling startDownload.
            if (entity != null && entity.downloadStatus == 1) {
                // The views are changed here, before the IO launch; the code inside the launched
                // blocks does not touch binding.
                activity.binding.downloadTv.text = activity.getString(R.string.download_queue_str)
                activity.binding.downloadImageViewProgress.visibility = View.GONE
                activity.binding.downloadImageView.visibility = View.VISIBLE
                activity.binding.downloadImageView.setImageResource(R.drawable.ic_player_close)
                // The status is set before the launch so that saveDownload in the background job
                // receives the new value.
                model.downloadStatus = 0
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val watchListTrackingCoroutine = WatchListTrackingCoroutine(model, activity, downloadUrl)
                    watchListTrackingCoroutine.run()
                }
            } else {
                model.downloadStatus = 1
                // The title is stored in NotificationTitleHelper before the download starts, for
                // use as the downloading text.
                NotificationTitleHelper.downloadingText = model.title
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val downloadStartCoroutine = DownloadStartCoroutine(model, activity)
                    downloadStartCoroutine.run()
                }
            }
            // The related list is refreshed right away, whether or not either background job has
            // finished.
            activity.relatedAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Saves the model and reports the queue action to Mixpanel and MoEngage, without starting any
     * download.
     */
    class WatchListTrackingCoroutine(
        private val model: DownloadVideoDataModel,
        private val activity: ContentDetailActivity,
        private val downloadUrl: String
    ) {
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
                // MoEngage receives the queue label string as the action text, together with the
                // model's ids and the download URL passed in by TopVideoDownloadCoroutine.
                MoEngageTracker.trackDownloadAsync(
                    activity,
                    model.title,
                    model.contentId,
                    model.mediaId,
                    downloadUrl,
                    activity.getString(R.string.download_queue_str)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
