/*
 * Gson maps the updates opt-in section here, pairing an integer is_allow value with its display
 * text.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class SmsEmailUpdates(
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("text")
    val text: String?=null
)
