/*
 * Gson reads premium, business and consumer integer values; any absent key stays null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class CardSubtype(

	@field:SerializedName("premium")
	val premium: Int? = null,

	@field:SerializedName("business")
	val business: Int? = null,

	@field:SerializedName("consumer")
	val consumer: Int? = null
)
