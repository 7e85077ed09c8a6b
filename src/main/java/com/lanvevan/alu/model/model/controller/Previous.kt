/*
 * Wraps a single is_allow number read by Gson, null when the key is absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Previous(

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
