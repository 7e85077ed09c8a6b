/*
 * Describes one footer share entry, a link with its logo and an integer is_allow value, parsed by
 * Gson.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class FooterShareItem(

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("logo")
    val logo: String? = null,

    @field:SerializedName("is_allow")
    val isAllow: Int? = null
)
