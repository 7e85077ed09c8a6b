/*
 * Dialog callback that saves the chosen quality and the remember-choice flag into the user
 * session. Only onCancel moves on, starting the download for the stored category.
 */
package com.lanvevan.alu.activities

import android.text.TextUtils
import com.lanvevan.alu.uttils.dialog.download.DownloadDialog

internal class ConfirmDownloadListener(
    private val activity: ContentDetailActivity,
    private val category: String
) : DownloadDialog.Callback {
    override fun onSdSelected() {
        activity.userSession.setVideoQualityKey("SD")
    }

    override fun onHdSelected() {
        activity.userSession.setVideoQualityKey("HD")
    }

    override fun onCheckChanged(checked: Boolean) {
        activity.userSession.setDefaultVideoQualitySelection(checked)
    }

    override fun onCancel() {
        // Falls back to HD when no quality is stored (none picked, here or before).
        if (TextUtils.isEmpty(activity.userSession.getVideoQualityKey())) {
            activity.userSession.setVideoQualityKey("HD")
        }
        // Runs after the HD fallback, so a non-empty quality key is stored before the download
        // starts.
        activity.startDownloadWithQuality(category)
    }
}
