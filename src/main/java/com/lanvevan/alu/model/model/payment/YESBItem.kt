/*
 * Gson fills one plan entry from JSON, where duration, interest and minimum amount come in as
 * integers and subvention and merchant payback as strings.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class YESBItem(

	@field:SerializedName("duration")
	val duration: Int? = null,

	@field:SerializedName("interest")
	val interest: Int? = null,

	@field:SerializedName("subvention")
	val subvention: String? = null,

	@field:SerializedName("min_amount")
	val minAmount: Int? = null,

	@field:SerializedName("merchant_payback")
	val merchantPayback: String? = null
)
