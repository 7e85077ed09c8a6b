/*
 * Same fields as SubscriptionCancelSucccessAlert; the @field:SerializedName annotations let Gson
 * bind keys such as warning_icon and popup_allow onto these camelCase properties.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class SubscriptionRecancelAlert(

	@field:SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
