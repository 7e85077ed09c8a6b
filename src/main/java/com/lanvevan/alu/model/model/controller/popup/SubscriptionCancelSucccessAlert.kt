/*
 * Gson model for a subscription-cancel popup, holding nested icon, logo and description objects
 * beside an integer popup_allow flag.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys leave fields null.
 */
data class SubscriptionCancelSucccessAlert(

	@field:SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
