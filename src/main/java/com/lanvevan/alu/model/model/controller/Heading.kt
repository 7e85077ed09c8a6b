/*
 * Holds an integer is_allow flag and a text string read from JSON.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their keys are missing from the JSON.
 */
data class Heading(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null
)
