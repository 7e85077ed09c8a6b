/*
 * Holds a JSON reply that Gson decodes through the serialized names. Every field is nullable and
 * defaults to null, so keys missing from the reply stay null.
 */
package com.lanvevan.alu.activities.payment.paytm

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("gateway_ref_id") val gatewayRefId: String? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("txnToken") val txnToken: String? = null,
    @SerializedName("order_id") val orderId: Int? = null,
)
