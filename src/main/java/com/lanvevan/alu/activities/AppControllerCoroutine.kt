/*
 * Loads payment providers from a request JSON built for this activity, using the guest call when
 * logged out.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.uttils.AppUtils

internal fun SubscriptionPaymentActivity.appController(isUserLoggedIn: Boolean) {
    if (isUserLoggedIn) {
        loadPaymentProviders(AppUtils.buildRequestJson(this))
    } else {
        loadGuestPaymentProviders(AppUtils.buildRequestJson(this))
    }
}
