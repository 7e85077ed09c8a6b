/*
 * Gson maps the social login block here: a list of providers plus an integer is_allow value.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class SocialLogin(
    @SerializedName("social")
    val social: List<SocialItem>?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null
)
