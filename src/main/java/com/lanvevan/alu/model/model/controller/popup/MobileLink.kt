/*
 * Gson fills heading, input field, logo and submit button objects plus integer popup_allow from
 * one popup's JSON; absent keys leave properties null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class MobileLink(

	@field:SerializedName("heading")
	val heading: Heading? = null,

	@field:SerializedName("input_field")
	val inputField: InputField? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("submit_btn")
	val submitBtn: SubmitBtn? = null
)
