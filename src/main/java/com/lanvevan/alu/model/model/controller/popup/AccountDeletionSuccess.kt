/*
 * Gson target for an account-deletion popup: allow flag, icon, logo, description.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave properties at their null defaults.
 */
data class AccountDeletionSuccess(

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("success_icon")
	val successIcon: SuccessIcon? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
