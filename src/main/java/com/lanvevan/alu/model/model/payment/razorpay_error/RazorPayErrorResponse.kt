/*
 * Top-level error body pairing an HTTP status code with the nested Error, each null when its key
 * is absent.
 */
package com.lanvevan.alu.model.model.payment.razorpay_error

import com.google.gson.annotations.SerializedName

data class RazorPayErrorResponse(

    @field:SerializedName("http_status_code")
    val httpStatusCode: Int? = null,

    @field:SerializedName("error")
    val error: Error? = null
)
