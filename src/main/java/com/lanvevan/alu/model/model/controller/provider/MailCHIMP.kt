/*
 * Gson maps the MC_APP_KEY, MC_FROM_EMAIL and is_allow JSON keys onto properties that default to
 * null.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class MailCHIMP(
    @SerializedName("MC_APP_KEY")
    val mCAPPKEY: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("MC_FROM_EMAIL")
    val mCFROMEMAIL: String? = null
)
