/*
 * One Gson-mapped country entry with an optional name and an integer is_allow value.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class CountryItem(
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("is_allow")
	val isAllow: Int? = null
)
