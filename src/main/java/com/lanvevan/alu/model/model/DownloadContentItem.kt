/*
 * Gson maps one JSON object with flavor, type and an integer allow flag; absent keys stay null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class DownloadContentItem(
    @SerializedName("flavor")
    val flavor: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("type")
    val type: String? = null
)
