/*
 * Describes a popup from JSON: an integer popup_allow flag, a warning icon, a logo and a
 * description, each null when absent.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class CountryRestriction(

    @SerializedName("warning_icon")
    val warningIcon: WarningIcon? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null
)
