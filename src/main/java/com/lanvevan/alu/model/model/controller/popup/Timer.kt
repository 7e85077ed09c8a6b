/*
 * Wraps a single nullable is_allow integer that Gson reads from JSON.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Timer(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
