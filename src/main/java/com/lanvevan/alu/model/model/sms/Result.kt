/*
 * Holds the two OTP count fields nested inside OtpCountResponse, as Gson maps them.
 */
package com.lanvevan.alu.model.model.sms

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("countOtp1_hour")
    val countOtp1Hour: Int? = null,
    @SerializedName("countOtp24_hours")
    val countOtp24Hours: Int? = null
)
