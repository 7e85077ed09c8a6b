/*
 * Resumes one queued download from a list of downloaded-video rows. It scans the list in order and
 * stops at the first row whose downloadStatus is 0. It copies that row's fields into a
 * DownloadVideoDataModel, sets the notification title and asks the activity to start the download.
 * It then returns, so at most one download is started per call. Rows with any other status are
 * passed over.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.Utils

internal class SyncDownloadedVideoCoroutine(
    private val list: List<DownloadedVideo?>?,
    private val activity: ContentDetailActivity
) {
    operator fun invoke() {
        if (list == null || list.isEmpty()) return
        for (i in list.indices) {
            if (list[i]!!.downloadStatus == 0) {
                val model = DownloadVideoDataModel()
                // The age label comes from the activity's current content, not from the row. A
                // non-empty agegroup_player_title wins; otherwise the label derived from age_group
                // is used.
                val str = Utils.getAgeRatingLabel(activity.contentDetails.content.age_group)
                val agegroupPlayerTitle = activity.contentDetails.content.agegroup_player_title
                model.ageRated =
                    if (agegroupPlayerTitle.isNullOrEmpty()
                    ) str
                    else agegroupPlayerTitle
                model.contentId = list[i]!!.contentId
                model.title = list[i]!!.title
                model.description = list[i]!!.description
                model.downloadExpiry = list[i]!!.downloadExpiry
                model.mediaDuration = list[i]!!.mediaDuration
                model.url = list[i]!!.url
                model.isGroup = list[i]!!.is_group
                model.mediaPath = list[i]!!.mediaPath
                model.seasonId = list[i]!!.seasonId
                model.meta = list[i]!!.meta
                model.token = list[i]!!.token
                model.downloadReferenceId = list[i]!!.downloadReferenceId
                // The model gets status 1 although the row read 0; the row itself is not updated
                // in this method.
                model.downloadStatus = 1
                model.mediaId = list[i]!!.mediaId
                model.timeStamp = list[i]!!.timeStamp
                model.progress = list[i]!!.progress
                model.isDownloaded = list[i]!!.isDownloaded
                model.fileSize = list[i]!!.fileSize
                model.mediaThumb = list[i]!!.mediaThumb
                NotificationTitleHelper.downloadingText = model.title
                // An empty contentId skips the start, but the method still returns below. Later
                // queued rows are therefore left for another call.
                if (!TextUtils.isEmpty(model.contentId)) {
                    activity.startQueuedDownload(model.contentId, model.token)
                }
                return
            }
        }
    }
}
