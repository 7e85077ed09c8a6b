/*
 * Gson reads a generic logo, separate iOS and Android logo strings, an android string and two
 * integer flags from JSON into this model.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so callers must handle keys absent from the JSON.
 */
data class HeaderScrollLogo(
    @SerializedName("ios_logo")
    val iosLogo: String? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("android")
    val android: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("android_logo")
    val androidLogo: String? = null
)
