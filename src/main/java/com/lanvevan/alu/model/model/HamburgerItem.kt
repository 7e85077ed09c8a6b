/*
 * Holds one hamburger entry from JSON: identifier, url, and width and height kept as nullable
 * strings rather than numbers.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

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
