/*
 * Holds nullable logo strings for the tv, web, android and ios keys, plus an integer is_allow
 * value, all read by Gson.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Logo(
    @SerializedName("tv")
    val tv: String? = null,
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("android")
    val android: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("ios")
    val ios: String? = null
)
