/*
 * Has the same two nullable fields as TermCondition, so the same JSON parses into either type.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class TermConditon(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null
)
