/*
 * Handles the no-internet dialog for the premium screen: retry loads that screen once the network
 * is available, and cancel sends the user to the download screen.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.content.Intent
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet

class LoginAlertListener(private val activity: HomeActivity) : AlertInternet.InternetDialogListener {

    override fun onRetry(dialog: AlertDialog) {
        dialog.dismiss()
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.loadPremiumFragment()
        } else {
            // Still offline, so the same dialog is shown again for another try.
            dialog.show()
        }
    }

    override fun onCancel(dialog: AlertDialog) {
        dialog.dismiss()
        activity.intent = Intent(activity, DownloadActivity::class.java)
        activity.startActivity(activity.intent)
    }
}
