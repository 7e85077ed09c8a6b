/*
 * Wraps one nullable integer flag read from the is_allow JSON key.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Fullscreen(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
