/*
 * Gson-mapped integer is_allow flag plus display text; missing JSON keys leave null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PaymentGatewayVisibility (

	@SerializedName("is_allow") val isAllow : Int? = null,
	@SerializedName("text") val text : String? = null
)
