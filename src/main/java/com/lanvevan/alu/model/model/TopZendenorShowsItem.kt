/*
 * Gson-mapped show entry with name, link, heading and index; each field is nullable, and both
 * is_allow and shows_allow arrive as integers.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class TopZendenorShowsItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("index")
	val index: Int? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("shows_allow")
	val showsAllow: Int? = null
)
