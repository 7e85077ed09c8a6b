/*
 * Declares inserts, updates, deletes and lookups of DownloadedVideo records, keyed by row id,
 * video id, content id, user id, position, URL or status. Lookups by content id or user id return
 * lists. Single lookups by row, video id, index or latest user record are declared non-null. The
 * URL, single content-id and status lookups may return null.
 */
package com.lanvevan.alu.database.roomdb.daos

import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo

interface DownloadedVideoDao {
    fun insert(video: DownloadedVideo)

    fun update(video: DownloadedVideo)

    fun delete(video: DownloadedVideo)

    fun deleteByUserId(userId: String)

    fun getAll(): List<DownloadedVideo>

    fun getById(id: Int): DownloadedVideo

    fun getByVideoId(videoId: String): DownloadedVideo

    fun getByContentId(contentId: String): List<DownloadedVideo>

    fun getByUserId(userId: String): List<DownloadedVideo>

    fun getLatestByUserId(userId: String): DownloadedVideo

    fun getByIndex(index: Int): DownloadedVideo

    fun deleteByVideoId(videoId: String)

    fun insertVideo(video: DownloadedVideo)

    fun deleteVideo(video: DownloadedVideo)

    fun getAllVideos(): List<DownloadedVideo>

    fun getAllDownloads(): List<DownloadedVideo>

    fun getAllDownloadedVideos(): List<DownloadedVideo>

    fun getVideoByUrl(url: String): DownloadedVideo?

    fun findByUri(url: String): DownloadedVideo?

    fun getVideoById(contentId: String): DownloadedVideo?

    fun getByStatus(status: Int): DownloadedVideo?

    /**
     * Rows hold no user id, so the count is of the rows stored under this content id.
     */
    fun getCount(userId: String, contentId: String): Int
}
