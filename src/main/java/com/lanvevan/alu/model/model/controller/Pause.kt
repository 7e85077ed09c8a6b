/*
 * Gson-mapped holder for a single integer is_allow flag, null when absent.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Pause (

	@SerializedName("is_allow") val isAllow : Int? = null
)
