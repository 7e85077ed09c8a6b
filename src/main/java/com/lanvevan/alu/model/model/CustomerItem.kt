/*
 * Gson maps a customer entry's name, text, heading, type, link and two integer values from the
 * JSON keys in the annotations; absent keys stay null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class CustomerItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("customer_allow")
	val customerAllow: Int? = null
)
