/*
 * Holds the HD video download is_allow Int and text, both nullable from JSON.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class HdVideoDownload(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
