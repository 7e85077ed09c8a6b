/*
 * Gson target for an activation popup with logo, description and submit button.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Properties stay null when their keys are missing.
 */
data class Activation(

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("submit_btn")
	val submitBtn: SubmitBtn? = null
)
