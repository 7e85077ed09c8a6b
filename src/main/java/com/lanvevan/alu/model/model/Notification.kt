/*
 * Gson maps "options" to a list of OptionsItem; a missing key gives null, not an empty list.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Notification(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("options")
	val options: List<OptionsItem>? = null
)
