/*
 * Gson parses one plan entry from JSON into duration, whole-number interest and minimum amount,
 * with subvention and merchant payback kept as raw strings.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class HDFCDCItem(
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
