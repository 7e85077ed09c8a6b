/*
 * Gson-mapped dropdown setting with an integer is_allow flag, placeholder text and a nested
 * Dropdown object, each nullable.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PaymentDropdown (

	@SerializedName("is_allow") val isAllow : Int? = null,
	@SerializedName("placeholder") val placeholder : String? = null,
	@SerializedName("dropdown") val dropdown : Dropdown? = null
)
