/*
 * Implements both session callbacks with empty bodies, so either result is ignored.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class NoOpSessionPresenter : SessionRequestPresenter {
    override fun createSessionSuccessful() {
    }

    override fun createSessionFail() {
    }
}
