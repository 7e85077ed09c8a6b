/*
 * Gson maps a JSON object onto four nullable fields keyed by @SerializedName, so any key missing
 * from the JSON leaves that field null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class ViewingRestrictions(
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
