/*
 * Gson maps the registered, guest, text and is_allow keys here, and the three numeric keys arrive
 * as nullable Int.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SubscriptionButton(

	@SerializedName("registered")
	val registered: Int? = null,

	@SerializedName("guest")
	val guest: Int? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
