/*
 * Gson fills path and is_allow from JSON; missing keys stay null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Vertical(

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
