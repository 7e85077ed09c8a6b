/*
 * Carries the same four keys as DeviceAllow, each a nullable Int, and Gson matches keys by name,
 * not by position.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class DeviseAllowStacking(
	@field:SerializedName("android")
	val android: Int? = null,
	@field:SerializedName("web")
	val web: Int? = null,
	@field:SerializedName("tv")
	val tv: Int? = null,
	@field:SerializedName("ios")
	val ios: Int? = null
)
