/*
 * Handles a failed download by deleting the latest stored record for the model's contentId and
 * resetting the download controls to show the download option again. The delete runs in the
 * caller's coroutine, and the view reset is launched on the main dispatcher. The progress refresh
 * with 0 runs only when a record was found.
 */
package com.lanvevan.alu.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvevan.alu.R
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.markDownloadFailed(
    activity: ContentDetailActivity,
    model: DownloadVideoDataModel,
    ivDownload: ImageView,
    fabDownload: FabButton,
    tvDownload: TextView
) {
    // If the download fails, its stored download status is removed
    var videoUserId: DownloadedVideo? = null
    videoUserId = activity.downloadedVideoDatabase?.getDownloadedVideoDao()
        ?.getLatestByUserId(model.contentId)
    if (videoUserId != null) {
        // Once this row is deleted, saveDownloadingState for the same id finds nothing to update
        // and shows no progress.
        activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.delete(videoUserId)
        launch(Dispatchers.Main) {
            ivDownload.visibility = View.VISIBLE
            ivDownload.setImageResource(R.drawable.ic_download_icon)
            fabDownload.visibility = View.GONE
            tvDownload.text = activity.getString(R.string.download_video_str)
        }
        activity.updateDownloadProgressAndNotifiyDataSetChange(0)
    }
}
