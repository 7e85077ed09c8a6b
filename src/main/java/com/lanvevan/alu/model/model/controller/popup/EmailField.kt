/*
 * Gson maps a JSON object's "is_allow" integer and "placeholder" string onto these nullable
 * fields.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class EmailField(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null
)
