/*
 * Maps a JSON object's heading, text and is_allow keys, and leaves a property null when its key is
 * absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Description(
	@field:SerializedName("heading")
	val heading: String? = null,
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,
	@field:SerializedName("text")
	val text: String? = null
)
