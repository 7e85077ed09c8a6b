/*
 * Gson model for a popup's JSON offering cancel_btn and ok_btn buttons, reusing the shared Logo,
 * WarningIcon and Description types.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so an omitted key stays null.
 */
data class DuplicatePhoneAlert(

	@SerializedName("cancel_btn")
	val cancelBtn: CancelBtn? = null,

	@SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@SerializedName("ok_btn")
	val okBtn: OkBtn? = null,

	@SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@SerializedName("logo")
	val logo: Logo? = null,

	@SerializedName("description")
	val description: Description? = null
)
