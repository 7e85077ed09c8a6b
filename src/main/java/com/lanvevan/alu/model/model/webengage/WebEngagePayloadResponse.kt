package com.lanvevan.alu.model.model.webengage

import com.google.gson.annotations.SerializedName

/**
 * Payload of a push message: its type ("logout", "content", "is_subs" ...) and the notification
 * it carries.
 */
data class WebEngagePayloadResponse(

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("desc")
	val desc: String? = null,

	@field:SerializedName("imageUrl")
	val imageUrl: String? = null
)
