/*
 * Gson model with the same "is_allow" and "text" JSON shape as ActivationCode.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class AgeRestriction(
    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
