/*
 * Starts the download for the first stored video whose downloadStatus is 0 and wires its progress,
 * completion and failure back to HomeActivity and the download database. The row is copied into a
 * DownloadVideoDataModel and handed to a new VideoDownloader. The anonymous VideoDownloadCallback
 * carries shared state: the item copy and the ordering counters for progress ticks. Progress goes
 * to activity.updateDownloadProgress. Completion marks the database row as 2 with progress 100.
 * Failure re-reads the row and prepares the download again. All callback work runs in GlobalScope
 * coroutines on Dispatchers.IO.
 */
package com.lanvevan.alu.activities

import android.net.Uri
import android.text.TextUtils
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.m3u8_downloader.VideoDownloadCallback
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicLong

fun updateDownloadProgressAndNotifiyDataSetChange(
    downloadedVideos: MutableList<DownloadedVideo>?, activity: HomeActivity
) {

    // A null or empty list returns without touching the downloader or the notification title.
    if (downloadedVideos == null || downloadedVideos.size == 0) return

    // Only one row is started per call, because of the break below; statuses [2, 0, 0] start index
    // 1 and leave index 2 waiting.
    for (i in downloadedVideos.indices) {

        //Get first proper data and then break..
        if (downloadedVideos[i].downloadStatus == 0) {
            // The model gets downloadState 1 whatever the row holds; the other fields are copied
            // from the row.
            val item = DownloadVideoDataModel()
            item.contentId = downloadedVideos[i].contentId
            item.title = downloadedVideos[i].title
            item.description = downloadedVideos[i].description
            item.downloadExpiry = downloadedVideos[i].downloadExpiry
            item.mediaDuration = downloadedVideos[i].mediaDuration
            item.url = downloadedVideos[i].url
            item.isGroup = downloadedVideos[i].is_group
            // sourceUrl takes the same row url as url.
            item.sourceUrl = downloadedVideos[i].url
            item.seasonId = downloadedVideos[i].seasonId
            item.meta = downloadedVideos[i].meta
            item.ageRated = downloadedVideos[i].ageRated
            item.downloadReferenceId = downloadedVideos[i].downloadReferenceId
            item.downloadState = 1
            item.mediaId = downloadedVideos[i].mediaId
            item.timeStamp = downloadedVideos[i].timeStamp
            item.progress = downloadedVideos[i].progress
            item.isDownloaded = downloadedVideos[i].isDownloaded
            item.fileSize = downloadedVideos[i].fileSize
            item.mediaThumb = downloadedVideos[i].mediaThumb

            // The shared notification title is set before the contentId check, so it changes even
            // when nothing starts.
            NotificationTitleHelper.downloadingText = item.title
            // With a null or empty contentId no download starts, yet the loop still stops at the
            // break, so later status-0 rows are not tried.
            if (!TextUtils.isEmpty(item.contentId)) {
                val downloadVideoPresenter = VideoDownloader(activity)
                // The duration text is turned into seconds by Utils.parseTimeToSeconds and widened
                // to Long.
                downloadVideoPresenter.startDownload(
                    item.url, item.title, Utils.parseTimeToSeconds(item.mediaDuration).toLong(), item.ageRated
                )
                downloadVideoPresenter.setStatusListener(object : VideoDownloadCallback {
                    override fun onQueued() {

                    }

                    override fun onRemoved() {

                    }

                    override fun onFailed() {
                        // The row is looked up again by contentId; if none is found, nothing is
                        // retried or written.
                        GlobalScope.launch(Dispatchers.IO) {
                            val download =
                                activity.downloadDatabase?.downloadedVideoDao()?.getLatestByUserId(
                                    item.contentId
                                )
                            if (download != null) {
                                downloadVideoPresenter.prepareDownload(Uri.parse(download.url))
                                activity.downloadDatabase?.downloadedVideoDao()?.insert(download)
                            }
                        }
                    }

                    override fun onDeleteStateChanged(deleting: Boolean) {

                    }

                    // These counters belong to this one listener instance, so each started
                    // download orders its own ticks.
                    private val progressSeq = AtomicLong()
                    private var appliedSeq = 0L
                    private val progressLock = Mutex()

                    override fun onProgressChanged(progress: Float) {
                        // The sequence number is taken on the callback thread before launching, so
                        // it follows callback order, not coroutine scheduling. If ticks 1, 2 and 3
                        // launch and coroutine 3 takes the lock first, appliedSeq becomes 3 and
                        // ticks 1 and 2 are dropped.
                        val seq = progressSeq.incrementAndGet()
                        GlobalScope.launch(Dispatchers.IO) {
                            // Each progress tick launches its own coroutine; a tick older than one
                            // already applied is skipped.
                            progressLock.withLock {
                                if (seq > appliedSeq) {
                                    appliedSeq = seq
                                    // The UI update is called from an IO thread while holding the
                                    // mutex.
                                    activity.updateDownloadProgress(activity, item, progress)
                                }
                            }
                        }
                    }

                    override fun onDownloadCompleted(uri: Uri?) {
                        GlobalScope.launch(Dispatchers.IO) {
                            val download =
                                activity.downloadDatabase?.downloadedVideoDao()?.getLatestByUserId(
                                    item.contentId
                                )
                            // If the row is gone by completion time, the finished download leaves
                            // no status change in the database.
                            if (download != null) {
                                // The row is marked 2 (downloaded) with progress 100.
                                download.downloadStatus = 2
                                download.progress = 100

                                activity.downloadDatabase?.downloadedVideoDao()?.update(download)
                            }
                        }
                    }
                })
            }
            // Reached whether or not a download was started.
            break
        }
    }
}
