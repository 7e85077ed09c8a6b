/*
 * Maps one JSON object with three optional keys, plus a dropdown key parsed into a nested Dropdown
 * object.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class DeleteReason(
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,
	@field:SerializedName("text")
	val text: String? = null,
	@field:SerializedName("placeholder")
	val placeholder: String? = null,
	@field:SerializedName("dropdown")
	val dropdown: Dropdown? = null
)
