/*
 * Gson model of an is_allow integer flag with its text, both nullable.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class ActivationCode(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
