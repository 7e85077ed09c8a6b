/*
 * Holds one footer logo entry that Gson reads from the JSON keys description, is_allow and logo.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class FooterLogoItem(

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("logo")
    val logo: String? = null
)
