/*
 * Carries the footer's version string and its is_allow integer, both null when absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class FooterVersion(

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("version")
    val version: String? = null
)
