/*
 * Gson model for a credentials payload holding production and staging app keys, a secret key, a
 * publish key and an is_allow flag.
 */
package com.lanvevan.alu.model.model.payment.razor

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null, and
 * is_allow is read as an Int, not a Boolean.
 */
data class RazorpayCreds(

    @field:SerializedName("APP_KEY_PRODUCTION")
    val aPPKEYPRODUCTION: String? = null,

    @field:SerializedName("APP_KEY_STAGING")
    val aPPKEYSTAGING: String? = null,

    @field:SerializedName("SECRET_KEY")
    val sECRETKEY: String? = null,

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("PUBLISH_KEY")
    val pUBLISHKEY: String? = null
)
