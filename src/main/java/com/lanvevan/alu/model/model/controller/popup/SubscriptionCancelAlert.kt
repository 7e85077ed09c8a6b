/*
 * Gson maps a subscription-cancel popup's JSON onto a warning icon, yes and no buttons, a logo, a
 * description and an integer popup_allow flag.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so callers must check each field before use.
 */
data class SubscriptionCancelAlert (

    @SerializedName("warning_icon")
    val warningIcon: WarningIcon? = null,

    @SerializedName("no_btn")
    val noBtn: NoBtn? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("yes_btn")
    val yesBtn: YesBtn? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null

)
