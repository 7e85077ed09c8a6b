/*
 * Gson builds this from a JSON object by mapping snake_case keys onto one Int flag and five nested
 * objects. Every parameter defaults to null, so any key missing from the payload leaves its field
 * null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Tvsubscription(
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("skip_btn")
    val skipBtn: SkipBtn? = null,
    @SerializedName("subscribe_btn")
    val subscribeBtn: SubscribeBtn? = null
)
