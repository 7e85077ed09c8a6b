/*
 * Gson fills this from JSON: the empty_notification_text string and an integer is_allow, both
 * nullable.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class EmptyNotification(

	@SerializedName("empty_notification_text")
	val emptyNotificationText: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
