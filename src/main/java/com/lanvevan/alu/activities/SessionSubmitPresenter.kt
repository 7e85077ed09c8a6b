package com.lanvevan.alu.activities

import android.app.AlertDialog

import com.lanvevan.alu.session.SessionRequestPresenter

/**
 * Sends the e-mail OTP check again once a session exists. Failure closes the screen.
 */
class SessionSubmitPresenter(
    private val activity: LoginActivity,
    private val otp: String,
    private val dialog: AlertDialog,
    private val userId: String,
    private val email: String
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity.verifyMailOtp(otp, dialog, userId, email)
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
