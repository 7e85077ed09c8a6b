/*
 * Gson maps upper-case JSON keys, one per card network, onto nullable integer properties.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * The annotations must keep the exact upper-case keys, because the property names alone would not
 * match them.
 */
data class CardNetworks(

	@field:SerializedName("AMEX")
	val aMEX: Int? = null,

	@field:SerializedName("MAES")
	val mAES: Int? = null,

	@field:SerializedName("BAJAJ")
	val bAJAJ: Int? = null,

	@field:SerializedName("MC")
	val mC: Int? = null,

	@field:SerializedName("JCB")
	val jCB: Int? = null,

	@field:SerializedName("VISA")
	val vISA: Int? = null,

	@field:SerializedName("DICL")
	val dICL: Int? = null,

	@field:SerializedName("RUPAY")
	val rUPAY: Int? = null
)
