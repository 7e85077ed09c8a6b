/*
 * Gson target for an age-consent popup: nested heading, age button, logo, description and register
 * button objects plus integer auto_alert, duration and popup_allow values and a title string.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave properties null.
 */
data class AgeConstent(

	@field:SerializedName("auto_alert")
	val autoAlert: Int? = null,

	@field:SerializedName("duration")
	val duration: Int? = null,

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("age_btn")
	val ageBtn: AgeBtn? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null,

	@field:SerializedName("register_btn")
	val registerBtn: RegisterBtn? = null,

	@field:SerializedName("title")
	val title: String? = null
)
