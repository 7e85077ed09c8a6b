/*
 * Gson deserializes this data class from JSON; every property is nullable with a null default, so
 * keys missing from the payload leave properties null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class MobileLogin(
    @SerializedName("tv") val tv: String? = null,
    @SerializedName("web") val web: String? = null,
    @SerializedName("android") val android: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("ios") val ios: String? = null,
    @SerializedName("mobile_custom") val mobile_custom: String? = null,
)
