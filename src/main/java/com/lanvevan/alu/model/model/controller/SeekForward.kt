/*
 * Gson model for seek_forward, shaped like SeekBack: nullable sec and is_allow integers.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SeekForward(

	@SerializedName("sec")
	val sec: Int? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
