/*
 * Holds the footer's version string and its integer is_allow value, read from JSON.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class FooterVersion(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("version")
    val version: String? = null
)
