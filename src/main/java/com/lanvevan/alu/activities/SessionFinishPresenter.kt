/*
 * Handles a session request result: on success it passes the stored order id to proceedWithOrder,
 * and on failure it closes the activity.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SessionFinishPresenter(
    private val activity: SubscriptionPaymentActivity,
    private val orderId: String
) : SessionRequestPresenter {

    override fun createSessionSuccessful() {
        activity.proceedWithOrder(orderId)
    }

    override fun createSessionFail() {
        activity.finish()
    }
}
