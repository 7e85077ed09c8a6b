/*
 * Gson fills this account-details entry from snake_case JSON keys; is_allow arrives as an integer,
 * not a boolean.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class AccountDetails(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null
)
