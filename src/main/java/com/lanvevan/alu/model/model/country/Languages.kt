/*
 * Holds the objects under the JSON keys hi and en; either may be null.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("hi") val hi: Hi? = null,
    @SerializedName("en") val en: En? = null
)
