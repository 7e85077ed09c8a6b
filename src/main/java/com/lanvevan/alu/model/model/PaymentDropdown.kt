/*
 * Gson model of a payment dropdown: an is_allow integer, a placeholder and a nested Dropdown, all
 * nullable.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class PaymentDropdown(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("dropdown")
    val dropdown: Dropdown? = null
)
