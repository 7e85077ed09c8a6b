/*
 * One entry of the Form list, grouping five content sections read by Gson; missing keys leave
 * null, and faq and investor_relations arrive as arrays.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class FormItem(

	@field:SerializedName("careers")
	val careers: Careers? = null,

	@field:SerializedName("devices")
	val devices: Devices? = null,

	@field:SerializedName("faq")
	val faq: List<FaqItem>? = null,

	@field:SerializedName("about")
	val about: About? = null,

	@field:SerializedName("investor_relations")
	val investorRelations: List<InvestorRelationsItem>? = null
)
