/*
 * Gson fills question, answer and the is_allow integer from JSON; a missing key leaves that field
 * null.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class TroubleshootItem(

    @SerializedName("question")
    val question: String? = null,

    @SerializedName("answer")
    val answer: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null
)
