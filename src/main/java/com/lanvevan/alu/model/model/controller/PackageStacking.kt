/*
 * Maps a JSON object with is_allow and row integers and two SubscribeUserOffer entries under the
 * subscribed and register keys.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PackageStacking(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("row") val row: Int? = null,
    @SerializedName("subscribed") val subscribed: SubscribeUserOffer? = null,
    @SerializedName("register") val register: SubscribeUserOffer? = null
)
