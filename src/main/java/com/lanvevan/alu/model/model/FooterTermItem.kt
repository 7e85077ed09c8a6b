/*
 * Maps one footer term entry from JSON, with its name, text, type string and integer is_allow
 * value; any missing key stays null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class FooterTermItem(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("type")
    val type: String? = null
)
