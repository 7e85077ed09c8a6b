/*
 * Same JSON shape as Subscription: is_allow, text, type and url, each nullable and null when
 * missing.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Subtitles(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("url")
	val url: String? = null
)
