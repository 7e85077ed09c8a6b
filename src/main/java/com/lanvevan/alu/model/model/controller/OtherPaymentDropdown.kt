/*
 * Holds a JSON dropdown's ValuesItem list, placeholder and is_allow flag, and any absent key stays
 * null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class OtherPaymentDropdown(
    @field:SerializedName("values") val values: List<ValuesItem>? = null,
    @field:SerializedName("is_allow") val isAllow: Int? = null,
    @field:SerializedName("placeholder") val placeholder: String? = null
)
