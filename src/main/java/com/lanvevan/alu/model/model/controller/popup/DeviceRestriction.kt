/*
 * Gson model for a popup's JSON, giving it cancel_btn and cleardevice_btn buttons beside the
 * shared Logo, WarningIcon and Description parts.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers must handle any key the JSON omits.
 */
data class DeviceRestriction(

	@SerializedName("cancel_btn")
	val cancelBtn: CancelBtn? = null,

	@SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@SerializedName("cleardevice_btn")
	val cleardeviceBtn: CleardeviceBtn? = null,

	@SerializedName("logo")
	val logo: Logo? = null,

	@SerializedName("description")
	val description: Description? = null
)
