/*
 * Holds a JSON block of per-platform text settings that Gson fills by matching each
 * @SerializedName key, such as "invisible_web", to its camelCase property. Every property is
 * nullable with a null default, so a key missing from the payload stays null instead of failing
 * the parse.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Only isAllow is an Int; every other key maps to a String, including email_custom, whose property
 * keeps the JSON spelling.
 */
data class EmailLogin(
    @SerializedName("tv") val tv: String? = null,
    @SerializedName("invisible_web") val invisibleWeb: String? = null,
    @SerializedName("password_placeholder") val passwordPlaceholder: String? = null,
    @SerializedName("invisible_ios") val invisibleIos: String? = null,
    @SerializedName("android") val android: String? = null,
    @SerializedName("visible_web") val visibleWeb: String? = null,
    @SerializedName("invisible_tv") val invisibleTv: String? = null,
    @SerializedName("ios") val ios: String? = null,
    @SerializedName("visible_ios") val visibleIos: String? = null,
    @SerializedName("visible_android") val visibleAndroid: String? = null,
    @SerializedName("invisible_android") val invisibleAndroid: String? = null,
    @SerializedName("visible_tv") val visibleTv: String? = null,
    @SerializedName("web") val web: String? = null,
    @SerializedName("tvplaceholder") val tvplaceholder: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("email_custom") val email_custom: String? = null
)
