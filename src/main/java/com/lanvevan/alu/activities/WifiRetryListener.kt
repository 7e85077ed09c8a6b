/*
 * Once the Wi-Fi warning is confirmed, dismisses the dialog and applies the same rental,
 * subscription and login routing as DownloadStarter's handleDownloadRequest. The content details
 * and session are read from the activity at the moment of confirmation.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getUserSession
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.lanvevan.alu.R
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.dialog.wifi.WifiAlertDialog

/**
 * Continues the download request once the Wi-Fi warning dialog is confirmed.
 */
class WifiRetryListener(private val activity: ContentDetailActivity) :
    WifiAlertDialog.WifiDialogCallback {

    override fun onConfirm(dialog: AlertDialog) {
        // The dialog is dismissed before any branch runs, so it is gone even when a toast or a new
        // screen follows.
        dialog.dismiss()
        val details = getContentDetails(activity)

        // This path does not go through handleDownloadRequest, so the rental check is repeated
        // here: a positive value ends with a toast.
        if (details.content.rental > 0) {
            CustomToast().show(
                activity,
                "${details.content.title} is not downloadable."
            )
        } else {
            val session = getUserSession(activity)

            // Order matters: a subscriber who is also logged in reaches the download check, not
            // the subscription screen.
            when {
                session.isSubscriptionActive -> {
                    activity.checkDownloadVideoForTopDownloadButton()
                }

                session.isLoggedIn -> {
                    AnalyticsTracker.trackSubscriptionClick()
                    MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                    activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
                }

                else -> {
                    activity.showLoginAlert(
                        activity.getString(R.string.login_alert_msg),
                        true,
                        R.color.alert_line_color,
                        R.drawable.ic_alert_disable,
                        activity.getString(R.string.continue_text),
                        activity.getString(R.string.cancel_text)
                    )
                }
            }
        }
    }
}
