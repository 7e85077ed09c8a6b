/*
 * Gson maps one social login provider here, with per-platform strings for tv, web, android and ios
 * plus name, key and is_allow.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class SocialItem(
    @SerializedName("tv")
    val tv: String?=null,
    @SerializedName("web")
    val web: String?=null,
    @SerializedName("android")
    val android: String?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("ios")
    val ios: String?=null,
    @SerializedName("key")
    val key: String?=null
)
