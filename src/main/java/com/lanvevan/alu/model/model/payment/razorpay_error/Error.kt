/*
 * Gson model of the error object nested under "error" in RazorPayErrorResponse, with its metadata
 * parsed into Metadata.
 */
package com.lanvevan.alu.model.model.payment.razorpay_error

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are nullable and default to null, so a body missing any of these keys still
 * parses and leaves that field null.
 */
data class Error(

    @field:SerializedName("reason")
    val reason: String? = null,

    @field:SerializedName("metadata")
    val metadata: Metadata? = null,

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("field")
    val field: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("step")
    val step: String? = null,

    @field:SerializedName("source")
    val source: String? = null
)
