/*
 * Gson model for a popup's JSON that pairs cancel_btn and subscribe_btn buttons with the same
 * Logo, WarningIcon and Description parts as its siblings.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so omitted keys stay null.
 */
data class DownloadSubscribeAlert(

	@SerializedName("cancel_btn")
	val cancelBtn: CancelBtn? = null,

	@SerializedName("warning_icon")
	val warningIcon: WarningIcon? = null,

	@SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@SerializedName("logo")
	val logo: Logo? = null,

	@SerializedName("description")
	val description: Description? = null,

	@SerializedName("subscribe_btn")
	val subscribeBtn: SubscribeBtn? = null
)
