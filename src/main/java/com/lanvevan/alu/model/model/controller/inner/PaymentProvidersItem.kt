/*
 * Maps one payment provider object from JSON through Gson, with per-platform strings, Int flags
 * and a nested DeviceAllow.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName
import com.lanvevan.alu.model.model.controller.DeviceAllow

/**
 * Every property is nullable with a null default, so Kotlin generates a no-argument constructor
 * and any key missing from the JSON stays null. Callers must null-check each field, and the
 * "orderning" key must match the server's spelling exactly.
 */
data class PaymentProvidersItem(
    @SerializedName("tv")
    val tv: String?=null,
    @SerializedName("auto_renew")
    val autoRenew: Int?=null,
    @SerializedName("web")
    val web: String?=null,
    @SerializedName("orderning")
    val orderning: Int?=null,
    @SerializedName("is_offer")
    val isOffer: Int?=null,
    @SerializedName("android")
    val android: String?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("device_allow")
    val deviceAllow: DeviceAllow?=null,
    @SerializedName("ios")
    val ios: String?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("is_international")
    val isInternational: Int?=null,
    @SerializedName("payment_method")
    val paymentMethod: String?=null,
    @SerializedName("description")
    val description: String?=null,
    @SerializedName("link_title")
    val linkTitle: String?=null,
    @SerializedName("link_url")
    val linkUrl: String?=null
)
