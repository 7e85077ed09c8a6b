/*
 * Gson model that maps the "background_image", "logo" and "text" JSON keys to nullable strings,
 * each null when missing.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class AboutUs(

	@field:SerializedName("background_image")
	val backgroundImage: String? = null,

	@field:SerializedName("logo")
	val logo: String? = null,

	@field:SerializedName("text")
	val text: String? = null
)
