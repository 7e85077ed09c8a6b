package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupRegistrationSessionCallback(
    private val activity: LoginActivity,
    private val email: String,
    private val password: String,
    private val name: String
) : SessionRequestPresenter {
    /**
     * Registration runs only after a session exists. The token, phone and type are passed empty.
     */
    override fun createSessionSuccessful() {
        activity.registerSocialUser(activity, email, password, name, "", "", "")
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
