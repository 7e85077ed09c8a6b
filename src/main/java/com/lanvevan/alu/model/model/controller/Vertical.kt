/*
 * Gson-mapped path with its numeric is_allow flag, either of which may be null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Vertical(

	@field:SerializedName("path")
	val path: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
