/*
 * Records a running download for a content id in the downloaded-video table, then pushes the
 * progress to the page on the main thread through the caller's scope.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getDownloadedVideoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ContentDetailActivity.downloadingStatusCoroutine(contentId: String, progress: Float, coroutineScope: CoroutineScope) {
    val videoDao = downloadedVideoDatabase?.getDownloadedVideoDao()
    val downloadedVideo = videoDao?.getLatestByUserId(contentId)
    // With no row for the id, nothing is stored and the indicator is left alone.
    if (downloadedVideo != null) {
        // Update the download status to 1 (downloading)
        downloadedVideo.downloadStatus = 1
        // The stored progress is truncated, so 42.9 is saved as 42, while the indicator gets the
        // exact float.
        downloadedVideo.progress = progress.toInt()
        // Update the database with the new status
        downloadedVideoDatabase?.getDownloadedVideoDao()?.update(downloadedVideo)
        coroutineScope.launch(Dispatchers.Main) {
            downloadingProgressCoroutine(progress)
        }
    }
}
