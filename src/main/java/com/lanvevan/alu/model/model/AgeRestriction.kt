/*
 * Has the same is_allow flag and text shape as ActivationCode, but as a separate type.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class AgeRestriction(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
