/*
 * Gson reads the is_allow integer and text string from JSON, and absent keys stay null.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class GOOGLEANALYTICS(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
