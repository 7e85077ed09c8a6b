/*
 * Gson target that maps two four-letter JSON keys to nullable Int values; keys missing from the
 * JSON stay null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class DebitEmiProviders(
    @field:SerializedName("HDFC")
    val hDFC: Int? = null,

    @field:SerializedName("KKBK")
    val kKBK: Int? = null
)
