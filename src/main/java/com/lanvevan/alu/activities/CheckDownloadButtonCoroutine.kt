package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getUserSession

fun ContentDetailActivity.checkDownloadButtonCoroutine(
    key: String?,
    downloadLimit: Int,
    quality: String
) {
    // key is the plan's download limit, downloadLimit the count of stored downloads (as
    // checkDownloadVideoForTopDownloadButton passes them). "0" is matched before the numeric
    // check, so a zero limit gets its own handler.
    if (!key.isNullOrEmpty() && key.equals("0", ignoreCase = true)) {
        onZeroDownloadCount()
    } else if (!key.isNullOrEmpty() && key.toInt() > downloadLimit) {
        if (userSession.getIsDefaultVideoQualitySelection()) {
            var qualityKey = userSession.getVideoQualityKey()
            if (qualityKey.isNullOrEmpty()) {
                // A blank saved quality falls back to "HD" and is stored in the session.
                qualityKey = "HD"
                userSession.setVideoQualityKey(qualityKey)
            }
            startDownloadWithQuality(quality)
        } else {
            val key = userSession.getVideoQualityKey()
            downloadDialog.show(this, key, ConfirmDownloadListener(this, quality))
        }
    } else {
        // Reached when key is null or empty, or the limit is at or below the count.
        onDownloadLimitReached()
    }
}
