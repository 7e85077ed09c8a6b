/*
 * Gson-mapped watermark settings, with image, color, position, type, font and disclaimer values
 * and an is_allow flag.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Because disclaimer is typed Any?, Gson fills it with whatever JSON type arrives, such as a
 * string, number, map or list.
 */
data class WatermarkingItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("color")
	val color: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("position")
	val position: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("disclaimer")
	val disclaimer: Any? = null,

	@field:SerializedName("font")
	val font: String? = null
)
