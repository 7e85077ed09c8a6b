/*
 * Gson fills this time zone record from JSON and leaves absent keys null; utcOffset must be a
 * whole number to parse as Int.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class TimeZone(
    @SerializedName("currentTime") val currentTime: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("timeZoneName") val timeZoneName: String? = null,
    @SerializedName("utcOffset") val utcOffset: Int? = null,
    @SerializedName("id") val id: String? = null
)
