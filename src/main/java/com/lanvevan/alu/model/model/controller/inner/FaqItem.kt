package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

/**
 * One FAQ topic: its title (type), banner (android) and its questions (data).
 */
data class FaqItem(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("data")
	val data: List<DataItem?>? = null
)
