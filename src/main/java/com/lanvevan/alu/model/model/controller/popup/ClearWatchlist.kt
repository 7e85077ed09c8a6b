/*
 * Has the same Gson field layout as ClearContinueWatching: nested yes and no buttons, a logo and a
 * description, plus an integer popup_allow. Each field is nullable and null by default.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class ClearWatchlist(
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
