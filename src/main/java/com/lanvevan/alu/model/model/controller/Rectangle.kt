/*
 * Gson reads a path string and an integer is_allow, and absent keys leave null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Rectangle(
    @SerializedName("path") val path: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null
)
