/*
 * Gson reads a response's "msg" and "level" strings; either key may be missing, leaving null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class RestrictionLevelResponse(

	@SerializedName("msg")
	val msg: String? = null,

	@SerializedName("level")
	val level: String? = null

)
