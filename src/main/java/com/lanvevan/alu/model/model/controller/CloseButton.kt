/*
 * This has the same shape as the cancel button: an Int? is_allow plus optional text.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class CloseButton(
	@SerializedName("is_allow") val isAllow: Int? = null,
	@SerializedName("text") val text: String? = null
)
