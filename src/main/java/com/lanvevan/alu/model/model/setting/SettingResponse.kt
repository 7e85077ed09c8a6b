/*
 * Top-level settings response that Gson builds from JSON, nesting the Payload and Parental blocks.
 */
package com.lanvevan.alu.model.model.setting

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must null-check each one.
 */
data class SettingResponse(
    @SerializedName("payload")
    val payload: Payload? = null,
    @SerializedName("parental")
    val parental: Parental? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("update")
    val update: String?=null
)
