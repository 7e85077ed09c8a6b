/*
 * Holds the payment details given at construction. Once a session is created it passes them
 * unchanged to startPayment, and a failed session does nothing.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.session.SessionRequestPresenter

class SubscriptionSessionPresenter(
    private val activity: SubscriptionPaymentActivity,
    private val amount: String,
    private val currency: String,
    private val plan: String,
    private val screen: String,
    private val coupon: String
) : SessionRequestPresenter {

    override fun createSessionSuccessful() {
        activity.startPayment(amount, currency, plan, screen, coupon)
    }

    override fun createSessionFail() {
    }
}
