/*
 * Gson-mapped is_allow integer, version string and text; every field is nullable and defaults to
 * null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PaymentGatewayVisibilityUCB (

	@SerializedName("is_allow") val isAllow : Int? = null,
	@SerializedName("version") val version : String? = null,
	@SerializedName("text") val text : String? = null
)
