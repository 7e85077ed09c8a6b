/*
 * Gson fills this popup from JSON keys named by each SerializedName: cancel and verify buttons, a
 * warning icon, logo, description and an integer popup_allow.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null.
 */
data class ProfileSubmitAlert1(

	@field:SerializedName("cancel_btn")
	val cancelBtn: CancelBtn? = null,

	@field:SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@field:SerializedName("verify_btn")
	val verifyBtn: VerifyBtn? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
