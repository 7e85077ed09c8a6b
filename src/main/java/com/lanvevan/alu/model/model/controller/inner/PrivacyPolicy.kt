/*
 * Wraps a single nullable text string that Gson reads from the "text" key.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("text")
    val text: String?=null
)
