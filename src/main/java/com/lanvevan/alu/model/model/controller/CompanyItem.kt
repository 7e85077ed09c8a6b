/*
 * Gson decodes one company entry: name, link, type, text, images, SEO strings and the numeric
 * is_allow, orderning and heading_allow values. Each property defaults to null, so a partial JSON
 * object still yields an instance.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * The orderning key is matched exactly as written, so a JSON key spelled any other way leaves that
 * field null.
 */
data class CompanyItem(
	@SerializedName("name") val name: String? = null,
	@SerializedName("link") val link: String? = null,
	@SerializedName("is_allow") val isAllow: Int? = null,
	@SerializedName("type") val type: String? = null,
	@SerializedName("seo_description") val seoDescription: String? = null,
	@SerializedName("seo_title") val seoTitle: String? = null,
	@SerializedName("seo_keywords") val seoKeywords: String? = null,
	@SerializedName("text") val text: String? = null,
	@SerializedName("background_image") val backgroundImage: String? = null,
	@SerializedName("logo") val logo: String? = null,
	@SerializedName("heading") val heading: String? = null,
	@SerializedName("orderning") val orderning: Int? = null,
	@SerializedName("heading_allow") val headingAllow: Int? = null
)
