package com.lanvevan.alu.activities

import android.app.AlertDialog

import com.lanvevan.alu.session.SessionRequestPresenter

/**
 * Asks for the forgot-password code again once a session exists. Failure closes the screen.
 */
class DialogSessionPresenter(
    private val activity: LoginActivity,
    private val email: String,
    private val dialog: AlertDialog
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity.requestOtp(email, dialog)
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
