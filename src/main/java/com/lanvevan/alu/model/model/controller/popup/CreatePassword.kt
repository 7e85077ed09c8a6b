/*
 * Maps the JSON block of a popup with new and confirm password entries onto typed fields, which
 * Gson reads by their snake_case keys.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Null defaults give Kotlin a no-argument constructor, so missing keys leave their fields null.
 */
data class CreatePassword(
    @field:SerializedName("heading") val heading: Heading? = null,
    @field:SerializedName("popup_allow") val popupAllow: Int? = null,
    @field:SerializedName("new_password") val newPassword: NewPassword? = null,
    @field:SerializedName("logo") val logo: Logo? = null,
    @field:SerializedName("description") val description: Description? = null,
    @field:SerializedName("submit_btn") val submitBtn: SubmitBtn? = null,
    @field:SerializedName("confirm_password") val confirmPassword: ConfirmPassword? = null
)
