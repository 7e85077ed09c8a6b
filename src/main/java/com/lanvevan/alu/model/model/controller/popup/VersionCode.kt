/*
 * Gson maps "is_allow" to a nullable Int and "text" to a nullable String, and missing keys remain
 * null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class VersionCode(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
