/*
 * Gson response wrapping country and state lists, each left null when its JSON key is absent.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class CountryJsonResponse(
	@SerializedName("country")
	val country: List<CountryItem>? = null,
	@SerializedName("state")
	val state: List<StateItem>? = null
)
