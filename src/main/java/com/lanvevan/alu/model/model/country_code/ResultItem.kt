/*
 * Holds one country entry from that list, filled by Gson from the JSON keys named in each
 * annotation.
 */
package com.lanvevan.alu.model.model.country_code

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null.
 */
data class ResultItem(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("phonecode")
    val phonecode: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("shortname")
    val shortname: String? = null
)
