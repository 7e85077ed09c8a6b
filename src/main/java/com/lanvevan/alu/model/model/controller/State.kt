/*
 * Gson-mapped object holding an is_allow integer, text and placeholder, each left null when
 * absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class State(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null
)
