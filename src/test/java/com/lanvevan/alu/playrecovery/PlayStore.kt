package com.android.billingclient.api

/** Tests only (nothing here takes money): the Play store takes the payment for a purchase, which it then holds. */
object PlayStore {
    fun buy(type: String, purchase: Purchase) {
        BillingClient.purchases.getOrPut(type) { ArrayList() }.add(purchase)
    }

    fun held(type: String): List<Purchase> = BillingClient.purchases[type].orEmpty()
}
