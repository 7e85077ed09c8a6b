/*
 * Maps screenshot-attachment settings from JSON through Gson into nullable fields.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * isAllow is an Int rather than a Boolean, so callers test its numeric value, and a missing key
 * leaves it null.
 */
data class AttachScreenshot(
	@SerializedName("no_of_attachment")
	val noOfAttachment: Int? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null,

	@SerializedName("file_size")
	val fileSize: Int? = null
)
