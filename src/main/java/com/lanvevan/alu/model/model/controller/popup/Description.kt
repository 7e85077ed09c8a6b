/*
 * Gson model for the text block that every popup model here reuses; a key absent from the JSON
 * leaves its property null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Description(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("text2")
	val text2: String? = null
)
