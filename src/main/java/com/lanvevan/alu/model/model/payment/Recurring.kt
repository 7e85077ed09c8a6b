/*
 * Nested recurring settings: card parses to an object, while nach and upi parse to nullable flags.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class Recurring (
	@SerializedName("nach") val nach : Boolean? = null,
	@SerializedName("card") val card : Card? = null,
	@SerializedName("upi") val upi : Boolean? = null
)
