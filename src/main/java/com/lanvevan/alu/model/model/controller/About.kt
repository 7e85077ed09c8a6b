/*
 * Gson maps snake_case JSON keys onto this about-section entry, including nested privacy-policy
 * and terms-of-use objects.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable with a null default.
 */
data class About(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("privacy_policy")
    val privacyPolicy: PrivacyPolicy? = null,
    @SerializedName("term_of_use")
    val termOfUse: TermOfUse? = null
)
