/*
 * Gson target for an object with one nullable "text" string, which is null when the key is
 * missing.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class SiteMap(
    @SerializedName("text")
    val text: String?=null
)
