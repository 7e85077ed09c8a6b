/*
 * Gson maps the API_Key and is_allow JSON keys onto nullable fields.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class Moengage(
	@SerializedName("API_Key")
	val aPIKey: String? = null,
	@SerializedName("is_allow")
	val isAllow: Int? = null
)
