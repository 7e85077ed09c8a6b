/*
 * Maps one JSON option entry, with its type, option text and is_allow flag, filled by Gson.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class OptionsItem(
    @field:SerializedName("is_allow") val isAllow: Int? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("option") val option: String? = null
)
