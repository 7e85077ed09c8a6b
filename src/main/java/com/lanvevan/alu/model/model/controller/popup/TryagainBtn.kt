/*
 * Gson maps the JSON keys "is_allow" (read as a number) and "text" onto nullable fields, and
 * leaves null any key that is missing.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class TryagainBtn(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
