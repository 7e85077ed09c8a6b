/*
 * Gson fills is_allow and text from JSON, and absent keys remain null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class SubtitleItem(
	@SerializedName("is_allow") val isAllow: Int? = null,
	@SerializedName("text") val text: String? = null
)
