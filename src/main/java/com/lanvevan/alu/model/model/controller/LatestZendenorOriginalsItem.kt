/*
 * Gson-mapped JSON item with name, link and heading strings and two separate integer flags,
 * is_allow and originals_allow.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any field left unset stays null.
 */
data class LatestZendenorOriginalsItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("originals_allow")
	val originalsAllow: Int? = null,

	@SerializedName("heading")
	val heading: String? = null
)
