/*
 * Gson reads one nullable integer for each platform key (tv, web, android, ios); absent keys stay
 * null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class DeviceAllow(
    @SerializedName("tv")
    val tv: Int? = null,
    @SerializedName("web")
    val web: Int? = null,
    @SerializedName("android")
    val android: Int? = null,
    @SerializedName("ios")
    val ios: Int? = null
)
