/*
 * Gson maps a server alert popup's JSON onto nested no, retry and yes buttons, a logo, a
 * description and an integer popup_allow flag.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key leaves its field null and callers must check each
 * field before use.
 */
data class ServerAlert (

    @SerializedName("no_btn")
    val noBtn: NoBtn? = null,

    @SerializedName("retry_btn")
    val retryBtn: RetryBtn? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("yes_btn")
    val yesBtn: YesBtn? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null

)
