/*
 * Holds the payment-restrictions popup settings that Gson fills from the JSON keys named in each
 * SerializedName annotation.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class PaymentRestrictions(
    @SerializedName("heading")
    val heading: Heading?=null,
    @SerializedName("popup_allow")
    val popupAllow: Int?=null,
    @SerializedName("logo")
    val logo: Logo?=null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn?=null
)
