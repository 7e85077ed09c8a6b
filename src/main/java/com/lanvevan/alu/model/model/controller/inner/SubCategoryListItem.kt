/*
 * Gson-mapped named group carrying an is_allow number and a list of DataItem entries, all
 * nullable.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class SubCategoryListItem(
    @SerializedName("data")
    val `data`: List<DataItem>?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null
)
