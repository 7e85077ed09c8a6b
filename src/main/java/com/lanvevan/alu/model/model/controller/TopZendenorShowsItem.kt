/*
 * Gson model for one entry: name, link and heading strings plus separate Int values is_allow and
 * shows_allow, each null when absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class TopZendenorShowsItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("heading")
	val heading: String? = null,

	@SerializedName("shows_allow")
	val showsAllow: Int? = null
)
