/*
 * Holds one billing history record as Gson reads it from JSON, with each property bound to a
 * snake_case key through SerializedName. Every field is a nullable String defaulting to null, so
 * absent keys stay null and callers must parse amounts, dates and flags themselves.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * The discounted_price property keeps its snake_case Kotlin name, unlike the others, but still
 * maps to the same JSON key.
 */
data class BillingHistoryItem(
    @SerializedName("package_mode")
    val packageMode: String? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("payment_mode")
    val paymentMode: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("discounted_price")
    val discounted_price: String? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("package_title")
    val packageTitle: String? = null,
    @SerializedName("pg_ref_id")
    val pgRefId: String? = null,
    @SerializedName("auto_renew")
    val autoRenew: String? = null,
    @SerializedName("exp_date")
    val expDate: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("invoice_link")
    val invoiceLink: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("is_cancelled")
    val isCancelled: String? = null
)
