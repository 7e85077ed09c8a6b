/*
 * Gson maps one JSON menu entry onto this data class, and every property defaults to null, so keys
 * missing from the JSON leave their properties null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class MenuItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("no_content") val noContent: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("available_offers") val offerList: List<OfferData?>? = null,
    @SerializedName("device_allow") val deviceAllow: DeviceAllow? = null,
)
