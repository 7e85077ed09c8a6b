/*
 * Gson-mapped popup with yes and no buttons, a logo, a description and an integer popup_allow. Its
 * fields and JSON keys match ClearWatchlist exactly.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class ClearContinueWatching(
    @SerializedName("no_btn")
    val noBtn: NoBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("yes_btn")
    val yesBtn: YesBtn? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null
)
