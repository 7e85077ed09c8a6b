/*
 * Maps the JSON keys page_title, name and is_allow; the snake_case page_title key is renamed to
 * pageTitle.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class LanguageItem(

	@SerializedName("page_title")
	val pageTitle: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
