/*
 * Holds gateway settings that Gson fills from a JSON object whose upper-case PAYU keys are mapped
 * to properties by SerializedName.
 */
package com.lanvevan.alu.model.model.payment.payu

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a missing key leaves null instead of failing;
 * isAllow is an Int, not a Boolean.
 */
data class Credencial(
    @SerializedName("PAYU_SUCCESS_URL") val pAYUSUCCESSURL: String? = null,
    @SerializedName("PAYU_MERCHANTKEY") val pAYUMERCHANTKEY: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("PAYU_GATEWAY_URL") val pAYUGATEWAYURL: String? = null,
    @SerializedName("PAYU_CURRENCYCODE") val pAYUCURRENCYCODE: String? = null,
    @SerializedName("PAYU_SALT") val pAYUSALT: String? = null,
    @SerializedName("PAYU_FAILURE_URL") val pAYUFAILUREURL: String? = null
)
