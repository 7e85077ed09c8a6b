/*
 * Gson fills this from a JSON email block: an integer is_allow, text, a placeholder, and separate
 * strings keyed tv, web, android and ios.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Email(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null,

	@SerializedName("tv")
	val tv: String? = null,

	@SerializedName("web")
	val web: String? = null,

	@SerializedName("android")
	val android: String? = null,

	@SerializedName("ios")
	val ios: String? = null
)
