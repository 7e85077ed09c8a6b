/*
 * Gson reads is_allow as an Int and url as a String, each null when absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PlayerLiveImg(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("url")
	val url: String? = null
)
