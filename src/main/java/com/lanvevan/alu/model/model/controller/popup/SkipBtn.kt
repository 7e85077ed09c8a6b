/*
 * Skip button data read by Gson: an integer is_allow flag and a text, both nullable.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class SkipBtn (

    @SerializedName("is_allow")
    val isAllow: Int? =null,

    @SerializedName("text")
    val text: String? = null

)
