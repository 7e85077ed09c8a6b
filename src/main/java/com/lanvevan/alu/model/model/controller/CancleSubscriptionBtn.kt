/*
 * Gson reads a button label and a numeric is_allow value, and either may be null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class CancleSubscriptionBtn(
	@SerializedName("is_allow") val isAllow: Int? = null,
	@SerializedName("text") val text: String? = null
)
