/*
 * Builds the string map that describes one hash for a payment request, pairing the caller's hash
 * name with the stored value and a fixed type.
 */
package com.payu.checkoutpro.factory

import com.payu.base.models.PayUPaymentParams

class HashParamsFactory(val paymentParams: PayUPaymentParams) {

    var hashValue: String? = null

    fun createHashParams(hashName: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // Kotlin's toString() on a null hashValue gives the text "null".
        hashMap["hashString"] = hashValue.toString()
        hashMap["hashName"] = hashName
        hashMap["hashType"] = "V2"
        return hashMap
    }
}
