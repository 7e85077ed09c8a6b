/*
 * Holds one genre entry, which Gson fills from the JSON keys id and genre_name, leaving null for
 * absent keys.
 */
package com.lanvevan.alu.model.model.home3

import com.google.gson.annotations.SerializedName

data class GenreItem(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("genre_name") val genreName: String? = null
)
