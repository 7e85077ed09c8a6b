/*
 * Gson reads an is_allow number plus ad_url and redirect_url strings, each left null when its key
 * is missing.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PopUpLogo(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("ad_url")
	val ad_url: String? = null,

	@SerializedName("redirect_url")
	val redirect_url: String? = null,
)
