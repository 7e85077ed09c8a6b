/*
 * Holds fixed payment URLs; only the cancel URL is used outside this object, through getCancelUrl,
 * by the WebView screen's navigation check.
 */
package com.lanvevan.alu.activities.payment.mobikwiik

object PaymentUrls {
    private val WALLET_URL = "https://test.mobikwik.com/wallet?"

    private const val VERIFY_URL =
        "https://tp.vendor.example/mobikwik/verify/payment?cid="

    val SUCCESS_URL = "https://uat.app.example/subscribe?tab=4"

    private const val CANCEL_URL = "https://uat.app.example/subscribe/payu-cancel"


    fun getCancelUrl(): String{
        return CANCEL_URL
    }
}
