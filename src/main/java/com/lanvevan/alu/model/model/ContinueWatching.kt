/*
 * Gson maps the "is_allow" and "text" JSON keys here; missing keys stay null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class ContinueWatching(
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
