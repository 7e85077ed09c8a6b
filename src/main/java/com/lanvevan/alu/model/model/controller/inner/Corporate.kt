/*
 * Gson model whose only property is a nullable string under the "text" key.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class Corporate(

	@field:SerializedName("text")
	val text: String? = null
)
