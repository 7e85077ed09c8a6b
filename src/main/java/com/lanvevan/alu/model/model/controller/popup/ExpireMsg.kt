/*
 * Gson reads a single integer is_allow flag, which stays null when the key is absent.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class ExpireMsg(
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
