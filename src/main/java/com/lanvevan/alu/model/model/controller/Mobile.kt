/*
 * Gson fills this data class using the JSON keys named in @SerializedName; every property defaults
 * to null, so keys missing from the JSON leave properties null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Mobile(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("tv") val tv: String? = null,
    @SerializedName("web") val web: String? = null,
    @SerializedName("android") val android: String? = null,
    @SerializedName("ios") val ios: String? = null,
)
