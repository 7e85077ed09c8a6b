/*
 * Holds one popup's JSON content as read by Gson: each @SerializedName maps a snake_case key, such
 * as no_btn or popup_allow, onto a nullable property.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class DeleteNotification(

	@SerializedName("no_btn")
	val noBtn: NoBtn? = null,

	@SerializedName("heading")
	val heading: Heading? = null,

	@SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@SerializedName("yes_btn")
	val yesBtn: YesBtn? = null,

	@SerializedName("logo")
	val logo: Logo? = null,

	@SerializedName("description")
	val description: Description? = null
)
