/*
 * Gson reads a heading and an integer is_allow value, and missing keys stay null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null
)
