/*
 * Gson reads a popup with a warning icon, logo, description and integer popup_allow, but none of
 * the buttons ProfileSubmitAlert1 carries.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class ProfileSubmitAlert2(

	@field:SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
