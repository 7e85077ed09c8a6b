/*
 * Mirrors Heading1's shape: nullable is_allow Int and text from JSON.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Heading2(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
