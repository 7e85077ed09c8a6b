package com.lanvevan.alu.uttils

import java.util.Locale

/**
 * Media URL tests and play-time text for the players and downloads.
 */
object FileUtils {

    /** DRM content is served as DASH: a .mpd manifest (query and fragment ignored). */
    @JvmStatic
    fun isDrmContent(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.substringBefore('?').substringBefore('#').lowercase(Locale.ROOT).endsWith(".mpd")
    }

    @JvmStatic
    fun isDrmStream(url: String?) = isDrmContent(url)

    @JvmStatic
    fun isDrmUrl(url: String?) = isDrmContent(url)

    @JvmStatic
    fun isDashContent(url: String?) = isDrmContent(url)

    @JvmStatic
    fun checkUrl(url: String?) = isDrmContent(url)

    /** A file on the device (a finished download) rather than a network stream. */
    @JvmStatic
    fun isLocalFile(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.startsWith("/") || url.startsWith("file:") || url.startsWith("content:")
    }

    /** Milliseconds as "HH:mm:ss", e.g. 3725000 gives "01:02:05"; negative counts as 0. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = if (millis > 0) millis / 1000 else 0
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    @JvmStatic
    fun formatTime(millis: Long) = formatDuration(millis)
}
