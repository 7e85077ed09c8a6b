/*
 * Describes one connect entry read by Gson; every field is nullable and defaults to null, so
 * absent JSON keys simply stay null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class ConnectItem(
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("link")
	val link: String? = null,
	@field:SerializedName("is_allow")
	val isAllow: Int? = null,
	@field:SerializedName("type")
	val type: String? = null,
	@field:SerializedName("heading")
	val heading: String? = null,
	@field:SerializedName("connect_allow")
	val connectAllow: Int? = null
)
