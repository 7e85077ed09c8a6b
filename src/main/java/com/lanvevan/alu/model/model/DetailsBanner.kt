/*
 * Gson maps this JSON object onto nullable strings, an integer allow flag and a nested
 * DeviceAllow; absent keys stay null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * tv, web, android and ios are strings here, whereas DeviceAllow maps the same four platform keys
 * to integers.
 */
data class DetailsBanner(
    @SerializedName("tv")
    val tv: String? = null,
    @SerializedName("content_id")
    val contentId: String? = null,
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("android")
    val android: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("device_allow")
    val deviceAllow: DeviceAllow? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("ios")
    val ios: String? = null
)
