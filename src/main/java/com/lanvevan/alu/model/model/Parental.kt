/*
 * Gson-mapped pair of an integer is_allow value and a text string, each null when its key is
 * absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Parental(
    @field:SerializedName("is_allow")
    val isAllow: Int? = null,
    @field:SerializedName("text")
    val text: String? = null
)
