/*
 * Gson maps TV layout JSON into nullable strings and two lists.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class TV(
	@SerializedName("hamburger_tv_navigation") val hamburgerTvNavigation: String? = null,
	@SerializedName("tv_banner") val tvBanner: String? = null,
	@SerializedName("menu") val menu: List<Any>? = null,
	@SerializedName("hamburger") val hamburger: List<HamburgerItem>? = null,
	@SerializedName("user_tv_logo") val userTvLogo: String? = null,
	@SerializedName("tv_pagination") val tvPagination: String? = null
)
