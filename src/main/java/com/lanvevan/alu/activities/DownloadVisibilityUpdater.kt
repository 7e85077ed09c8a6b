/*
 * Shows the subscribe-now control on non-rental content only to users without an active
 * subscription. For rental content it leaves the control's visibility unchanged.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getUserSession
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getContentDetails
import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.view.View

class DownloadVisibilityUpdater(private val activity: ContentDetailActivity) {

    fun update() {
        val details = getContentDetails(activity)
        val binding = getBinding(activity)

        // Any nonzero rental, positive or negative, skips the update.
        if (details.content.rental == 0) {
            val session = getUserSession(activity)

            if (session.isSubscriptionActive) {
                binding.subscribeNow.visibility = View.GONE
            } else {
                binding.subscribeNow.visibility = View.VISIBLE
            }
        }
    }
}
