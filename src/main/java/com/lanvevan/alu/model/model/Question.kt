/*
 * Gson binds word_limit, is_allow and placeholder here; word_limit is typed as a String, while
 * is_allow is an Int.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Question(

	@field:SerializedName("word_limit")
	val wordLimit: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null
)
