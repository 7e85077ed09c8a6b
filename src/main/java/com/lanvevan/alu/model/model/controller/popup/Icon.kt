/*
 * Gson maps an android string and an integer is_allow flag, leaving null for absent keys.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("android")
    val android: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
