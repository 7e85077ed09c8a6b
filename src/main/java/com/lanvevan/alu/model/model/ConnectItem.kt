/*
 * Gson fills one connect entry from JSON by its SerializedName keys.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Missing keys stay null; isAllow and connectAllow are nullable Int.
 */
data class ConnectItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("connect_allow") val connectAllow: Int? = null
)
