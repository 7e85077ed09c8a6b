/*
 * Gson builds this popup from JSON, holding a languages array alongside the shared popup_allow,
 * logo and description objects.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Language(

	@field:SerializedName("languages")
	val languages: List<LanguagesItem>? = null,

	@field:SerializedName("popup_allow")
	val popupAllow: Int? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("description")
	val description: Description? = null
)
