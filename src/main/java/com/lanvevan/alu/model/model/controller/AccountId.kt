/*
 * Gson reads the heading and is_allow keys here; a missing key leaves null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class AccountId(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
