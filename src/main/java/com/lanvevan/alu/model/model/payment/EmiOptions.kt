/*
 * Gson maps a JSON object whose fourteen keys each hold an array into typed lists, using
 * @SerializedName so property names can differ from the keys. Matching is case-sensitive, so
 * "onecard" must stay lowercase.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor, and any key missing
 * from the JSON stays null rather than becoming an empty list.
 */
data class EmiOptions(
    @SerializedName("AMEX") val aMEX: List<AMEXItem>? = null,
    @SerializedName("INDB") val iNDB: List<INDBItem>? = null,
    @SerializedName("HDFC_DC") val hDFCDC: List<HDFCDCItem>? = null,
    @SerializedName("CITI") val cITI: List<CITIItem>? = null,
    @SerializedName("KKBK") val kKBK: List<KKBKItem>? = null,
    @SerializedName("HSBC") val hSBC: List<HSBCItem>? = null,
    @SerializedName("RATN") val rATN: List<RATNItem>? = null,
    @SerializedName("onecard") val onecard: List<OnecardItem>? = null,
    @SerializedName("BARB") val bARB: List<BARBItem>? = null,
    @SerializedName("YESB") val yESB: List<YESBItem>? = null,
    @SerializedName("ICIC") val iCIC: List<ICICItem>? = null,
    @SerializedName("HDFC") val hDFC: List<HDFCItem>? = null,
    @SerializedName("SCBL") val sCBL: List<SCBLItem>? = null,
    @SerializedName("UTIB") val uTIB: List<UTIBItem>? = null
) {
}
