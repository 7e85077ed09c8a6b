/*
 * Gson reads an integer is_allow and a text string, and absent keys leave null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ReferredLanguage(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null
)
