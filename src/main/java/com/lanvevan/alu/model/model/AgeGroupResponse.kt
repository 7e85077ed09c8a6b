/*
 * Gson wrapper for the agegp_list array, which is null when the key is absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class AgeGroupResponse(

	@field:SerializedName("agegp_list")
	val agegpList: List<AgegpListItem>? = null
)
