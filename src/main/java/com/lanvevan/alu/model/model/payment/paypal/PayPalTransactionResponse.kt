/*
 * Holds a PayPal transaction reply parsed by Gson, with an id, a code and an error text, each null
 * when missing.
 */
package com.lanvevan.alu.model.model.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalTransactionResponse(
    @field:SerializedName("transaction_id") val transactionId: String? = null,
    @field:SerializedName("code") val code: String? = null,
    @field:SerializedName("error") val error: String? = null
)
