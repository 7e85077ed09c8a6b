/*
 * Wraps the list of social entries with an integer is_allow flag; a missing list stays null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SocialLogin(

    @field:SerializedName("social")
    val social: List<SocialItem>? = null,

    @field:SerializedName("is_allow")
	val isAllow: Int? = null
)
