/*
 * Gson-parsed group pairing a Plans object with a minimum amount; both are nullable.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class CITI(

	@field:SerializedName("plans")
	val plans: Plans? = null,

	@field:SerializedName("min_amount")
	val minAmount: Int? = null
)
