/*
 * Carries one footer term entry as parsed by Gson: its name, type and body text, plus its SEO
 * title, description and keywords.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class FooterTermItem(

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
    val seoKeywords: String? = null
)
