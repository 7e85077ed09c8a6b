/*
 * Gson fills this from a JSON email-login block: an integer is_allow, a placeholder and a
 * password_placeholder, and strings for tv, web, android and ios.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a key missing from the JSON leaves it null; each platform
 * also has visible_ and invisible_ string variants.
 */
data class EmailLogin(

	@SerializedName("tv")
	val tv: String? = null,

	@SerializedName("invisible_web")
	val invisibleWeb: String? = null,

	@SerializedName("password_placeholder")
	val passwordPlaceholder: String? = null,

	@SerializedName("invisible_ios")
	val invisibleIos: String? = null,

	@SerializedName("android")
	val android: String? = null,

	@SerializedName("visible_web")
	val visibleWeb: String? = null,

	@SerializedName("invisible_tv")
	val invisibleTv: String? = null,

	@SerializedName("ios")
	val ios: String? = null,

	@SerializedName("visible_ios")
	val visibleIos: String? = null,

	@SerializedName("visible_android")
	val visibleAndroid: String? = null,

	@SerializedName("invisible_android")
	val invisibleAndroid: String? = null,

	@SerializedName("visible_tv")
	val visibleTv: String? = null,

	@SerializedName("web")
	val web: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null
)
