/*
 * Closes the login activity when session creation fails, and takes no action on success.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupSessionFinishOnlyCallback(
    private val activity: LoginActivity
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
