/*
 * Holds a JSON response that Gson maps by the SerializedName keys; every field is nullable and
 * defaults to null, so any key missing from the JSON stays null.
 */
package com.lanvevan.alu.model.model.user_package

import com.google.gson.annotations.SerializedName

data class CheckUserPackageResponse(
	@SerializedName("gift")
	val gift: String? = null,

	@SerializedName("free_days")
	val freeDays: String? = null,

	@SerializedName("is_subscriber")
	val isSubscriber: String? = null,

	@SerializedName("subs_vod_item")
	val subsVodItem: List<Any?>? = null,

	@SerializedName("subs_live_item")
	val subsLiveItem: List<Any?>? = null,

	@SerializedName("packages_list")
	val packagesList: List<PackagesListItem?>? = null
)
