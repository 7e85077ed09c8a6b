/*
 * One job posting with post name, description, location and department strings plus an is_allow
 * integer; every field is nullable, so absent keys leave null.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class JobOpeningsItem(

	@field:SerializedName("post_name")
	val postName: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("department")
	val department: String? = null
)
