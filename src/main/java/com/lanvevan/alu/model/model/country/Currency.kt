/*
 * Holds a response's currency block as decoded by Gson; each field defaults to null when its JSON
 * key is absent.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("rates")
    val rates: Rates? = null,
    @SerializedName("name")
    val name: String? = null
)
