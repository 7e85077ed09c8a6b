/*
 * Gson maps a heading, an is_allow integer and three nested objects from JSON; missing keys leave
 * null, so callers must null-check.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class DeleteAccount(

	@field:SerializedName("delete_reason")
	val deleteReason: DeleteReason? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("content")
	val content: Content? = null,

	@field:SerializedName("email")
	val email: Email? = null
)
