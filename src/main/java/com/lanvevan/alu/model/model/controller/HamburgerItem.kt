/*
 * Gson fills four nullable strings from the keys identifier, width, url and height.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Width and height are read as strings rather than numbers, and any missing key leaves null.
 */
data class HamburgerItem(

	@field:SerializedName("identifier")
	val identifier: String? = null,

	@field:SerializedName("width")
	val width: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("height")
	val height: String? = null
)
