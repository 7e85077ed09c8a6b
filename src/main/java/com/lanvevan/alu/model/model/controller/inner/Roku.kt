/*
 * Has the same shape as MobileAndTablet: a title, an is_allow number and a DataItem list, each
 * null when absent.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class Roku(
    @SerializedName("data")
    val `data`: List<DataItem>?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("title")
    val title: String?=null
)
