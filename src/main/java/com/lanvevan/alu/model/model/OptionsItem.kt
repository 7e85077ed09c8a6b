/*
 * One element of Notification.options; Gson fills its three properties by key, leaving null when a
 * key is absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class OptionsItem(

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("option")
	val option: String? = null
)
