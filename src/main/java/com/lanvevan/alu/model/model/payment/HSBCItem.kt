/*
 * Gson parses one plan entry from JSON; unlike HDFCItem and HDFCDCItem, interest is a Double, so
 * fractional rates keep their decimals.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class HSBCItem(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("interest")
    val interest: Double? = null,
    @SerializedName("subvention")
    val subvention: String? = null,
    @SerializedName("min_amount")
    val minAmount: Int? = null,
    @SerializedName("merchant_payback")
    val merchantPayback: String? = null
)
