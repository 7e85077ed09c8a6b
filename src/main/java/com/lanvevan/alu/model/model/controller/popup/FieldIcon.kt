/*
 * Gson reads a visible and an invisible icon string for each of Android, TV, web and iOS, plus an
 * integer is_allow flag.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and keys missing
 * from the JSON stay null.
 */
data class FieldIcon(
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
    @SerializedName("visible_ios")
    val visibleIos: String? = null
)
