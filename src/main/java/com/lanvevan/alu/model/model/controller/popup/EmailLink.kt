/*
 * Gson builds this popup model from JSON, with nested heading, input field, logo and submit button
 * objects plus an integer "popup_allow"; absent keys stay null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class EmailLink(
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("input_field")
    val inputField: InputField? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
