/*
 * Gson model holding one is_allow number, which stays null when the key is missing.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class OtpCountryStatus(
    @SerializedName("is_allow") val isAllow: Int? = null,
)
