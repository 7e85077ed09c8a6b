/*
 * Callable object that reads all downloaded videos and then, on the main thread, opens
 * DownloadActivity if any exist or dismisses the given dialog otherwise.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadDownloadsCoroutine(
    private val activity: HomeActivity,
    private val dialog: AlertDialog
) {

    /**
     * The DAO query runs on whichever thread invokes this; only the follow-up work is launched on
     * Main in the supplied scope.
     */
    operator fun invoke(scope: CoroutineScope) {

        val downloadDatabase = activity.downloadDatabase

        // Read the downloaded videos, then act on them on the main thread
        val downloadVideos = downloadDatabase?.downloadedVideoDao()?.getAll()

        scope.launch(Dispatchers.Main) {

            if (downloadVideos != null && downloadVideos.isNotEmpty()) {

                activity.intent = Intent(
                    activity,
                    DownloadActivity::class.java
                )

                activity.startActivity(activity.intent)

            } else {

                dialog.dismiss()

            }
        }
    }
}
