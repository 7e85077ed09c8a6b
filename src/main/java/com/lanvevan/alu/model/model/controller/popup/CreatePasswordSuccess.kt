/*
 * Maps the JSON block of a popup carrying a success icon onto nullable fields keyed by their
 * SerializedName names.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * popupAllow stays a raw Int and is null when the key is absent.
 */
data class CreatePasswordSuccess(
    @field:SerializedName("heading") val heading: Heading? = null,
    @field:SerializedName("popup_allow") val popupAllow: Int? = null,
    @field:SerializedName("success_icon") val successIcon: SuccessIcon? = null,
    @field:SerializedName("logo") val logo: Logo? = null,
    @field:SerializedName("description") val description: Description? = null,
    @field:SerializedName("submit_btn") val submitBtn: SubmitBtn? = null
)
