/*
 * Gson model holding a nullable ValuesItem list read from values, and an integer is_allow.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Dropdown(

	@field:SerializedName("values")
	val values: List<ValuesItem>? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
