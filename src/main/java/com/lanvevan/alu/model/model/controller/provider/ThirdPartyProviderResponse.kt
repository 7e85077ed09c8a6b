/*
 * Wraps the top-level ThirdParty array as a nullable list of ThirdPartyItem.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class ThirdPartyProviderResponse(
	@SerializedName("ThirdParty")
	val thirdParty: List<ThirdPartyItem>? = null
)
