/*
 * Maps the mobile-verification popup JSON, which has the same keys as the email variant except
 * heading.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * popupAllow is an Int rather than a Boolean, so the JSON value is read as a number, and every
 * property defaults to null.
 */
data class ProfileMobileVerify(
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
