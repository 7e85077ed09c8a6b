/*
 * Gson maps a success popup's JSON onto nested heading, success icon, logo, description and submit
 * button objects plus an integer "popup_allow"; missing keys stay null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class EmailVerifySuccess(
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("success_icon")
    val successIcon: SuccessIcon? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
