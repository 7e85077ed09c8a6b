/*
 * Gson maps one optional "icic" boolean into Paylater; a missing key gives null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class Paylater(
	@SerializedName("icic") val icic: Boolean? = null
)
