/*
 * Gson fills the two strings from the Failure and Success JSON keys.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class PAYU(
	@SerializedName("Failure")
	val failure: String? = null,
	@SerializedName("Success")
	val success: String? = null
)
