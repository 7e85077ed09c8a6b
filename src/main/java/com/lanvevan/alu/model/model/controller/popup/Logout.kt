/*
 * Popup model pairing yes_btn and no_btn button objects with the shared popup_allow flag, logo and
 * description, read by Gson.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Logout(

	@field:SerializedName("no_btn")
	val noBtn: NoBtn? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("yes_btn")
	val yesBtn: YesBtn? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
