/*
 * Gson-mapped JSON object pairing a path with an integer is_allow value.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Square(

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
