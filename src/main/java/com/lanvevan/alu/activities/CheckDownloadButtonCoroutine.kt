package com.lanvevan.alu.activities

import kotlin.jvm.internal.Ref

fun ContentDetailActivity.checkDownloadButtonCoroutine(
    key: String?,
    downloadLimit: Int,
    quality: Ref.ObjectRef<String>
) {
    // "0" is matched before the numeric check, so a zero count gets its own handler.
    if (!key.isNullOrEmpty() && key.equals("0", ignoreCase = true)) {
        onZeroDownloadCount()
    } else if (!key.isNullOrEmpty() && key.toInt() > downloadLimit) {
        if (getUserSession().isDefaultVideoQualitySelection) {
            var qualityKey = getUserSession().videoQualityKey
            if (qualityKey.isNullOrEmpty()) {
                // A blank saved quality falls back to "HD" and is stored in the session.
                qualityKey = "HD"
                getUserSession().videoQualityKey = qualityKey
            }
            startDownloadWithQuality(quality.element)
        } else {
            val key = getUserSession().videoQualityKey
            getDownloadDialog().show(this, key, ConfirmDownloadListener(this, key, quality))
        }
    } else {
        // Reached when key is null or empty, or the count is at or below downloadLimit.
        onDownloadLimitReached()
    }
}
