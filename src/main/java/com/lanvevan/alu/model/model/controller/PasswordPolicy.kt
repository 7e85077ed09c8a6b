/*
 * Gson-mapped password rule with its description text and an integer is_allow flag; absent keys
 * stay null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PasswordPolicy (

	@SerializedName("description") val description : String? = null,
	@SerializedName("rule") val rule : String? = null,
	@SerializedName("is_allow") val isAllow : Int? = null
)
