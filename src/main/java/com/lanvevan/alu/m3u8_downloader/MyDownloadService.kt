/*
 * Runs ExoPlayer downloads as a foreground service that uses notification id 8989 and the channel
 * download_channel. The download manager comes from DownloadUtil, and every call to
 * getDownloadManager adds a new DownloadNotificationListener to it. That listener acts only when a
 * download completes or fails. It then tells the queue helper and the event helper and posts a
 * separate completion or failure notification, and on completion it also sends an in-app
 * broadcast. On Lollipop and later, work is scheduled through PlatformScheduler with job id 8888.
 */
package com.lanvevan.alu.m3u8_downloader

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanvevan.alu.R
import com.lanvevan.alu.listeners.DownloadEventHelper
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.Tracer
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util

class MyDownloadService : DownloadService(
    8989,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    "download_channel",
    R.string.exo_download_notification_channel_name,
    /* channelDescriptionResourceId= */ 0
) {


    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        // The ongoing progress notification covers every download in the list and uses the shared
        // downloading title.
        return DownloadUtil.getNotificationHelper(this).buildProgressNotification(this, R.mipmap.notification_icon, null,NotificationTitleHelper.downloadingText , downloads)
    }

    override fun getScheduler(): PlatformScheduler? {
        // Below Lollipop this returns null, so the service has no scheduler there.
        return if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PlatformScheduler(this, 8888) else null
    }

    override fun getDownloadManager(): DownloadManager {
        val downloadManager = DownloadUtil.getDownloadManager(this)
        val helper = DownloadUtil.getNotificationHelper(this)
        downloadManager.addListener(DownloadNotificationListener(this,helper,8989,NotificationTitleHelper.downloadingText))
        return downloadManager
    }

    /**
     * notificationId starts at the service's foreground id and is mutable state kept per listener
     * instance. Only the application context is stored, and the passed context is not kept.
     */
    class DownloadNotificationListener(context: Context, private val notificationHelper: DownloadNotificationHelper,private var notificationId: Int, val title:String) : DownloadManager.Listener{
        private val appContext = context.applicationContext
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: java.lang.Exception?
        ) {
            // This logs every state change, including the ones the else branch ignores.
            Tracer.trace("DOWNLOAD SERVICE:::", "DOWNLOAD STATE" + download.state)
            val notification: Notification
            // Only completed and failed downloads post a notification. Queued, downloading,
            // stopped, removing and restarting states return at the else branch without touching
            // the id.
            when (download.state) {
                Download.STATE_COMPLETED -> {
                    // Completion reports 1 to the queue helper and failure reports 0.
                    DownloadVideoQueueHelper.getInstance().notifyStatusChanged(1)
                    // DownloadCompletionReceiver starts the next queued download.
                    appContext.sendBroadcast(Intent("com.lanvevan.alu.ACTION_DOWNLOAD_COMPLETED").setPackage(appContext.packageName))
                    DownloadEventHelper.getInstance().notifyFinished()
                    notification = notificationHelper.buildDownloadCompletedNotification(
                        appContext, R.drawable.ic_download_done, null, NotificationTitleHelper.downloadingText)
                }
                Download.STATE_FAILED -> {
                    // Failure notifies the event helper before the queue helper, the reverse of
                    // the completed branch. It sends no completion broadcast, so this branch
                    // starts no next queued download.
                    DownloadEventHelper.getInstance().notifyFinished()
                    DownloadVideoQueueHelper.getInstance().notifyStatusChanged(0)
                    notification = notificationHelper.buildDownloadFailedNotification(
                        appContext, R.drawable.ic_download_done, null,  NotificationTitleHelper.downloadingText)
                }
                else -> {
                    return
                }
            }
            // The id is incremented, then used. The first terminal notification uses 8990 and the
            // next uses 8991, so earlier ones are not replaced.
            NotificationUtil.setNotification(appContext, ++notificationId, notification)
        }

    }


}
