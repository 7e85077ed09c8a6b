/*
 * After session creation succeeds, looks up the user by the stored mobile with type "mobile"; a
 * failure closes the login activity.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class MobileSignupSessionCallback(
    private val activity: LoginActivity,
    private val mobile: String
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity.lookupUser(mobile, "mobile")
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
