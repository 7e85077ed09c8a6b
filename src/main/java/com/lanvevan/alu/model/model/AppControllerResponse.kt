/*
 * Acts as the top-level Gson target for an app configuration response, splitting it into nullable
 * sections such as the "App" list and the "TV" object, each left null when its key is missing.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the keys case-sensitively, so "language" must stay lowercase while the other keys
 * stay capitalized.
 */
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
