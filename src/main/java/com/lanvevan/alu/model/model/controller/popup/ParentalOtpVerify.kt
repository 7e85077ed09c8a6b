/*
 * Gson maps a parental OTP verification popup's JSON here, with the same heading, logo,
 * description, submit button and popup_allow as the email popup, plus a timer and a resend button.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class ParentalOtpVerify(

    @SerializedName("timer")
    val timer: Timer? = null,

    @SerializedName("heading")
    val heading: Heading? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null,

    @SerializedName("resend_btn")
    val resendBtn: ResendBtn? = null,

    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
