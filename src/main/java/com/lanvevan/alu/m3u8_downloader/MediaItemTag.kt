package com.lanvevan.alu.m3u8_downloader

/**
 * Carried as a MediaItem tag (duration in seconds). DownloadLauncher overwrites duration before the download dialog
 * opens.
 */
data class MediaItemTag (val duration:Long, val title:String)
