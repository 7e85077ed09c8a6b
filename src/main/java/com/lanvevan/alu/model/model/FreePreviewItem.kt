/*
 * Holds free-preview settings parsed from JSON, with Gson mapping snake_case keys to these
 * properties.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class FreePreviewItem(@SerializedName("is_allow") val isAllow : Int? = null,
                           @SerializedName("free_preview_duration") val freePreviewDuration : String? = null)
