/*
 * Holds a heading's is_allow Int and text from JSON, both nullable.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Heading1(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
