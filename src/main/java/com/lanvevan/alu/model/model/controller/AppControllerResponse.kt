/*
 * Gson model for the top-level JSON response, mapping each capitalised key to a list of item
 * models, except "Others" and "TV", which each map to a single object.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class AppControllerResponse(
    @field:SerializedName("App")
    val app: List<AppItem>? = null,

    @field:SerializedName("Others")
    val others: Others? = null,

    @field:SerializedName("Player")
    val player: List<PlayerItem>? = null,

    @field:SerializedName("TV")
    val tV: TV? = null,

    @field:SerializedName("Form")
    val form: List<FormItem>? = null,

    @field:SerializedName("Website")
    val website: List<WebsiteItem>? = null,

    @field:SerializedName("language")
    val language: List<LanguageItem>? = null
)
