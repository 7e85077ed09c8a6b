/*
 * Maps a JSON object with an is_allow integer plus text, type and url strings, each nullable.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ParentalLock(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null
)
