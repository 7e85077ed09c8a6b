/*
 * Gson model pairing an is_allow integer and text with an options list whose entries may
 * themselves be null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Notification(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("options")
	val options: List<OptionsItem?>? = null
)
