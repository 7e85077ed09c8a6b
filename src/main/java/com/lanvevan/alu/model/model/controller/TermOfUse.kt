/*
 * Gson model adding type, url and name strings to the is_allow and text pair, each null when
 * absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class TermOfUse(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("name")
	val name: String? = null
)
