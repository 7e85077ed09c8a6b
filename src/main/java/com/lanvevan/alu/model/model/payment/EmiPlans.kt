/*
 * Reads the same fourteen keys as EmiOptions, but each key maps to a single nested object of its
 * own type rather than an array. The JSON under each key must therefore be an object.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class EmiPlans(
    @SerializedName("AMEX")
    val aMEX: AMEX? = null,
    @SerializedName("INDB")
    val iNDB: INDB? = null,
    @SerializedName("HDFC_DC")
    val hDFCDC: HDFCDC? = null,
    @SerializedName("CITI")
    val cITI: CITI? = null,
    @SerializedName("KKBK")
    val kKBK: KKBK? = null,
    @SerializedName("HSBC")
    val hSBC: HSBC? = null,
    @SerializedName("RATN")
    val rATN: RATN? = null,
    @SerializedName("onecard")
    val onecard: Onecard? = null,
    @SerializedName("BARB")
    val bARB: BARB? = null,
    @SerializedName("YESB")
    val yESB: YESB? = null,
    @SerializedName("ICIC")
    val iCIC: ICIC? = null,
    @SerializedName("HDFC")
    val hDFC: HDFC? = null,
    @SerializedName("SCBL")
    val sCBL: SCBL? = null,
    @SerializedName("UTIB")
    val uTIB: UTIB? = null
) {
}
