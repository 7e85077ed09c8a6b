/*
 * Media block with image and video strings plus an is_allow integer, all nullable so absent keys
 * stay null.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class Head(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("video")
	val video: String? = null
)
