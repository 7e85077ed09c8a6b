/*
 * Marks the stored download record for a content item as finished and switches the download
 * controls to their done state. It loads the latest DownloadedVideo for the model's contentId,
 * sets status 2, isDownloaded true and progress 100, and writes the record back before any view
 * changes. A main-dispatcher coroutine then updates the passed views, and updates the activity's
 * own binding views only when playerState is 0.
 */
package com.lanvevan.alu.activities

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvevan.alu.R
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.markDownloadCompleted(
    activity: ContentDetailActivity,
    model: DownloadVideoDataModel,
    ivDownload: ImageView,
    fabDownload: FabButton,
    tvDownload: TextView
) {
    var videoUserId: DownloadedVideo? = null
    videoUserId = activity.downloadedVideoDatabase?.getDownloadedVideoDao()
        ?.getLatestByUserId(model.contentId)
    // A null database, null DAO or missing record skips both the save and every view change.
    if (videoUserId != null) {
        videoUserId.downloadStatus = 2
        videoUserId.isDownloaded = true
        videoUserId.progress = 100
        activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.update(videoUserId)
        // The coroutine is queued after the update call has returned, so the done icon appears
        // only once the record has been written.
        launch(Dispatchers.Main) {
            ivDownload.visibility = View.VISIBLE
            ivDownload.setImageResource(R.drawable.ic_download_done)
            fabDownload.visibility = View.GONE
            tvDownload.text = activity.getString(R.string.download_downloaded_completed_str)
            if (activity.playerState == 0) {
                activity.binding.downloadImageView.setVisibility(View.VISIBLE)
                activity.binding.downloadImageView
                    .setImageResource(R.drawable.ic_download_done)
                activity.binding.downloadImageView.setColorFilter(
                    ContextCompat.getColor(activity, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                fabDownload.visibility = View.GONE
                activity.binding.downloadTv
                    .text = activity.getString(R.string.download_downloaded_completed_str)
            }
        }
    }
    // The progress refresh with 100 runs even when no record was found.
    activity.updateDownloadProgressAndNotifiyDataSetChange(100)
}
