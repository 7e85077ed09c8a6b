/*
 * Gson maps six JSON keys, covering a domain, API key, password, two CC emails and is_allow, onto
 * nullable properties.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by the annotated name, so declaration order does not matter.
 */
data class FreshDesk(
    @SerializedName("FRESHDESK_PASSWORD")
    val fRESHDESKPASSWORD: String? = null,
    @SerializedName("FRESHDESK_CC_EMAIL_2")
    val fRESHDESKCCEMAIL2: String? = null,
    @SerializedName("FRESHDESK_API_KEY")
    val fRESHDESKAPIKEY: String? = null,
    @SerializedName("FRESHDESK_CC_EMAIL_1")
    val fRESHDESKCCEMAIL1: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("FRESHDESK_YOURDOMAIN")
    val fRESHDESKYOURDOMAIN: String? = null
)
