/*
 * Maps a JSON object with nine optional keys, mostly strings, and parses device_allow into a
 * nested DeviceAllow object.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor and Gson leaves absent
 * keys null.
 */
data class DetailsBanner(
	@field:SerializedName("tv")
	val tv: String? = null,
	@field:SerializedName("content_id")
	val contentId: String? = null,
	@field:SerializedName("web")
	val web: String? = null,
	@field:SerializedName("android")
	val android: String? = null,
	@field:SerializedName("link")
	val link: String? = null,
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,
	@field:SerializedName("device_allow")
	val deviceAllow: DeviceAllow? = null,
	@field:SerializedName("category")
	val category: String? = null,
	@field:SerializedName("ios")
	val ios: String? = null
)
