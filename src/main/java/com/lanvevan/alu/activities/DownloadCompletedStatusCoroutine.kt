package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getDownloadedVideoDatabase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ContentDetailActivity.downloadCompletedStatusCoroutine(contentId: String) {
    val videoDao = downloadedVideoDatabase?.getDownloadedVideoDao()
    // The !! throws NullPointerException when no row or database exists.
    val downloadedVideo = videoDao?.getLatestByUserId(contentId)!!
    // Status 2 with progress 100 marks the download as complete.
    downloadedVideo.downloadStatus = 2
    downloadedVideo.progress = 100

    // Update the database with the new status
    downloadedVideoDatabase?.getDownloadedVideoDao()?.update(downloadedVideo)
    // The page is refreshed only while it lives; the row above is marked done either way.
    lifecycleScope.launch(Dispatchers.Main) {
        downloadCompletedViewCoroutine()
        refreshDownloadState()
        contentAdapter?.notifyDataSetChanged()
    }
}
