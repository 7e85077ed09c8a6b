/*
 * Holds the reply to a Paytm order creation as parsed by Gson, including the transaction token,
 * the order and gateway ids, the amounts and a nested Credencial with merchant settings.
 */
package com.lanvevan.alu.model.model.payment.paytm

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields are nullable Ints, so a missing key gives null rather than zero; code is an Int
 * here, while the PayPal replies keep it as a String.
 */
data class PaytmCreateOrderResponse(
    @field:SerializedName("msg") val msg: String? = null,
    @field:SerializedName("gateway_ref_id") val gatewayRefId: String? = null,
    @field:SerializedName("callback_url") val callbackUrl: String? = null,
    @field:SerializedName("total") val total: Int? = null,
    @field:SerializedName("amount") val amount: Int? = null,
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("subscriber_id") val subscriberId: String? = null,
    @field:SerializedName("txnToken") val txnToken: String? = null,
    @field:SerializedName("credencial") val credencial: Credencial? = null,
    @field:SerializedName("order_id") val orderId: String? = null
)
