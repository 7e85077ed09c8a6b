package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

/**
 * If the session cannot be created, finishes the given screen.
 */
class FinishOnSessionFailPresenter(private val activity: EditProfileActivity): SessionRequestPresenter {

    /**
     * Closes the edit screen when no session can be made.
     */
    override fun createSessionFail() {
        activity.finish()
    }

    /**
     * Success does nothing, so the request that hit the expired token is not repeated.
     */
    override fun createSessionSuccessful() {
    }
}
