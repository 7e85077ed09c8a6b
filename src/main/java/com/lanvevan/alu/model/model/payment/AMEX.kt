/*
 * Pairs a plan set with a minimum amount, both read through Gson.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class AMEX(
    @SerializedName("plans")
    val plans: Plans? = null,
    @SerializedName("min_amount")
    val minAmount: Int? = null
)
