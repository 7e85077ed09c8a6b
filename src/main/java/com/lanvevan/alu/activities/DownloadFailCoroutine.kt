/*
 * Handles a failed download. It looks up the stored row for the content, restarts the download
 * from its URL, saves the row again and updates the detail page's download views.
 */
package com.lanvevan.alu.activities

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun ContentDetailActivity.downloadFailCoroutine(
    contentId: String
) {
    // The page's views are refreshed only while it lives (its listener outlives it); the row is stored either way.
    coroutineScope {
        val downloadDb = downloadedVideoDatabase
        // If no row is found, the restart and the save are skipped, but the download button is
        // still reset below.
        val content = downloadDb?.downloadedVideoDao()?.getLatestByUserId(contentId)
        if (content != null) {
            val downloadURL = content.url
            // A null or empty URL skips only prepareDownload; the row is still saved.
            if (downloadURL != null && !TextUtils.isEmpty(downloadURL)) {
                downloadManager.prepareDownload(Uri.parse(downloadURL))
            }
            // UI work is posted to the main thread on the page's lifecycleScope and is not
            // awaited, so coroutineScope returns without waiting for it.
            lifecycleScope.launch(Dispatchers.Main) {
                notifyAdapterCoroutine()
            }
            downloadedVideoDatabase?.downloadedVideoDao()?.insert(content)
            lifecycleScope.launch(Dispatchers.Main) {
                refreshDownloadState()
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            showDownloadButtonCoroutine()
        }
    }
}
