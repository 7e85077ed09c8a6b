/*
 * Gson groups card data by kind: prepaid and credit as string lists, and debit as a Debit object.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class Card(

	@field:SerializedName("prepaid")
	val prepaid: List<String>? = null,

	@field:SerializedName("credit")
	val credit: List<String>? = null,

	@field:SerializedName("debit")
	val debit: Debit? = null
)
