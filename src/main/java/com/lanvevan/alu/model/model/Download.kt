/*
 * Gson maps a JSON object to an integer allow flag and text.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Download(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
