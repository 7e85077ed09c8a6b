/*
 * Maps a JSON object holding an is_allow flag, a text, a placeholder and a visible and invisible
 * string for each of Android, TV, web and iOS.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives a no-argument constructor and Gson leaves any
 * absent key null.
 */
data class Password(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("visible_android") val visibleAndroid: String? = null,
    @SerializedName("invisible_android") val invisibleAndroid: String? = null,
    @SerializedName("visible_tv") val visibleTv: String? = null,
    @SerializedName("invisible_web") val invisibleWeb: String? = null,
    @SerializedName("invisible_ios") val invisibleIos: String? = null,
    @SerializedName("visible_web") val visibleWeb: String? = null,
    @SerializedName("invisible_tv") val invisibleTv: String? = null,
    @SerializedName("visible_ios") val visibleIos: String? = null
)
