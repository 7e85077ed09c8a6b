/*
 * Describes one app-section configuration as Gson decodes it, mixing plain strings, nested objects
 * and lists of further item types, each left at its null default when its JSON key is absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * The lists are nullable at two levels, as in List<SettingsItem?>?, so a caller must check the
 * list and then each element before use.
 */
data class AppItem(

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

    @field:SerializedName("details_banner")
    val detailsBanner: DetailsBanner? = null,

    @field:SerializedName("account")
    val account: List<AccountItem?>? = null
)
