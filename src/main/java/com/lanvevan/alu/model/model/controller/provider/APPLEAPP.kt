/*
 * Gson fills these nullable properties from the JSON keys named in each SerializedName annotation.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null.
 */
data class APPLEAPP(
    @SerializedName("AUTH_URL")
    val aUTHURL: String? = null,
    @SerializedName("CLIENT_ID")
    val cLIENTID: String? = null,
    @SerializedName("REDIRECT_URI")
    val rEDIRECTURI: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
