/*
 * Gson maps five keys of the SOCIAL_WEB object, and any key absent from the JSON stays null
 * because every parameter defaults to null.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class SOCIALWEB(
	@SerializedName("FACEBOOK")
	val fACEBOOK: String? = null,
	@SerializedName("APPLE_CLIENT_ID")
	val aPPLECLIENTID: String? = null,
	@SerializedName("REDIRECT_URI")
	val rEDIRECTURI: String? = null,
	@SerializedName("is_allow")
	val isAllow: Int? = null,
	@SerializedName("GOOGLE")
	val gOOGLE: String? = null
)
