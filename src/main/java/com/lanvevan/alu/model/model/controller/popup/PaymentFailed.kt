/*
 * Gson maps a payment failure popup's JSON here, with a retry button and no submit button; absent
 * keys stay null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class PaymentFailed(

    @SerializedName("retry_btn")
    val retryBtn: RetryBtn? = null,

    @SerializedName("heading")
    val heading: Heading? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null
)
