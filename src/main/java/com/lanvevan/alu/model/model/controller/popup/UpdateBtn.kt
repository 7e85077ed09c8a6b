/*
 * Gson reads "is_allow" as an Int and "text" as a String into nullable fields, and absent keys
 * stay null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class UpdateBtn(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
