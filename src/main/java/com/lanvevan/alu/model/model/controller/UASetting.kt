package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the UA Setting data.
 *
 * @property durationInSec Duration in seconds.
 * @property isAllow Allowed status of the feature.
 */
data class UASetting(

	@SerializedName("duration_in_sec")
	val durationInSec: Int? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
