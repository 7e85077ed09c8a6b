/*
 * Holds password-field settings that Gson reads from JSON, mapping each snake_case key through
 * @SerializedName onto a nullable property.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null. is_allow is read as
 * an Int, and the visible/invisible strings come separately for Android, TV, web and iOS.
 */
data class Password(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("visible_android")
    val visibleAndroid: String? = null,
    @SerializedName("invisible_android")
    val invisibleAndroid: String? = null,
    @SerializedName("visible_tv")
    val visibleTv: String? = null,
    @SerializedName("invisible_web")
    val invisibleWeb: String? = null,
    @SerializedName("invisible_ios")
    val invisibleIos: String? = null,
    @SerializedName("visible_web")
    val visibleWeb: String? = null,
    @SerializedName("invisible_tv")
    val invisibleTv: String? = null,
    @SerializedName("visible_ios")
    val visibleIos: String? = null
)
