/*
 * Gson maps each JSON key of one side menu entry onto a nullable field of this record.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class SideMenuItem(
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("is_allow")
    val isAllow: Int?=null,
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("type")
    val type: String?=null
)
