/*
 * Ignores both the success and the failure of session creation.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SignupNoOpSessionCallback : SessionRequestPresenter {
    override fun createSessionSuccessful() {}
    override fun createSessionFail() {}
}
