/*
 * Groups five nested Gson-mapped sections, each a type deserialized from its own JSON object under
 * keys such as heading1 and logo.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Contactus(
	@field:SerializedName("other")
	val other: Other? = null,
	@field:SerializedName("heading1")
	val heading1: Heading1? = null,
	@field:SerializedName("heading2")
	val heading2: Heading2? = null,
	@field:SerializedName("logo")
	val logo: Logo? = null,
	@field:SerializedName("payment_subscription")
	val paymentSubscription: PaymentSubscription? = null
)
