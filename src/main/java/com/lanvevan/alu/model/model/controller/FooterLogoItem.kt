/*
 * Holds one footer logo entry that Gson fills from the JSON keys description, is_allow and logo.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class FooterLogoItem(

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("logo")
    val logo: String? = null
)
