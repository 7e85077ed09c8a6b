/*
 * Gson fills text and is_allow from JSON; an absent key leaves null.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class Text(

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null
)
