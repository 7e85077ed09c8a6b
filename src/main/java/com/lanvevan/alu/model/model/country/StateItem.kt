/*
 * One state entry; is_allow is read as an integer and stays null when absent.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class StateItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null
)
