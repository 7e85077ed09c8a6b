/*
 * Handles the login alert's buttons. The primary action records a login click and opens
 * LoginActivity, while the secondary action and close do nothing, so the user stays on this
 * screen.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper

/**
 * ======================== DIALOG LISTENERS ========================
 */
class LoginDialogListener(private val activity: ContentDetailActivity) :
    AlertDialogHelper.AlertActionListener {

    override fun onPrimaryAction() {
        val intent = Intent(activity, LoginActivity::class.java)
        AnalyticsTracker.trackLoginClick()
        activity.startActivity(intent)
    }

    override fun onSecondaryAction() {
    }

    override fun close() {
    }

}
