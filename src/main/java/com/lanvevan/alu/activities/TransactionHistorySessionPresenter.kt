/*
 * Both session callbacks are empty, so a renewed session does not reload the history list.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class TransactionHistorySessionPresenter : SessionRequestPresenter {
    override fun createSessionFail() {
    }

    override fun createSessionSuccessful() {
    }
}
