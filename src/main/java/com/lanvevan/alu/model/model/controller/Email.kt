/*
 * Gson model whose properties follow the JSON keys one to one: an integer is_allow, plus text,
 * placeholder, tvplaceholder and strings keyed tv, web, android and ios.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON decodes to null.
 */
data class Email(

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

	@field:SerializedName("tvplaceholder")
	val tvplaceholder: String? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
