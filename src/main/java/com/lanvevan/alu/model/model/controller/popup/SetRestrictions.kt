/*
 * Restriction setting read by Gson, made of an integer is_allow flag and a text; keys missing from
 * the JSON stay null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class SetRestrictions (

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("text")
    val text: String? = null

)
