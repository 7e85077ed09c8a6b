/*
 * Maps a JSON popup object onto nullable fields: an integer is_allow flag, a text and a
 * placeholder, plus paired visible and invisible strings for each of Android, TV, web and iOS.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null.
 */
data class ConfirmPassword(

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

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("visible_web")
    val visibleWeb: String? = null,

    @SerializedName("invisible_tv")
    val invisibleTv: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("placeholder")
    val placeholder: String? = null,

    @SerializedName("visible_ios")
    val visibleIos: String? = null
)
