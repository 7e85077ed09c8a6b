/*
 * On session failure the login activity is finished; a successful session triggers nothing here.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupSessionFinishCallback(
    private val activity: LoginActivity
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
