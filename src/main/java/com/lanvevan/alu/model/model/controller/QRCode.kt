/*
 * Wraps the single integer is_allow value read from JSON, or null when absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class QRCode(
    @SerializedName("is_allow") val isAllow: Int? = null
)
