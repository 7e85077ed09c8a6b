/*
 * Gson fills this holder with a visible and an invisible string for each of android, tv, web and
 * ios, plus text, placeholder and integer is_allow.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class NewPassword(

	@field:SerializedName("visible_android")
	val visibleAndroid: String? = null,

	@field:SerializedName("invisible_android")
	val invisibleAndroid: String? = null,

	@field:SerializedName("visible_tv")
	val visibleTv: String? = null,

	@field:SerializedName("invisible_web")
	val invisibleWeb: String? = null,

	@field:SerializedName("invisible_ios")
	val invisibleIos: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("visible_web")
	val visibleWeb: String? = null,

	@field:SerializedName("invisible_tv")
	val invisibleTv: String? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("visible_ios")
	val visibleIos: String? = null
)
