/*
 * Gson model for an object holding "privacy_policy" and "term_of_use" entries; absent keys leave
 * them null.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class About(

	@field:SerializedName("privacy_policy")
	val privacyPolicy: PrivacyPolicy? = null,

	@field:SerializedName("term_of_use")
	val termOfUse: TermOfUse? = null
)
