/*
 * Decides what happens when the user asks to download the current content. start() first rejects
 * content whose stored record has status 2. If the session's isDownloadingOn flag is set and Wi-Fi
 * is not connected, it shows a Wi-Fi warning whose confirm button continues through
 * WifiRetryListener. Otherwise it calls handleDownloadRequest, which rejects rentals and then
 * routes the user by subscription and login state.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getUserSession
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.lanvevan.alu.R
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.dialog.wifi.WifiAlertDialog

class DownloadStarter(
    private val video: DownloadedVideo?,
    private val activity: ContentDetailActivity
) {
    fun start() {

        // A null video means there is no stored record, so the request goes on to the network
        // check; only status 2 stops here with a toast.
        if (video != null && video.downloadStatus == 2) {
            CustomToast().show(
                activity,
                "${getContentDetails(activity).content.title} is not available for download.."
            )
        } else {
            val session = getUserSession(activity)
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // getNetworkInfo returns null when the device has no Wi-Fi network type; the safe call
            // on the next line treats that as not connected.
            val mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val connected = mWifi?.isConnected == true

            if (session.isDownloadingOn && !connected) {
                // Skips the dialog while the activity is finishing, because its window is already
                // going away.
                if (!activity.isFinishing) {
                    WifiAlertDialog(activity).show(activity, WifiRetryListener(activity))
                }
            } else {
                handleDownloadRequest()
            }
        }
    }

    private fun handleDownloadRequest() {
        val details = getContentDetails(activity)

        // Any positive rental value blocks the download; zero or a negative value goes on to the
        // session checks.
        if (details.content.rental > 0) {
            CustomToast().show(
                activity,
                "${details.content.title} is not downloadable."
            )
        } else {
            val session = getUserSession(activity)

            // Subscription is checked before login, so an active subscriber goes on to the
            // download limit and quality. Logged-in users without one are sent to the subscription
            // screen. Anyone else gets the login alert.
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
