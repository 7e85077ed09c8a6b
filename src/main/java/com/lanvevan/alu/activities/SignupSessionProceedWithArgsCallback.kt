/*
 * Once the session succeeds, looks up the user with the stored token and provider name; a failed
 * session closes the login activity.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupSessionProceedWithArgsCallback(
    private val activity: LoginActivity,
    private val token: String,
    private val provider: String
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity.lookupUser(token, provider)
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
