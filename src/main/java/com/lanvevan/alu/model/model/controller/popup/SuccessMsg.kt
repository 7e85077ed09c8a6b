/*
 * Gson model pairing an is_allow integer with an optional placeholder string.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class SuccessMsg(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null
)
