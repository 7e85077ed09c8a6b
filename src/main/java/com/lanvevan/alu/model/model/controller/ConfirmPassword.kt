/*
 * Holds a Gson-mapped block of text and placeholder strings plus an integer is_allow value.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ConfirmPassword(
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,
	@field:SerializedName("text")
	val text: String? = null,
	@field:SerializedName("placeholder")
	val placeholder: String? = null
)
