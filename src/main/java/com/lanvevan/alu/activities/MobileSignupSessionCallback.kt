package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class MobileSignupSessionCallback(
    private val activity: SubscriptionSignupActivity,
    private val mobile: String
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        // The signup type is passed as the fixed string "mobile" along with the captured number.
        activity.signupWithMobile(mobile, "mobile")
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
