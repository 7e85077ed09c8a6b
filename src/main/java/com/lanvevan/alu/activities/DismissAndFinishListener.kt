/*
 * Dialog action that dismisses the no-URL dialog and then finishes the player activity.
 */
package com.lanvevan.alu.activities

import androidx.appcompat.app.AlertDialog
import com.lanvevan.alu.uttils.dialog.nourl.NoUrlDialog

class DismissAndFinishListener(private val activity: ContinueWatchingVideoPlayerActivity) : NoUrlDialog.NoUrlCallback {

    override fun onAction(dialog: AlertDialog) {
        dialog.dismiss()
        activity.finish()
    }

}
