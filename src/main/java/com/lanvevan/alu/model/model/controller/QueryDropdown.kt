/*
 * Gson reads is_allow, placeholder text and a nested Dropdown object, and each stays null when
 * missing.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class QueryDropdown(
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("dropdown") val dropdown: Dropdown? = null
)
