/*
 * Gson fills this from a JSON object, mapping "is_allow" to a number and "text" to a string, each
 * null when absent.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
