/*
 * Maps the tv, web, android and ios JSON keys to nullable integers, and DetailsBanner nests this
 * type.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class DeviceAllow(
	@field:SerializedName("tv")
	val tv: Int? = null,
	@field:SerializedName("web")
	val web: Int? = null,
	@field:SerializedName("android")
	val android: Int? = null,
	@field:SerializedName("ios")
	val ios: Int? = null
)
