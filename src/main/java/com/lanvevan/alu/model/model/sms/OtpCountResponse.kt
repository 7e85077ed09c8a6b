/*
 * Gson-mapped reply pairing an integer code with a nested Result.
 */
package com.lanvevan.alu.model.model.sms

import com.google.gson.annotations.SerializedName

data class OtpCountResponse(
    @SerializedName("result")
    val result: Result? = null,
    @SerializedName("code")
    val code: Int? = null
)
