/*
 * Gson model with an is_allow number plus OtpCountryStatus objects under row and india; absent
 * keys stay null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class OtpScreen(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("row") val row: OtpCountryStatus? = null,
    @SerializedName("india") val india: OtpCountryStatus? = null,
)
