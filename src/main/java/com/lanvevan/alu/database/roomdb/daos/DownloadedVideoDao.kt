package com.lanvevan.alu.database.roomdb.daos

import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo

/**
 * Data access for downloaded videos, looked up by row id, index, video id, content id or user id.
 */
interface DownloadedVideoDao {
    fun insert(video: DownloadedVideo)

    fun update(video: DownloadedVideo)

    fun delete(video: DownloadedVideo)

    /**
     * Removes every download stored under this user id.
     */
    fun deleteByUserId(userId: String)

    fun getAll(): List<DownloadedVideo>

    fun getById(id: Int): DownloadedVideo

    fun getByVideoId(videoId: String): DownloadedVideo

    fun getByContentId(contentId: String): List<DownloadedVideo>

    fun getByUserId(userId: String): List<DownloadedVideo>

    fun getLatestByUserId(userId: String): DownloadedVideo

    fun getByIndex(index: Int): DownloadedVideo

    fun deleteByVideoId(videoId: String)
}
