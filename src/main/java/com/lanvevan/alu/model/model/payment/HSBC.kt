/*
 * Gson maps the JSON keys "plans" and "min_amount" onto nullable fields that default to null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class HSBC(
    @SerializedName("plans")
    val plans: Plans? = null,
    @SerializedName("min_amount")
    val minAmount: Int? = null
)
