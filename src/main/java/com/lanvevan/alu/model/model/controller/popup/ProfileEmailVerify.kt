/*
 * Maps the email-verification popup JSON into nested text, button and logo objects through the
 * SerializedName keys.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin adds a no-argument constructor, and
 * any key the JSON omits leaves its property null.
 */
data class ProfileEmailVerify(
    @SerializedName("heading")
    val heading: Heading?=null,
    @SerializedName("expire_msg")
    val expireMsg: ExpireMsg?=null,
    @SerializedName("popup_allow")
    val popupAllow: Int?=null,
    @SerializedName("resent_text")
    val resentText: ResentText?=null,
    @SerializedName("logo")
    val logo: Logo?=null,
    @SerializedName("description")
    val description: Description?=null,
    @SerializedName("resent_btn")
    val resentBtn: ResentBtn?=null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn?=null
)
