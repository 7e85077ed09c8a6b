/*
 * Gson-mapped JSON object with three keys; any key absent from the input stays null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Name(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null
)
