/*
 * Gson fills is_allow and text from JSON; absent keys leave these properties null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class DeleteAccountBtn(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null
)
