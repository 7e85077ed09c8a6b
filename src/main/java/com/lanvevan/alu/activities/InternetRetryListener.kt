/*
 * Dialog listener tied to one bottom-navigation item. Retry repeats that item's click handler once
 * the connectivity check passes, or shows the dialog again. Cancel always opens DownloadActivity,
 * without checking whether any downloads exist.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.MenuItem
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet

class InternetRetryListener(
    private val activity: HomeActivity,
    private val item: MenuItem
) : AlertInternet.InternetDialogListener {

    override fun onRetry(dialog: AlertDialog) {
        dialog.dismiss()

        if (AppUtils.isInternetAvailable(activity)) {

            activity.buttonNavigationtemClickListener(item)

        } else {
            dialog.show()
        }
    }

    override fun onCancel(dialog: AlertDialog) {
        dialog.dismiss()

        activity.intent = Intent(
            activity,
            DownloadActivity::class.java
        )

        activity.startActivity(activity.intent)
    }
}
