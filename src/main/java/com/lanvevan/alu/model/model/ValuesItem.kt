/*
 * Gson-mapped pair of an is_allow integer and a text value, both defaulting to null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class ValuesItem(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
