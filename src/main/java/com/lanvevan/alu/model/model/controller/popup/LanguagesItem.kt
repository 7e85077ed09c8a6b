package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * One element of the languages array in Language; each flag such as is_allow or status arrives as
 * a JSON number, not a boolean.
 */
data class LanguagesItem(

	@field:SerializedName("page_title")
	val pageTitle: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
