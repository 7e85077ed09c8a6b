/*
 * Holds one nullable Boolean flag per wallet key in the JSON, so a null means the key was missing
 * or null, which callers must handle apart from false.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class Wallet(

	@field:SerializedName("airtelmoney")
	val airtelmoney: Boolean? = null,

	@field:SerializedName("jiomoney")
	val jiomoney: Boolean? = null,

	@field:SerializedName("payzapp")
	val payzapp: Boolean? = null,

	@field:SerializedName("mobikwik")
	val mobikwik: Boolean? = null,

	@field:SerializedName("freecharge")
	val freecharge: Boolean? = null
)
