/*
 * Gson fills is_allow, text and placeholder from JSON, and absent keys stay null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class State(
	@SerializedName("is_allow") val isAllow: Int? = null,
	@SerializedName("text") val text: String? = null,
	@SerializedName("placeholder") val placeholder: String? = null
)
