package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the troubleshooting settings.
 *
 * @property question Troubleshooting question.
 * @property answer Troubleshooting answer.
 * @property isAllow Allowed status of the feature.
 */
data class TroubleshootItem(

	@field:SerializedName("question")
	val question: String? = null,

	@field:SerializedName("answer")
	val answer: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
