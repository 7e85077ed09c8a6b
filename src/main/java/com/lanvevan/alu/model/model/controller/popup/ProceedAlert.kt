/*
 * Describes a proceed-alert popup built from nested Gson-mapped parts such as buttons, icon, logo
 * and description.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON stays null.
 */
data class ProceedAlert(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn?=null,
    @SerializedName("popup_allow")
    val popupAllow: Int?=null,
    @SerializedName("success_icon")
    val successIcon: SuccessIcon?=null,
    @SerializedName("yes_btn")
    val yesBtn: YesBtn?=null,
    @SerializedName("logo")
    val logo: Logo?=null,
    @SerializedName("description")
    val description: Description?=null
)
