/*
 * Gson reads the name, is_allow and text keys into these fields, and each one stays null when its
 * key is missing.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
