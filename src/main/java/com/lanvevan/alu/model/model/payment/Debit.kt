/*
 * Holds one decoded JSON object whose keys are four-letter uppercase codes, each mapped by Gson
 * onto a nullable String property of Debit. Nothing here parses or checks the values. Gson fills
 * the object by reflection, and after that it is only read through the generated getters, equals,
 * hashCode, toString and copy.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class Debit (
    @field:SerializedName("INDB")
    val iNDB: String? = null,

    @field:SerializedName("VIJB")
    val vIJB: String? = null,

    @field:SerializedName("CITI")
    val cITI: String? = null,

    @field:SerializedName("CNRB")
    val cNRB: String? = null,

    @field:SerializedName("IOBA")
    val iOBA: String? = null,

    @field:SerializedName("ESFB")
    val eSFB: String? = null,

    @field:SerializedName("KKBK")
    val kKBK: String? = null,

    @field:SerializedName("BKDN")
    val bKDN: String? = null,

    @field:SerializedName("RATN")
    val rATN: String? = null,

    @field:SerializedName("SBIN")
    val sBIN: String? = null,

    @field:SerializedName("UBIN")
    val uBIN: String? = null,

    @field:SerializedName("ICIC")
    val iCIC: String? = null,

    @field:SerializedName("IDIB")
    val iDIB: String? = null,

    @field:SerializedName("KVBL")
    val kVBL: String? = null,

    @field:SerializedName("FDRL")
    val fDRL: String? = null,

    @field:SerializedName("HDFC")
    val hDFC: String? = null,

    @field:SerializedName("IBKL")
    val iBKL: String? = null,

    @field:SerializedName("PUNB")
    val pUNB: String? = null,

    @field:SerializedName("UTIB")
    val uTIB: String? = null,

    @field:SerializedName("AUBL")
    val aUBL: String? = null,

    @field:SerializedName("CIUB")
    val cIUB: String? = null,

    @field:SerializedName("MAHB")
    val mAHB: String? = null,

    @field:SerializedName("HSBC")
    val hSBC: String? = null,

    @field:SerializedName("BARB")
    val bARB: String? = null,

    @field:SerializedName("YESB")
    val yESB: String? = null,

    @field:SerializedName("ANDB")
    val aNDB: String? = null,

    @field:SerializedName("IDFB")
    val iDFB: String? = null,

    @field:SerializedName("CORP")
    val cORP: String? = null,

    @field:SerializedName("BKID")
    val bKID: String? = null,

    @field:SerializedName("SCBL")
    val sCBL: String? = null,

    @field:SerializedName("SYNB")
    val sYNB: String? = null,

    @field:SerializedName("ALLA")
    val aLLA: String? = null
)
