/*
 * Holds per-platform logo strings keyed tv, web, android and ios, plus an is_allow integer flag,
 * all nullable for Gson.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Logo(

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
