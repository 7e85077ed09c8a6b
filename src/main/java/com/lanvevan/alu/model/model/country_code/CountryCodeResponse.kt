/*
 * Gson model of a country-code reply: a nullable list of country entries plus a numeric status
 * code.
 */
package com.lanvevan.alu.model.model.country_code

import com.google.gson.annotations.SerializedName

data class CountryCodeResponse(
    @SerializedName("result")
    val result: List<ResultItem?>? = null,

    @SerializedName("code")
    val code: Int? = null
)
