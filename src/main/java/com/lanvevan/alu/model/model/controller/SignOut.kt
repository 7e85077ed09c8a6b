/*
 * Gson maps sign-out settings from JSON here; each property defaults to null, so a missing key
 * stays null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SignOut(

    @field:SerializedName("is_allow")
	val isAllow: Int? = null,

    @field:SerializedName("text")
	val text: String? = null,

    @field:SerializedName("type")
	val type: String? = null,

    @field:SerializedName("url")
	val url: String? = null
)
