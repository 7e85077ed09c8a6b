/*
 * Holds one plan row from JSON: duration, interest and minimum amount are integers, while
 * subvention and merchant payback stay strings.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class AMEXItem(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("interest")
    val interest: Int? = null,
    @SerializedName("subvention")
    val subvention: String? = null,
    @SerializedName("min_amount")
    val minAmount: Int? = null,
    @SerializedName("merchant_payback")
    val merchantPayback: String? = null
)
