/*
 * Gson maps this popup's JSON onto nested cancel button, try-again button, logo and description
 * objects plus an integer "popup_allow"; unset keys remain null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Emailnotregistered(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("tryagain_btn")
    val tryagainBtn: TryagainBtn? = null
)
