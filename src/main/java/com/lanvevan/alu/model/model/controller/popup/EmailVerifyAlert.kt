/*
 * Gson maps this alert popup's JSON onto nested cancel button, verify button, warning error, logo
 * and description objects and an integer "popup_allow".
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys absent from the JSON stay null.
 */
data class EmailVerifyAlert(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("verify_btn")
    val verifyBtn: VerifyBtn? = null,
    @SerializedName("warning_error")
    val warningError: WarningError? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
