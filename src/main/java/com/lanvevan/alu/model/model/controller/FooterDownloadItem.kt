/*
 * Maps a download entry's "link" and "logo" strings and its "is_allow" integer; absent keys stay
 * null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class FooterDownloadItem(
    @SerializedName("link") val link: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null
)
