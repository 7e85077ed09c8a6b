/*
 * Gson fills three nullable integers from the keys is_allow, row and gpay_allow.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null.
 */
data class GuestDiscount(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("row")
	val row: Int? = null,

	@field:SerializedName("gpay_allow")
	val gpayAllow: Int? = null
)
