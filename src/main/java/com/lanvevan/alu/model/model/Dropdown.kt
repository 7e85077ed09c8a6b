/*
 * Gson fills this from JSON: a ValuesItem list plus an integer is_allow.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Dropdown(

	@SerializedName("values")
	val values: List<ValuesItem>? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
