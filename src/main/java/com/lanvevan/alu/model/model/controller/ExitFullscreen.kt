/*
 * Wraps a single nullable "is_allow" integer that Gson reads from JSON.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ExitFullscreen(
    @SerializedName("is_allow") val isAllow: Int? = null
)
