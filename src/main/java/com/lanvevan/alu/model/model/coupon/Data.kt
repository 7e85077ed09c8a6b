/*
 * Describes the package carried in a coupon reply, mapping snake_case JSON keys such as
 * package_mode onto camelCase properties.
 */
package com.lanvevan.alu.model.model.coupon

import com.google.gson.annotations.SerializedName

/**
 * Price is read as a nullable Double and interval as a nullable Int.
 */
data class Data(
    @SerializedName("package_mode")
	val packageMode: String? = null,

	@SerializedName("period")
	val period: String? = null,

	@SerializedName("price")
	val price: Double? = null,

	@SerializedName("interval")
	val interval: Int? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("package_id")
	val packageId: String? = null
)
