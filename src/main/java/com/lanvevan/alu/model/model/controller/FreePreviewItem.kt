/*
 * Gson maps the JSON keys is_allow and free_preview_duration onto nullable fields.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * The duration is read as a string, not a number.
 */
data class FreePreviewItem(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("free_preview_duration")
	val freePreviewDuration: String? = null
)
