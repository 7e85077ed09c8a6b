package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Update Button.
 *
 * @property isAllow Allowed status of the button.
 * @property text Text for the button.
 */
data class UpdateButton(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null
)
