/*
 * Gson reads the APPS_FLYER_KEY, APPS_FLYER_KEY_WEB and is_allow keys into these properties.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

/**
 * Missing keys remain null.
 */
data class AppSFLYER(
    @SerializedName("APPS_FLYER_KEY")
    val aPPSFLYERKEY: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("APPS_FLYER_KEY_WEB")
    val aPPSFLYERKEYWEB: String? = null
)
