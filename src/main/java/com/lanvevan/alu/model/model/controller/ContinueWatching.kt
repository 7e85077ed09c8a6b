/*
 * Matches Content's shape: nullable is_allow integer and text, Gson-mapped from JSON.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ContinueWatching(
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,
	@field:SerializedName("text")
	val text: String? = null
)
