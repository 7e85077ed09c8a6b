/*
 * After a session is created, fetches mobile country codes with the stored token; if creation
 * fails, the login activity finishes.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupSessionProceedCallback(
    private val activity: LoginActivity,
    private val token: String
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity.fetchMobileCountryCodes(token)
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
