/*
 * Top-level shape Gson builds from a PayU order reply, nesting Credencial and HashParams under the
 * credencial and hash_params keys.
 */
package com.lanvevan.alu.model.model.payment.payu

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply lacking credencial or hash_params gives null there; total is
 * read as a Double and code as an Int.
 */
data class PayUResponse(
    @SerializedName("gateway_ref_id")
    val gatewayRefId: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("total")
    val total: Double? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("credencial")
    val credencial: Credencial? = null,
    @SerializedName("hash_params")
    val hashParams: HashParams? = null,
    @SerializedName("order_id")
    val orderId: String? = null
)
