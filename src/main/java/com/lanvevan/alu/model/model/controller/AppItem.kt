/*
 * Maps one JSON object of app configuration for Gson, which fills each backing field from the key
 * named in its SerializedName annotation; the @field: target puts that annotation on the field
 * that Gson reads.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and an absent key
 * leaves its property null; the lists may also hold null entries, so callers must check both
 * levels.
 */
data class AppItem(

	@field:SerializedName("troubleshoot")
	val troubleshoot: List<TroubleshootItem?>? = null,

	@field:SerializedName("toolbar_ads")
	val toolbarAds: ToolBarAds? = null,

	@field:SerializedName("settings")
	val settings: List<SettingsItem?>? = null,

	@field:SerializedName("pagination")
	val pagination: String? = null,

	@field:SerializedName("user_logo")
	val userLogo: String? = null,

	@field:SerializedName("banner")
	val banner: String? = null,

	@field:SerializedName("menu")
	val menu: List<MenuItem?>? = null,

	@field:SerializedName("hamburger")
	val hamburger: List<HamburgerItem?>? = null,

	@field:SerializedName("delete_account")
	val deleteAccount: DeleteAccount? = null,

	@field:SerializedName("hamburger_navigation")
	val hamburgerNavigation: String? = null,

	@field:SerializedName("download_content")
	val downloadContent: List<DownloadContentItem?>? = null,

	@field:SerializedName("subtitle")
	val subtitle: List<SubtitleItem?>? = null,

	@field:SerializedName("parental_tv")
	val parentalTv: ParentalTv? = null,

	@field:SerializedName("free_logo")
	val freeLogo: String? = null,

	@field:SerializedName("crown_logo")
	val crownLogo: String? = null,

	@field:SerializedName("banner_type")
	val bannerType: String? = null,

	@field:SerializedName("details_banner")
	val detailsBanner: DetailsBanner? = null,

	@field:SerializedName("account")
	val account: List<AccountItem?>? = null
)
