/*
 * Gson fills two text fields and a numeric is_allow value; any key missing from the JSON stays
 * null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class BillingEnforcement(
	@SerializedName("text1") val text1: String? = null,
	@SerializedName("text2") val text2: String? = null,
	@SerializedName("is_allow") val isAllow: Int? = null
)
