/*
 * Gson-mapped holder for a nullable integer is_allow flag, defaulting to null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Play (

	@SerializedName("is_allow") val isAllow : Int? = null
)
