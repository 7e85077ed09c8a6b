/*
 * Gson reads one JSON object here, mapping keys like sub_heading to camelCase names and parsing
 * delete_reason, content and email into nested types.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Steps one to seven are separate nullable strings, declared out of numeric order, so callers read
 * each one by name.
 */
data class DeleteAccount(

	@field:SerializedName("step6")
	val step6: String? = null,

	@field:SerializedName("step7")
	val step7: String? = null,

	@field:SerializedName("step4")
	val step4: String? = null,

	@field:SerializedName("step5")
	val step5: String? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("sub_heading")
	val subHeading: String? = null,

	@field:SerializedName("step2")
	val step2: String? = null,

	@field:SerializedName("step3")
	val step3: String? = null,

	@field:SerializedName("step1")
	val step1: String? = null,

	@field:SerializedName("delete_reason")
	val deleteReason: DeleteReason? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("content")
	val content: Content? = null,

	@field:SerializedName("email")
	val email: Email? = null
)
