/*
 * Gson maps a JSON object's name, is_allow and id keys onto these nullable fields.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class HlsItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("id")
	val id: String? = null
)
