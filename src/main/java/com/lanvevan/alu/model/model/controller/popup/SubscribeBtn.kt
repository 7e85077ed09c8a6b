/*
 * Subscribe button data read by Gson; is_allow arrives as an integer, not a boolean, and may be
 * null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class SubscribeBtn (

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null

)
