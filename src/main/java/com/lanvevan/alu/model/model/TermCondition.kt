/*
 * Gson maps the JSON keys is_allow and text, the same shape as TermConditon.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class TermCondition(
	@SerializedName("is_allow") val isAllow: Int? = null,
	@SerializedName("text") val text: String? = null
)
