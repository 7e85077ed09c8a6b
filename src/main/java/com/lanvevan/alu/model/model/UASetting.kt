/*
 * Gson-mapped setting pairing an is_allow integer with a duration in seconds, both nullable.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class UASetting(

	@field:SerializedName("duration_in_sec")
	val durationInSec: Int? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
