/*
 * Gson reads is_allow, placeholder and a nested dropdown object into these nullable fields, which
 * stay null when missing.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class QueryDropdown(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("dropdown")
	val dropdown: Dropdown? = null
)
