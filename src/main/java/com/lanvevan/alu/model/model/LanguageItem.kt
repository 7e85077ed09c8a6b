/*
 * One language entry from JSON: name, page title and is_allow Int, null when absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class LanguageItem(

	@field:SerializedName("page_title")
	val pageTitle: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
