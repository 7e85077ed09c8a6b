/*
 * Gson fills two lists and one nested object from JSON; the lists and their elements may each be
 * null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class CountryData(

	@field:SerializedName("country")
	val country: List<CountryItem?>? = null,

	@field:SerializedName("global_setting")
	val globalSetting: GlobalSetting? = null,

	@field:SerializedName("state")
	val state: List<StateItem?>? = null
)
