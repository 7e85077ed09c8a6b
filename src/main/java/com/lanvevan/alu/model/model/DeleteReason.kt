/*
 * Gson maps the snake_case JSON keys to these nullable properties, including a nested Dropdown;
 * any absent key stays null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class DeleteReason(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("dropdown")
    val dropdown: Dropdown? = null
)
