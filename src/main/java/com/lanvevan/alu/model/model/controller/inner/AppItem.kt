/*
 * Gson model whose only content is a nullable "troubleshoot" list of TroubleshootItem entries.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class AppItem(

	@field:SerializedName("troubleshoot")
	val troubleshoot: List<TroubleshootItem>? = null
)
