/*
 * Gson maps the JSON keys is_allow, text, type, url and name onto these nullable fields, leaving
 * null for absent keys.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("name") val name: String? = null
)
