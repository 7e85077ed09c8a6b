/*
 * Groups the footer's sections into one object deserialized by Gson. Most sections are lists of
 * their own entry types, such as FooterShareItem or FooterTermItem, while footer_version holds a
 * single FooterVersion.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a section that is absent from the JSON, or sent as null,
 * stays null rather than becoming an empty list, and callers must null-check each one.
 */
data class FooterMenu(

    @field:SerializedName("footer_share")
    val footerShare: List<FooterShareItem>? = null,

    @field:SerializedName("top_zendenor_shows")
    val topZendenorShows: List<TopZendenorShowsItem>? = null,

    @field:SerializedName("latest_zendenor_originals")
    val latestZendenorOriginals: List<LatestZendenorOriginalsItem>? = null,

    @field:SerializedName("footer_logo")
    val footerLogo: List<FooterLogoItem>? = null,

    @field:SerializedName("footer_download")
    val footerDownload: List<FooterDownloadItem>? = null,

    @field:SerializedName("footer_version")
    val footerVersion: FooterVersion? = null,

    @field:SerializedName("company")
    val company: List<CompanyItem>? = null,

    @field:SerializedName("footer_term")
    val footerTerm: List<FooterTermItem>? = null,

    @field:SerializedName("connect")
    val connect: List<ConnectItem>? = null,

    @field:SerializedName("customer")
    val customer: List<CustomerItem>? = null
)
