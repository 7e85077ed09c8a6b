/*
 * Holds the Gson-mapped MIXPANEL_KEY and is_allow entries of one provider setting.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class MixPanel(
	@SerializedName("MIXPANEL_KEY")
	val MIXPANEL_KEY: String? = null,
	@SerializedName("is_allow")
	val isAllow: Int? = null
)
