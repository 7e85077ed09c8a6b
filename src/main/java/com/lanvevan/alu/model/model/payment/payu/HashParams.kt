/*
 * Carries the string fields Gson reads from the hash_params JSON object of a PayU reply; it only
 * maps keys to properties and computes no hash itself.
 */
package com.lanvevan.alu.model.model.payment.payu

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are nullable Strings defaulting to null, so a missing key yields null,
 * and amount and additional_charge arrive as text that needs parsing before any arithmetic.
 */
data class HashParams(
    @SerializedName("additional_charge") val additionalCharge: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("firstname") val firstname: String? = null,
    @SerializedName("udf5") val udf5: String? = null,
    @SerializedName("udf3") val udf3: String? = null,
    @SerializedName("udf4") val udf4: String? = null,
    @SerializedName("udf1") val udf1: String? = null,
    @SerializedName("udf2") val udf2: String? = null,
    @SerializedName("slt") val slt: String? = null,
    @SerializedName("productinfo") val productinfo: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("txnid") val txnid: String? = null
)
