/*
 * Holds one Gson-mapped JSON section made of a title, an is_allow number and a list of DataItem
 * entries.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class MobileAndTablet(
    @SerializedName("data")
    val `data`: List<DataItem>?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("title")
    val title: String?=null
)
