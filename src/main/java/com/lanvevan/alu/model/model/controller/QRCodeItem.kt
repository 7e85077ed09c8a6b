/*
 * Nests four Gson-built objects, with the JSON key QR_code filling qRCode, and any absent key
 * leaves null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class QRCodeItem(
    @SerializedName("code") val code: Code? = null,
    @SerializedName("QR_code") val qRCode: QRCode? = null,
    @SerializedName("heading") val heading: Heading? = null,
    @SerializedName("description") val description: Description? = null
)
