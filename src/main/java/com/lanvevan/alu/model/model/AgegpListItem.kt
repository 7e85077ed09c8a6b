/*
 * Maps one age-group entry from JSON through Gson, reading every key as a nullable String.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * The bounds min and max arrive as text, so a numeric range check must parse them first, and
 * nothing here ensures that min is not above max.
 */
data class AgegpListItem(
	@SerializedName("min")
	val min: String? = null,
	@SerializedName("max")
	val max: String? = null,

	@SerializedName("age_group")
	val ageGroup: String? = null,

	@SerializedName("created")
	val created: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("status")
	val status: String? = null
)
