/*
 * Gson maps an icon object and an integer popup_allow flag from JSON.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Favicon(
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("icon")
    val icon: Icon? = null
)
