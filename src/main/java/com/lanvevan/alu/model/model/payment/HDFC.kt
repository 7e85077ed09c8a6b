/*
 * Gson fills the plans object and minimum amount from JSON, leaving absent keys null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class HDFC(
    @SerializedName("plans")
    val plans: Plans? = null,
    @SerializedName("min_amount")
    val minAmount: Int? = null
)
