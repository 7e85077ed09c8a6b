/*
 * Gson model for seek_back: a sec value and an is_allow integer, both nullable.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SeekBack(

	@SerializedName("sec")
	val sec: Int? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
