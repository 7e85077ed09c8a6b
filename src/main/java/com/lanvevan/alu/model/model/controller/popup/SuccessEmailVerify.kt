/*
 * Gson model for the email-verification success popup, pairing a SuccessIcon with logo,
 * description and the popup_allow integer.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class SuccessEmailVerify(

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("success_icon")
	val successIcon: SuccessIcon? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
