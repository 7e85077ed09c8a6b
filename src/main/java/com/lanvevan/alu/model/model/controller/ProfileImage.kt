/*
 * Carries only the integer is_allow value that Gson reads, null when absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ProfileImage(
    @SerializedName("is_allow") val isAllow: Int? = null
)
