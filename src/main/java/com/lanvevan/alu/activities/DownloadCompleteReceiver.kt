/*
 * Broadcast receiver that, when notified, records a subtitle path for the download named fileName.
 * The path is written both to the given DownloadVideoDataModel and to the stored database row for
 * that name.
 */
package com.lanvevan.alu.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadCompleteReceiver(
    private val fileName: String,
    private val model: DownloadVideoDataModel,
    private val activity: ContentDetailActivity
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val srtPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/" + fileName + ".srt")
        model.srt = srtPath.toString()

        // Database work runs on the IO dispatcher. The row is fetched by fileName through
        // getLatestByUserId. It is updated only when both the path and the row are non-null;
        // otherwise nothing is written.
        GlobalScope.launch(Dispatchers.IO) {
            val entity = activity.downloadedVideoDatabase
                ?.downloadedVideoDao()
                ?.getLatestByUserId(fileName)
            if (srtPath != null && entity != null) {
                entity.srt = srtPath.toString()
                activity.downloadedVideoDatabase?.downloadedVideoDao()?.update(entity)
            }
        }
    }
}
