package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

/**
 * One question and its answer; only status 1 is shown.
 */
data class DataItem(

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("question")
	val question: String? = null,

	@field:SerializedName("answer")
	val answer: String? = null
)
