/*
 * Holds Paytm merchant settings that Gson reads from upper-case JSON keys; it arrives nested
 * inside a create-order reply.
 */
package com.lanvevan.alu.model.model.payment.paytm

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so absent keys leave null; the transaction URL is
 * typed Any, so its JSON shape is not fixed.
 */
data class Credencial(
    @field:SerializedName("PAYTM_ENVIRONMENT") val pAYTMENVIRONMENT: String? = null,
    @field:SerializedName("PAYTM_MERCHANT_WEBSITE") val pAYTMMERCHANTWEBSITE: String? = null,
    @field:SerializedName("PAYTM_MERCHANT_KEY") val pAYTMMERCHANTKEY: String? = null,
    @field:SerializedName("PAYTM_TXN_URL") val pAYTMTXNURL: Any? = null,
    @field:SerializedName("is_allow") val isAllow: Int? = null,
    @field:SerializedName("PAYTM_MERCHANT_MID") val pAYTMMERCHANTMID: String? = null
)
