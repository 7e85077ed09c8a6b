/*
 * Gson-mapped holder for one nullable integer is_allow flag.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Pip (

	@SerializedName("is_allow") val isAllow : Int? = null
)
