/*
 * Maps a JSON reply with code, status and amazonPayUrl; each field stays null when its key is
 * absent.
 */
package com.lanvevan.alu.model.model.payment.amazon

import com.google.gson.annotations.SerializedName

data class AmazonPaySuccessResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("amazonPayUrl")
    val amazonPayUrl: String? = null,
    @SerializedName("status")
    val status: String? = null
)
