/*
 * Gson fills name and is_allow from JSON, and missing keys default to null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class StateItem(
	@SerializedName("name") val name: String? = null,
	@SerializedName("is_allow") val isAllow: Int? = null
)
