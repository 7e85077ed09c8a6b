/*
 * Gson maps the SECRET_KEY, SITE_KEY and is_allow JSON keys onto nullable properties that default
 * to null.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class GOOGLECAPTCHA(
    @SerializedName("SECRET_KEY")
    val sECRETKEY: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("SITE_KEY")
    val sITEKEY: String? = null
)
