/*
 * Holds one nullable string taken from the JSON "text" key, which is null if the key is absent.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class TermOfUse(
    @SerializedName("text")
    val text: String?=null
)
