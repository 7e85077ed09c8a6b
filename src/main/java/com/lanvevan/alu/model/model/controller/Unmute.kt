package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Unmute data.
 *
 * @property isAllow Allowed status of the Unmute feature.
 */
data class Unmute(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
