/*
 * Gson model for a JSON object whose property names differ from its JSON keys, so only the
 * SerializedName annotations decide which key fills each field.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class AdVisibleItem(
    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("start_time_sec")
    val initAdsTime: Int? = null,

    @field:SerializedName("end_time_sec")
    val endAdsTime: Int? = null,

    @field:SerializedName("gap_duration_min")
    val quePointAdsTime: Int? = null,

    @field:SerializedName("close_button")
    val closeButtonEnableEvent: Int? = null
)
