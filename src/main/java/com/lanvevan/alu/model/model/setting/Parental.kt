/*
 * Parental block of a settings response, mapped by Gson; each field stays null when its JSON key
 * is absent.
 */
package com.lanvevan.alu.model.model.setting

import com.google.gson.annotations.SerializedName

data class Parental(
    @SerializedName("is_parental")
    val is_parental: Int? = null,
    @SerializedName("restriction_level")
    val restriction_level: Int? = null,
    @SerializedName("restriction_title")
    val restriction_title: String? = null
)
