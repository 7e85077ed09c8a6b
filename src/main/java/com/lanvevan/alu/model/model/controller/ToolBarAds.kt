/*
 * @SerializedName maps the JSON keys icon, navigation and is_allow onto differently named
 * properties, each null when its key is absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ToolBarAds(

    @SerializedName("icon")
    val toobarAdsIconUrl : String? = null,

    @SerializedName("navigation")
    val toolbarAdsRedirectUrl : String? = null,

    @SerializedName("is_allow")
    val isAllowToobarAds : Int? = null
)
