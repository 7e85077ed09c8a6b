/*
 * Ignores both session results, since the success and failure callbacks are empty.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class NoOpSessionPresenterTwo : SessionRequestPresenter {
    override fun createSessionSuccessful() {
    }

    override fun createSessionFail() {
    }
}
