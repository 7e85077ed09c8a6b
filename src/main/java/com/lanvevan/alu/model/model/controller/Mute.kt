/*
 * Holds one is_allow integer that Gson reads from a JSON object.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Mute(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null
)
