/*
 * Reacts to a session refresh started from LanguageActivity: failure closes that screen, and
 * success does nothing.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class LanguageSessionPresenter(private val activity: LanguageActivity) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
