/*
 * Holds one company entry that Gson fills from JSON, binding each property to its SerializedName
 * key.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so absent keys stay null; isAllow, orderning and headingAllow
 * are nullable Int.
 */
data class CompanyItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("background_image") val backgroundImage: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("orderning") val orderning: Int? = null,
    @SerializedName("heading_allow") val headingAllow: Int? = null
)
