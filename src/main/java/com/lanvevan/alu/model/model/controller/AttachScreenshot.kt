/*
 * Gson model for screenshot attachments: attachment count, is_allow value, placeholder text and
 * file size, each left null when its JSON key is absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class AttachScreenshot(

	@field:SerializedName("no_of_attachment")
	val noOfAttachment: Int? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("file_size")
	val fileSize: Int? = null
)
