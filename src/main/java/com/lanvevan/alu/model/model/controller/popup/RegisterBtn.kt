/*
 * Gson reads this button as an integer is_allow plus text; missing keys stay null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class RegisterBtn(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
