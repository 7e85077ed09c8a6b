/*
 * Carries a JSON object's heading string and is_allow integer, both nullable, mapped by Gson.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class JsonMemberPackage(

	@SerializedName("heading")
	val heading: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
