/*
 * Gson reads one boolean, earlysalary, which stays null when the key is absent.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class CardlessEmi(

	@field:SerializedName("earlysalary")
	val earlysalary: Boolean? = null
)
