/*
 * Gson maps the JSON keys code, native and name here; absent keys stay null.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class Hi(
    @SerializedName("code") val code: String? = null,
    @SerializedName("native") val jsonMemberNative: String? = null,
    @SerializedName("name") val name: String? = null
)
