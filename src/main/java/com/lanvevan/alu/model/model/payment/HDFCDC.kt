/*
 * Gson reads "plans" and "min_amount" from JSON, and both fields stay null when those keys are
 * missing.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class HDFCDC(
    @SerializedName("plans")
    val plans: Plans? = null,
    @SerializedName("min_amount")
    val minAmount: Int? = null
)
