/*
 * Popup model with cancel and continue button objects plus a warning_error entry, decoded by Gson
 * from snake_case keys.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key stays null.
 */
data class Login(

	@field:SerializedName("cancel_btn")
	val cancelBtn: CancelBtn? = null,

	@field:SerializedName("warning_error")
	val warningError: WarningError? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("continue_btn")
	val continueBtn: ContinueBtn? = null
)
