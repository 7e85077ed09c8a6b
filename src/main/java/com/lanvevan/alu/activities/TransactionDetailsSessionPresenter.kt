/*
 * Both session callbacks are empty, so renewing the session leaves the details screen unchanged.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class TransactionDetailsSessionPresenter : SessionRequestPresenter {
    override fun createSessionFail() {
    }

    override fun createSessionSuccessful() {
    }
}
