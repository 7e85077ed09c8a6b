/*
 * Gson reads heading text plus an integer is_allow, and both stay null if missing.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Purchases(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null
)
