/*
 * Reads the JSON "plans" and "min_amount" keys through Gson, each left null when missing.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class UTIB(

	@field:SerializedName("plans")
	val plans: Plans? = null,

	@field:SerializedName("min_amount")
	val minAmount: Int? = null
)
