/*
 * Maps six JSON keys to nullable Int fields, one per named payment method; Gson leaves any absent
 * key null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class App(
    @SerializedName("cred")
    val cred: Int? = null,
    @SerializedName("giropay")
    val giropay: Int? = null,
    @SerializedName("trustly")
    val trustly: Int? = null,
    @SerializedName("twid")
    val twid: Int? = null,
    @SerializedName("poli")
    val poli: Int? = null,
    @SerializedName("sofort")
    val sofort: Int? = null
)
