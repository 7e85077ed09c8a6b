/*
 * Gson builds this record from JSON, reading id as a String and is_allow as an Int; absent keys
 * stay null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class DashItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("id")
	val id: String? = null
)
