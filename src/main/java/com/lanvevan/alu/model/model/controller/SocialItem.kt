/*
 * One social login entry from JSON: per-platform strings for tv, web, android and ios, plus name,
 * key and an integer is_allow flag.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SocialItem(

    @field:SerializedName("tv")
    val tv: String? = null,

    @field:SerializedName("web")
	val web: String? = null,

    @field:SerializedName("android")
	val android: String? = null,

    @field:SerializedName("name")
	val name: String? = null,

    @field:SerializedName("is_allow")
	val isAllow: Int? = null,

    @field:SerializedName("ios")
	val ios: String? = null,

    @field:SerializedName("key")
	val key: String? = null
)
