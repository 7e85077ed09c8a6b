/*
 * Carries the same keys as Mobile except "text"; Gson maps each JSON key to its field, and a
 * missing key leaves that property null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class MobileLogin(

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
