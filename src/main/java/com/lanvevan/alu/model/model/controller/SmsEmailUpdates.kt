/*
 * Holds the SMS and email updates option: an integer is_allow flag and its text.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SmsEmailUpdates(

    @field:SerializedName("is_allow")
	val isAllow: Int? = null,

    @field:SerializedName("text")
	val text: String? = null
)
