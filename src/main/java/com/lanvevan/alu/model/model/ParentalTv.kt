/*
 * Same shape as Parental, filled from the same is_allow and text JSON keys.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class ParentalTv(
    @field:SerializedName("is_allow")
    val isAllow: Int? = null,
    @field:SerializedName("text")
    val text: String? = null
)
