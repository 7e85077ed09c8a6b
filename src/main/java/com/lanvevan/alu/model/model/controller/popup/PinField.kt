/*
 * Gson maps the is_allow key to isAllow, and a missing key leaves it null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class PinField(
    @SerializedName("is_allow")
    val isAllow: Int?=null
)
