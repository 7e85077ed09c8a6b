/*
 * Holds icon strings for each platform under the keys tv, web, android and ios, alongside a
 * general icon string and an is_allow integer.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class SuccessIcon(

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
