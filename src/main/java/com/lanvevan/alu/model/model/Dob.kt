/*
 * Gson maps this JSON object to nullable fields: an integer allow flag, text, a placeholder and
 * one string per platform key. Absent keys keep their null defaults.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Dob(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("tv")
    val tv: String? = null,
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("android")
    val android: String? = null,
    @SerializedName("ios")
    val ios: String? = null
)
