/*
 * Gson builds this from a JSON object, reading "auto_alert" and "popup_allow" as Ints and four
 * keys as nested objects. Every parameter defaults to null, so keys missing from the payload stay
 * null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class VerifyParental(
    @SerializedName("auto_alert")
    val autoAlert: Int? = null,
    @SerializedName("pin_field")
    val pinField: PinField? = null,
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("reset_btn")
    val resetBtn: ResetBtn? = null
)
