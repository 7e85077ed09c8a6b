/*
 * Gson fills both nullable fields from the is_allow and text keys.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class AutoPlay(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
