package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the troubleshoot settings.
 *
 * @property isAllow Allowed status of the feature.
 * @property text Text for troubleshooting.
 * @property type Type of troubleshooting.
 * @property url URL for troubleshooting.
 */
data class Troubleshoot(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("url")
    val url: String? = null
)
