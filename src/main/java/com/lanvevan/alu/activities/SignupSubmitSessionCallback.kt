/*
 * Holds a full set of social sign-in fields until a session exists, then passes them unchanged to
 * socialLogin. If session creation fails, the login activity finishes.
 */
package com.lanvevan.alu.activities

import android.view.View

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupSubmitSessionCallback(
    private val activity: LoginActivity,
    private val socialProvider: String,
    private val accessToken: String,
    private val socialId: String,
    private val email: String,
    private val mobile: String,
    private val countryCode: String,
    private val firstName: String,
    private val lastName: String,
    private val gender: Int,
    private val dob: String
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        // The progress bar is hidden before socialLogin is called, so the login call starts with
        // it already gone.
        activity.binding.rootProgressBarLogIn.visibility = View.GONE
        activity.socialLogin(socialProvider, accessToken, socialId, email, mobile, countryCode, firstName, lastName, gender, dob)
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
