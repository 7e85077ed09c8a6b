/*
 * Holds a PayPal token reply parsed by Gson; either field stays null when its key is absent.
 */
package com.lanvevan.alu.model.model.payment.paypal

import com.google.gson.annotations.SerializedName

data class PayPalTokenResponse(
    @field:SerializedName("code") val code: String? = null,
    @field:SerializedName("token") val token: String? = null
)
