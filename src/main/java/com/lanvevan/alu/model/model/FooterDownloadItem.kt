/*
 * Gson fills one footer download entry from JSON: link and logo strings plus an integer is_allow.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class FooterDownloadItem(

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("logo")
	val logo: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
