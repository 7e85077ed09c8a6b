/*
 * Records the in-progress state of a download and shows its progress. It reads the latest stored
 * record for model.id, sets status 1 and the progress, saves it, and then launches a
 * main-dispatcher update of the download icon and the progress button. The activity's pending text
 * and download image are changed only when playerState is 0.
 */
package com.lanvevan.alu.activities

import android.view.View
import android.widget.ImageView
import com.lanvevan.alu.R
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.saveDownloadingState(
    activity: ContentDetailActivity,
    model: HomeContentData,
    parcentage: Float,
    ivDownload: ImageView,
    fabDownload: FabButton
) {
    var videoUserId: DownloadedVideo? = null
    videoUserId =
        activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.getLatestByUserId(model.id)
    // When no record exists for this id, nothing is saved and no progress is shown.
    if (videoUserId != null) {
        videoUserId.downloadStatus = 1
        // toInt truncates toward zero, so 42.9 is stored as 42, while the button receives the
        // exact 42.9.
        videoUserId.progress = parcentage.toInt()
        activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.update(videoUserId)
        launch(Dispatchers.Main) {
            ivDownload.visibility = View.VISIBLE
            fabDownload.visibility = View.VISIBLE
            fabDownload.setProgress(parcentage)
            if (activity.playerState == 0) {
                activity.binding.downloadTv.setText(activity.getString(R.string.download_downloaded_pending_str))
                activity.binding.downloadImageView.setVisibility(View.VISIBLE)
                fabDownload.setVisibility(View.VISIBLE)
                fabDownload.setProgress(parcentage)
            }
        }
    }
}
