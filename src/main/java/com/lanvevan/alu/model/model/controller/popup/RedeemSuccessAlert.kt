/*
 * Gson reads a popup with a success icon, logo, description and integer popup_allow; any key
 * missing from the JSON stays null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class RedeemSuccessAlert(

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("success_icon")
	val successIcon: SuccessIcon? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
