/*
 * Gson-mapped update prompt settings: the close and update buttons, a message, a version number
 * and a force flag.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that field null.
 */
data class UpdateType(

	@field:SerializedName("close_button")
	val closeButton: CloseButton? = null,

	@field:SerializedName("update_button")
	val updateButton: UpdateButton? = null,

	@field:SerializedName("update_msg")
	val updateMsg: String? = null,

	@field:SerializedName("update_version")
	val updateVersion: Int? = null,

	@field:SerializedName("force_update")
	val forceUpdate: Int? = null
)
