/*
 * Gson maps the popup_allow, android, logo and is_allow keys here; both flags are Int rather than
 * Boolean, and missing keys stay null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class HeaderLogo(
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("android")
    val android: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
