/*
 * Gson fills one integer flag and three nullable texts from JSON keys of the same names.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Fields missing from the JSON stay null, and is_allow is read as an integer rather than a
 * boolean.
 */
data class Gender(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("heading")
	val heading: String? = null
)
