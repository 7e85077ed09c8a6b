/*
 * Gson model reading only is_allow, kept as a nullable Int rather than a Boolean.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Setting(

	@SerializedName("is_allow")
	val isAllow: Int? = null
)
