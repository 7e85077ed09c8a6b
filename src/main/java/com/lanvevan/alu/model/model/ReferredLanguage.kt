/*
 * Gson fills these from JSON keys "is_allow" and "text"; absent keys stay null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class ReferredLanguage(

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("text")
	val text: String? = null

)
