/*
 * Maps a JSON object's is_allow integer and text string, and missing keys stay null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Disclaimer(
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,
	@field:SerializedName("text")
	val text: String? = null
)
