/*
 * Alert listener whose primary action starts DownloadActivity from the content detail screen; its
 * secondary and close actions do nothing.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper

internal class OpenDownloadsListener(private val activity: ContentDetailActivity) :
    AlertDialogHelper.AlertActionListener {
    override fun onPrimaryAction() {
        // navigate to download list
        activity.startActivity(
            Intent(
                activity,
                DownloadActivity::class.java
            )
        )
    }

    override fun onSecondaryAction() {
    }

    override fun close() {}
}
