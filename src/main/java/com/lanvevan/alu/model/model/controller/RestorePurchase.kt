/*
 * Gson model for a restore-purchase block: heading, text and btn strings plus an integer is_allow
 * value, each null when absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class RestorePurchase(

	@SerializedName("heading")
	val heading: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("btn")
	val btn: String? = null
)
