/*
 * Holds one JSON object decoded by Gson, with each key mapped through @SerializedName to a
 * nullable Kotlin property.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null.
 */
data class Dob(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("tv")
	val tv: String? = null,

	@field:SerializedName("web")
	val web: String? = null,

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("ios")
	val ios: String? = null
)
