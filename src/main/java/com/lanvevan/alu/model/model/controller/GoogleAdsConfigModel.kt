/*
 * Gson reads four nullable integers from the JSON keys is_allow, guest, registered and subscriber.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every field is an Int, so a missing key leaves that field null rather than zero.
 */
data class GoogleAdsConfigModel(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("guest")
	val guest: Int? = null,

	@field:SerializedName("registered")
	val registered: Int? = null,

	@field:SerializedName("subscriber")
	val subscriber: Int? = null
)
