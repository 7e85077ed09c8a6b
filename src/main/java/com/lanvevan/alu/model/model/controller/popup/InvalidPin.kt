/*
 * Describes a popup payload that Gson fills from JSON, matching snake_case keys to properties
 * through SerializedName.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave their properties null.
 */
data class InvalidPin(

	@field:SerializedName("warning_error")
	val warningError: WarningError? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
