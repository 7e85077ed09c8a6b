/*
 * Gson model of a coupon reply: a message, a status code, a nested package Data object and a value
 * string.
 */
package com.lanvevan.alu.model.model.coupon

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("msg")
	val msg: String? = null,

    @SerializedName("code")
	val code: Int? = null,

    @SerializedName("data")
	val data: Data? = null,

    @SerializedName("value")
    val value: String? = null
)
