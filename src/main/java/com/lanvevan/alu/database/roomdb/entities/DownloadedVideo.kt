/*
 * Describes one downloaded video as a Room table row, holding its season grouping, download state,
 * local media path and playback metadata; Room assigns mediaId when a row is inserted with mediaId
 * 0.
 */
package com.lanvevan.alu.database.roomdb.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isCheck is the only field with a default value, so every other field must be supplied when
 * building a row.
 */
@Entity
@Keep
data class DownloadedVideo(

    var contentId : String,
    var seasonName : String,
    var seasonTitle : String,
    var seasonId: String,
    var meta: String,
    val url: String,
    var progress: Int,
    var title : String,
    var description: String,
    var downloadStatus : Int,
    var isDownloaded: Boolean,
    var downloadReferenceId: Long,
    var timeStamp : Long?,
    var mediaThumb: String?,
    var seasonBanner: String?,
    var mediaDuration: String,
    var year: String,
    var mediaPath: String,
    @PrimaryKey(autoGenerate = true)
    var mediaId: Int,
    var fileSize: String,
    val downloadExpiry: String,
    val is_group: String,
    val token: String,

    var isCheck: Boolean = false,
    var ageRated: String,
    var type: String,
    var lang: String,
    var srt: String,
    var langId: String,
    var seasonTotalEpisodes: Int,
    var rental: Int,
)
