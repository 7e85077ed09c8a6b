/*
 * Gson model with one nullable integer, read from the is_allow key.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SeasonSelector(

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
