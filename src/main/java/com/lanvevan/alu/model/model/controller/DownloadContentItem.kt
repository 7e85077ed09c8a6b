/*
 * Gson model of one item: flavor and type strings plus an integer is_allow, all nullable.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class DownloadContentItem(

	@field:SerializedName("flavor")
	val flavor: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("type")
	val type: String? = null
)
