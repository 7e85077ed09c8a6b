/*
 * Gson model for one navbar entry's JSON: an is_allow integer and icon, title, type and
 * premium_icon strings, each null when absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class NavbarItem(

    @field:SerializedName("icon")
	val icon: String? = null,

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("premium_icon")
    val premiumIcon: String? = null
)
