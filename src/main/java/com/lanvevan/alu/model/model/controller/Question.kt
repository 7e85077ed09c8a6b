/*
 * Gson reads word_limit as a String, not a number, alongside is_allow and placeholder, and missing
 * keys give null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("word_limit") val wordLimit: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("placeholder") val placeholder: String? = null
)
