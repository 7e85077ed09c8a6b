/*
 * Maps the JSON block of an alert with cancel and continue buttons and a warning icon onto
 * nullable fields.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * No field is required, and any key absent from the JSON stays null.
 */
data class DeleteAccountAlert(
    @field:SerializedName("cancel_btn") val cancelBtn: CancelBtn? = null,
    @field:SerializedName("warning_icon") val warningIcon: WarningIcon? = null,
    @field:SerializedName("popup_allow") val popupAllow: Int? = null,
    @field:SerializedName("logo") val logo: Logo? = null,
    @field:SerializedName("description") val description: Description? = null,
    @field:SerializedName("continue_btn") val continueBtn: ContinueBtn? = null
)
