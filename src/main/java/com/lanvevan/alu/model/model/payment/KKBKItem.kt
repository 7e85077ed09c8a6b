/*
 * Gson maps one plan's snake_case JSON keys onto these nullable properties, and any key missing
 * from the JSON leaves its property null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Interest is an Int, so Gson rejects an interest with a fraction instead of rounding it.
 */
data class KKBKItem(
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
