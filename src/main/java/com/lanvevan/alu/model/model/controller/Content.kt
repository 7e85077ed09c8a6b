/*
 * Pairs a nullable is_allow integer with text, both Gson-mapped from JSON.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Content(
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,
	@field:SerializedName("text")
	val text: String? = null
)
