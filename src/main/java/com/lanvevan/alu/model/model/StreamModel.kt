/*
 * Gson maps a stream's JSON keys, such as url, drm and k_id, into mutable nullable fields.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all eight values.
 */
data class StreamModel(
    @SerializedName("drm") var drm: String?,
    @SerializedName("free_preview") var freePreview: Int?,
    @SerializedName("free_preview_duration") var freePreviewDuration: Int?,
    @SerializedName("id") var id: String?,
    @SerializedName("k_id") var kId: String?,
    @SerializedName("played_duration") var playedDuration: Int?,
    @SerializedName("price_type") var priceType: String?,
    @SerializedName("url") var url: String?
)
