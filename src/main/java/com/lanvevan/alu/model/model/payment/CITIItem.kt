/*
 * Gson maps one plan entry's JSON keys onto these properties; the fields match BARBItem's names
 * and types.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave properties null.
 */
data class CITIItem(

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
