/*
 * Maps an FAQ JSON entry to text, type and url strings plus an "is_allow" integer, each null when
 * missing.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null
)
