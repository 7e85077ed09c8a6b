/*
 * Gson fills these four properties from matching JSON keys, such as "premium_icon" into
 * premiumIcon; missing keys leave null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class NavbarItem(

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("premium_icon")
	val premiumIcon: String? = null
)
