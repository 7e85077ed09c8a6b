/*
 * Gson-mapped terms-of-use entry; each field is nullable and defaults to null when absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class TermOfUse(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
