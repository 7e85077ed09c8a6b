/*
 * Gson reads a plans object and a min_amount value, and either stays null when its key is absent.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class Onecard(
    @SerializedName("plans")
    val plans: Plans? = null,

    @SerializedName("min_amount")
    val minAmount: Int? = null
)
