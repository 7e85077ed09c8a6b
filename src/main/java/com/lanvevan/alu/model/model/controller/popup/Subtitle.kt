/*
 * Gson model for a popup holding a list of language entries, plus heading, logo and popup_allow.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * A missing languages key gives null, not an empty list.
 */
data class Subtitle(

	@field:SerializedName("languages")
	val languages: List<LanguagesItem>? = null,

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null
)
