/*
 * Opens the first app entry's hamburger link in an external viewer when that entry is an ads
 * banner with a non-empty link, logging a tracking event first.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.net.Uri
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.AppUtils

class HamburgerNavigationTask(private val response: AppControllerResponse, private val activity: HomeActivity) {

    fun run() {
        val banner = response.app?.get(0)

        // A null banner, or any type other than exactly "ads", skips everything.
        if (!banner?.bannerType.isNullOrEmpty() && banner?.bannerType == "ads") {
            if (!banner?.hamburgerNavigation.isNullOrEmpty()) {
                // A tracking failure is only printed, so the link still opens.
                try {
                    AppUtils.trackEvent("hamburger", banner?.hamburgerNavigation.toString(), "hamburger")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val uri = Uri.parse(banner?.hamburgerNavigation)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        }
    }
}
