/*
 * Gson fills this from one JSON object, matching snake_case keys like seo_title to camelCase
 * properties through the field-targeted SerializedName annotation.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Null defaults let absent keys stay null; isAllow and customerAllow are Int, not Boolean.
 */
data class CustomerItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("seo_description")
	val seoDescription: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("seo_title")
	val seoTitle: String? = null,

	@field:SerializedName("seo_keywords")
	val seoKeywords: String? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("customer_allow")
	val customerAllow: Int? = null
)
