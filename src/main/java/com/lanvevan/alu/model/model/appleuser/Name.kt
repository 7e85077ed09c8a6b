/*
 * Gson-mapped first and last name; each field stays null when absent from the JSON.
 */
package com.lanvevan.alu.model.model.appleuser

import com.google.gson.annotations.SerializedName

data class Name(
	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null
)
