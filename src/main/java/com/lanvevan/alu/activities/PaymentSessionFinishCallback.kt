/*
 * Session callback for the payment screen: success does nothing, and failure finishes the
 * activity.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class PaymentSessionFinishCallback(
    private val activity: SubscriptionPaymentActivity
) : SessionRequestPresenter {
    override fun createSessionSuccessful() {
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
