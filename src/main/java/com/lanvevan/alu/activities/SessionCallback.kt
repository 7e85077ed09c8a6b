/*
 * Sends session creation results to SplashActivity: success runs proceedToNextScreen, and failure
 * finishes the activity.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SessionCallback(private val activity: SplashActivity?) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
        activity!!.proceedToNextScreen()
    }

    override fun createSessionFail() {
        activity!!.finish()
    }
}
