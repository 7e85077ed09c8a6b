/*
 * Finds the first stored download whose status is 0 and copies its fields into a
 * DownloadVideoDataModel marked with status 1. It then sets the notification title to that entry's
 * title and asks the activity to start it by content id and token. Only one entry is handled per
 * call, and the content adapter is refreshed afterwards so list items can redraw their download
 * state. Null or empty input does nothing.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentAdapter
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import android.text.TextUtils
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.m3u8_downloader.DownloadVideoDataModel
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.Utils

// Extension to start downloading the next queued video in the local queue
fun ContentDetailActivity.QueueDownloadCoroutine(
    downloadedVideos: List<DownloadedVideo>?,
    activity: ContentDetailActivity
) {
    // isNullOrEmpty smart-casts the list to non-null for the loop below.
    if (!downloadedVideos.isNullOrEmpty()) {
        for (index in downloadedVideos.indices) {
            // Entries with any status other than 0 are skipped, so a list with statuses [1, 2, 0,
            // 0] starts only the third entry.
            when (downloadedVideos[index].downloadStatus) {

                0 -> {
                    // Start the first entry whose status is 0, then refresh the list
                    val downloadVideoDataModel = DownloadVideoDataModel()
                    // The age rating comes from the current content details, not from the queued
                    // entry: agegroup_player_title is used when it is non-empty, and otherwise the
                    // label Utils.getAgeRatingLabel derives from age_group.
                    val ageRatingString =
                        Utils.getAgeRatingLabel(getContentDetails(activity).content.age_group)
                    val agegroupPlayerTitle =
                        getContentDetails(activity).content.agegroup_player_title
                    downloadVideoDataModel.ageRating =
                        if (agegroupPlayerTitle.isNullOrEmpty()) ageRatingString else agegroupPlayerTitle
                    downloadVideoDataModel.contentId = downloadedVideos[index].contentId
                    downloadVideoDataModel.title = downloadedVideos[index].title
                    downloadVideoDataModel.description =
                        downloadedVideos[index].description
                    downloadVideoDataModel.downloadExpiry =
                        downloadedVideos[index].downloadExpiry
                    downloadVideoDataModel.mediaDuration =
                        downloadedVideos[index].mediaDuration
                    downloadVideoDataModel.url = downloadedVideos[index].url
                    downloadVideoDataModel.isGroup = downloadedVideos[index].is_group
                    downloadVideoDataModel.mediaPath =
                        downloadedVideos[index].mediaPath
                    downloadVideoDataModel.seasonId =
                        downloadedVideos[index].seasonId
                    downloadVideoDataModel.meta = downloadedVideos[index].meta
                    downloadVideoDataModel.token = downloadedVideos[index].token
                    downloadVideoDataModel.downloadReferenceId =
                        downloadedVideos[index].downloadReferenceId
                    // The model is marked 1 rather than copying the stored 0.
                    downloadVideoDataModel.downloadStatus = 1
                    downloadVideoDataModel.mediaId = downloadedVideos[index].mediaId
                    downloadVideoDataModel.timeStamp =
                        downloadedVideos[index].timeStamp
                    downloadVideoDataModel.progress = downloadedVideos[index].progress
                    downloadVideoDataModel.isDownloaded =
                        downloadedVideos[index].isDownloaded
                    downloadVideoDataModel.fileSize = downloadedVideos[index].fileSize
                    downloadVideoDataModel.mediaThumb =
                        downloadedVideos[index].mediaThumb

                    // The shared notification title is set before the download starts.
                    NotificationTitleHelper.downloadingText = downloadVideoDataModel.title

                    // An empty contentId skips the start, yet the adapter is still refreshed and
                    // the loop still stops at this entry.
                    if (!TextUtils.isEmpty(downloadVideoDataModel.contentId)) {
                        activity.startQueuedDownload(
                            downloadVideoDataModel.contentId,
                            downloadVideoDataModel.token
                        )
                    }
                    getContentAdapter(activity)?.notifyDataSetChanged()
                    break
                }
            }
        }
    }
}
