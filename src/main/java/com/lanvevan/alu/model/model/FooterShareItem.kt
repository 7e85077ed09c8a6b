/*
 * Describes one footer share entry: a link, its logo and an integer is_allow value, each null when
 * absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class FooterShareItem(

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null
)
