/*
 * Gson maps the JSON keys path and is_allow into this holder.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Square(
	@SerializedName("path") val path: String? = null,
	@SerializedName("is_allow") val isAllow: Int? = null
)
