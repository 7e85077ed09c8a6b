/*
 * Pairs an integer is_allow flag with a text string, both nullable.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves either field null when its key is missing.
 */
data class HdVideoDownload(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
