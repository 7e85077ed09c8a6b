package com.lanvevan.alu.model.model

import com.google.gson.annotations.c

/**
 * Both fields default to null, so callers must handle a missing value.
 */
data class FreePreviewItem(@c("is_allow") val isAllow : Int? = null,
                           @c("free_preview_duration") val freePreviewDuration : String? = null)
