/*
 * Wraps a single nullable is_allow number that Gson decodes from JSON.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Code(
	@SerializedName("is_allow") val isAllow: Int? = null
)
