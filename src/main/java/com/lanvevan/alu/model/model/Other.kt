/*
 * Gson maps each JSON key to a property here: nested question, dropdown, screenshot, email and
 * disclaimer objects, plus an integer is_allow value and a text string.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class Other(
    @field:SerializedName("question")
    val question: Question? = null,
    @field:SerializedName("query_dropdown")
    val queryDropdown: QueryDropdown? = null,
    @field:SerializedName("is_allow")
    val isAllow: Int? = null,
    @field:SerializedName("text")
    val text: String? = null,
    @field:SerializedName("attach_screenshot")
    val attachScreenshot: AttachScreenshot? = null,
    @field:SerializedName("email")
    val email: Email? = null,
    @field:SerializedName("disclaimer")
    val disclaimer: Disclaimer? = null
)
