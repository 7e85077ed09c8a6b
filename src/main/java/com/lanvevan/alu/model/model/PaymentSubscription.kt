/*
 * Gson model of the payment subscription section. It nests the payment, other-payment and query
 * dropdowns, a question, a screenshot attachment and a disclaimer beside its own is_allow and
 * text.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Gson parses the nested objects recursively. A missing key, even a whole sub-object, stays null
 * through the defaults.
 */
data class PaymentSubscription(
    @SerializedName("payment_dropdown")
    val paymentDropdown: PaymentDropdown? = null,
    @SerializedName("question")
    val question: Question? = null,
    @SerializedName("other_payment_dropdown")
    val otherPaymentDropdown: OtherPaymentDropdown? = null,
    @SerializedName("query_dropdown")
    val queryDropdown: QueryDropdown? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("attach_screenshot")
    val attachScreenshot: AttachScreenshot? = null,
    @SerializedName("disclaimer")
    val disclaimer: Disclaimer? = null
)
