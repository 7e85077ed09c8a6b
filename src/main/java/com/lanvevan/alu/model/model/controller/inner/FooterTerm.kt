/*
 * Holds three optional footer sections, each read by Gson from its snake_case key; absent keys
 * leave null.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class FooterTerm(

	@field:SerializedName("privacy_policy")
	val privacyPolicy: PrivacyPolicy? = null,

	@field:SerializedName("site_map")
	val siteMap: SiteMap? = null,

	@field:SerializedName("term_of_use")
	val termOfUse: TermOfUse? = null
)
