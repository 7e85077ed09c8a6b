/*
 * Gson fills isAllow and text from JSON; missing keys leave null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null
)
