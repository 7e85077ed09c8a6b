/*
 * Holds one Gson-parsed JSON object whose snake_case and mixed-case keys are mapped to Kotlin
 * names by @SerializedName, with nested item lists and several plain string entries. Every
 * property defaults to null, so both an absent key and an explicit JSON null leave it null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * List fields and their elements are nullable, so callers must null-check both because no
 * empty-list fallback is supplied.
 */
data class TV(

	@SerializedName("settings")
	val settings: List<SettingsItem?>? = null,

	@SerializedName("hamburger_tv_navigation")
	val hamburgerTvNavigation: String? = null,

	@SerializedName("QRCode")
	val qRCode: List<QRCodeItem?>? = null,

	@SerializedName("delete_account")
	val deleteAccount: DeleteAccount? = null,

	@SerializedName("cancel_subscription")
	val cancelSubscription: CancelSubscription? = null,

	@SerializedName("tv_banner")
	val tvBanner: String? = null,

	@SerializedName("menu")
	val menu: List<MenuItem?>? = null,

	@SerializedName("hamburger")
	val hamburger: List<HamburgerItem?>? = null,

	@SerializedName("account")
	val account: List<AccountItem?>? = null,

	@SerializedName("user_tv_logo")
	val userTvLogo: String? = null,

	@SerializedName("tv_pagination")
	val tvPagination: String? = null
)
