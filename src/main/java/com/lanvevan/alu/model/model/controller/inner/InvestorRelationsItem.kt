/*
 * One investor relations entry: sub_category_list may hold null elements, and data is untyped, so
 * Gson yields maps, strings or Double numbers for its elements.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class InvestorRelationsItem(

	@field:SerializedName("data")
	val data: List<Any?>? = null,

	@field:SerializedName("sub_category_list")
	val subCategoryList: List<SubCategoryListItem?>? = null,

	@field:SerializedName("is_sub_category")
	val isSubCategory: Int? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("type")
	val type: String? = null
)
