/*
 * Hides the login progress bar when a session is created, and finishes the login activity when
 * creation fails.
 */
package com.lanvevan.alu.activities

import android.view.View

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupHideProgressCallback(
    private val activity: LoginActivity
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity.binding.rootProgressBarLogIn.visibility = View.GONE
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
