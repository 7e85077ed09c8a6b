/*
 * Models the server reply when a Mobikwik payment order is created, parsed by Gson with a nested
 * credential object.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent JSON keys leave them null.
 */
data class CreateOrderMobikwikResponse(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("total") val total: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("credencial") val credencial: Credencial? = null,
    @SerializedName("approve") val approve: String? = null,
    @SerializedName("checkoutSessionId") val checkoutSessionId: String? = null,
    @SerializedName("capture") val capture: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
)
