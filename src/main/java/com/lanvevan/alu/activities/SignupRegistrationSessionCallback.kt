package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupRegistrationSessionCallback(
    private val activity: SubscriptionSignupActivity,
    private val email: String,
    private val password: String,
    private val name: String
) : SessionRequestPresenter {
    /**
     * Registration runs only after a session exists. The last two arguments are always passed
     * empty.
     */
    override fun createSessionSuccessful() {
        activity.registerUser(email, password, name, "", "")
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
