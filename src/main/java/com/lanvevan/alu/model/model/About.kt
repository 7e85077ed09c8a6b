/*
 * Gson model pairing the privacy_policy and term_of_use objects; a missing key leaves its field
 * null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class About(

	@field:SerializedName("privacy_policy")
	val privacyPolicy: PrivacyPolicy? = null,

	@field:SerializedName("term_of_use")
	val termOfUse: TermOfUse? = null
)
