package com.lanvevan.alu.activities

import android.app.AlertDialog

import com.lanvevan.alu.session.SessionRequestPresenter

/**
 * Sends the new password again once a session exists. Failure closes the screen.
 */
class DialogCloseSessionPresenter(
    private val activity: LoginActivity,
    private val newPassword: String,
    private val dialog: AlertDialog
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity.resetPassword(newPassword, dialog)
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
