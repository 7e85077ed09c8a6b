/*
 * Maps a JSON payment reply through Gson, with each property bound to its key, order_id read into
 * orderId and credencial parsed as a nested Credencial.
 */
package com.lanvevan.alu.model.model.payment.amazon

import com.google.gson.annotations.SerializedName

data class AmazonPayResponse(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("credencial")
    val credencial: Credencial? = null,
    @SerializedName("approve")
    val approve: String? = null,
    @SerializedName("capture")
    val capture: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null
)
