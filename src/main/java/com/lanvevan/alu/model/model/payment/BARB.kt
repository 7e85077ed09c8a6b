/*
 * Has the same shape as AMEX: a plan set plus a minimum amount.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class BARB(
    @SerializedName("plans")
    val plans: Plans? = null,
    @SerializedName("min_amount")
    val minAmount: Int? = null
)
