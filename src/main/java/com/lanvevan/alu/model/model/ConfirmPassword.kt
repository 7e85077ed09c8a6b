/*
 * Gson fills isAllow, text and placeholder from JSON; a missing key leaves its field null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class ConfirmPassword(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null
)
