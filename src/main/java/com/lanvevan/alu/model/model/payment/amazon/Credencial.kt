/*
 * Maps the nested credencial object of AmazonPayResponse, reading upper-case JSON keys into
 * properties such as mERCHANTID.
 */
package com.lanvevan.alu.model.model.payment.amazon

import com.google.gson.annotations.SerializedName

/**
 * All six properties are nullable, so a missing key leaves its property null.
 */
data class Credencial(
    @SerializedName("AP_PRIVATE_KEY")
    val aPPRIVATEKEY: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("AP_CHECKOUTREVIEWRETURNURL")
    val aPCHECKOUTREVIEWRETURNURL: String? = null,
    @SerializedName("AP_PUBLIC_KEY_ID")
    val aPPUBLICKEYID: String? = null,
    @SerializedName("MERCHANT_ID")
    val mERCHANTID: String? = null,
    @SerializedName("AP_STOREID")
    val aPSTOREID: String? = null
)
