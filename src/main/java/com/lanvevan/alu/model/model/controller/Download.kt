/*
 * Gson model pairing an integer is_allow value with a text string, both nullable.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Download(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
