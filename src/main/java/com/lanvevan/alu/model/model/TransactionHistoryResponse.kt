/*
 * Wraps the billing_history JSON array as a nullable list of BillingHistoryItem.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(

	@field:SerializedName("billing_history")
	val billingHistory: List<BillingHistoryItem>? = null
)
