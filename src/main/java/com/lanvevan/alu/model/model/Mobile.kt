/*
 * Holds one JSON object that Gson fills by key through the field annotations; every property is
 * nullable and defaults to null, so a key absent from the input stays null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Mobile(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
