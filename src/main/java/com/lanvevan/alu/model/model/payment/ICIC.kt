/*
 * Gson reads the plans object and minimum amount from JSON, and each stays null if its key is
 * absent.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class ICIC(
    @SerializedName("plans")
    val plans: Plans? = null,
    @SerializedName("min_amount")
    val minAmount: Int? = null
)
