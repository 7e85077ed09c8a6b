/*
 * Gson fills this popup model from JSON with nested Logo, Description and SubmitBtn objects and an
 * integer popup_allow flag, and absent keys stay null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class GeoLocation(
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
