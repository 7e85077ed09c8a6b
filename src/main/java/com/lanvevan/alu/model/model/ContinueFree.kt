/*
 * Gson fills text1, text2 and isAllow from JSON; a missing key leaves null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class ContinueFree(
    @SerializedName("text1") val text1: String? = null,
    @SerializedName("text2") val text2: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null
)
