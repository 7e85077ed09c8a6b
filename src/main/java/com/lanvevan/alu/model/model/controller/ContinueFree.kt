/*
 * Carries text1, text2 and an is_allow integer, each nullable and Gson-mapped from same-named
 * keys.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ContinueFree(
	@field:SerializedName("text1")
	val text1: String? = null,
	@field:SerializedName("text2")
	val text2: String? = null,
	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
