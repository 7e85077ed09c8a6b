/*
 * Gson maps the JSON keys is_allow and text, the same shape as TermCondition.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class TermConditon(
	@SerializedName("is_allow") val isAllow: Int? = null,
	@SerializedName("text") val text: String? = null
)
