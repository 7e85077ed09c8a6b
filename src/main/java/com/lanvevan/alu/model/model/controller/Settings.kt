/*
 * Gson model for a settings entry: a nullable heading and integer is_allow flag.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Settings(

	@SerializedName("heading")
	val heading: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
