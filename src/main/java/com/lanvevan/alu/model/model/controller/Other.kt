/*
 * Gathers several nested JSON sections plus an is_allow flag and text into one object that Gson
 * fills by serialized key.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * A section absent from the payload stays null.
 */
data class Other(
    @field:SerializedName("question") val question: Question? = null,
    @field:SerializedName("query_dropdown") val queryDropdown: QueryDropdown? = null,
    @field:SerializedName("is_allow") val isAllow: Int? = null,
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("attach_screenshot") val attachScreenshot: AttachScreenshot? = null,
    @field:SerializedName("email") val email: Email? = null,
    @field:SerializedName("disclaimer") val disclaimer: Disclaimer? = null
)
