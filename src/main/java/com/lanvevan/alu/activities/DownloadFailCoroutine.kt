package com.lanvevan.alu.activities

import android.net.Uri
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun ContentDetailActivity.downloadFailCoroutine(
    contentId: String
) {
    // coroutineScope returns only after its Main-dispatched launches have finished.
    coroutineScope {
        val downloadDb = downloadedVideoDatabase
        val content = downloadDb?.downloadedVideoDao()?.getLatestByUserId(contentId)
        if (content != null) {
            val downloadURL = content.url
            if (downloadURL != null && !TextUtils.isEmpty(downloadURL)) {
                downloadManager.prepareDownload(Uri.parse(downloadURL))
            }
            launch(Dispatchers.Main) {
                notifyAdapterCoroutine()
            }
            downloadedVideoDatabase?.downloadedVideoDao()?.insert(content)
            launch(Dispatchers.Main) {
                refreshDownloadState()
            }
        }
        // Runs whether or not a record was found, so the button always returns to idle.
        launch(Dispatchers.Main) {
            showDownloadButtonCoroutine()
        }
    }
}
