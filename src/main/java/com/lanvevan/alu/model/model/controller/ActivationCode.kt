/*
 * Gson model for a JSON object holding an integer "is_allow" flag and optional text.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ActivationCode(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
