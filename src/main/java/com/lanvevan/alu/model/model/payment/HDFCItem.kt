/*
 * Gson parses one plan entry from JSON: duration, integer interest and minimum amount, plus
 * subvention and merchant payback as text, each null when absent.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class HDFCItem(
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
