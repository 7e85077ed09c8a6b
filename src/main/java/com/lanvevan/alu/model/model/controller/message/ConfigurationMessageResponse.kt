/*
 * Holds a response's "messages" array, parsed by Gson and passable between Android components as a
 * Parcelable.
 */
package com.lanvevan.alu.model.model.controller.message

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigurationMessageResponse(

	@field:SerializedName("messages")
	val messages: List<MessagesItem?>? = null
) : Parcelable
