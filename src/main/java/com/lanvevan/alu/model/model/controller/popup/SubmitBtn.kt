/*
 * Submit button data read by Gson: an integer is_allow flag and a text, each null when absent.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class SubmitBtn (

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null

)
