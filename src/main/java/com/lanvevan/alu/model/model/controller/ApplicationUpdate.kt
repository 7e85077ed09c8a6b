/*
 * Gson model pairing an update type object with an integer is_allow value; each stays null when
 * its key is absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ApplicationUpdate(

	@field:SerializedName("update_type")
	val updateType: UpdateType? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null
)
