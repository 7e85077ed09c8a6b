/*
 * Payload block nested inside SettingResponse, mapped by Gson from the keys named below.
 */
package com.lanvevan.alu.model.model.setting

import com.google.gson.annotations.SerializedName

/**
 * Property names follow the SerializedName keys as spelled; any key missing from the JSON leaves
 * its field null.
 */
data class Payload(
    @SerializedName("downlaod_key")
    val downlaodKey: Int? = null,
    @SerializedName("notificaton_key")
    val notificatonKey: Int? = null,
    @SerializedName("quality_key")
    val qualityKey: Int? = null,
    @SerializedName("autoplay_key")
    val autoplayKey: Int? = null,
    @SerializedName("language_key")
    val languageKey: String? = null
)
