/*
 * Gson maps one plan's snake_case JSON keys onto these nullable properties, and any key missing
 * from the JSON leaves its property null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Interest is a Double here, so a rate with a fraction parses.
 */
data class ICICItem(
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
