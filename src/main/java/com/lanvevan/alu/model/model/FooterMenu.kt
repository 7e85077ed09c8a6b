/*
 * Groups the footer sections of a JSON response into one object, which Gson fills using the
 * snake_case key in each SerializedName annotation.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Both the lists and their elements are nullable, so a missing key, a JSON null or a null array
 * entry each arrives as null, and callers must check both levels; footerVersion is the only field
 * here that is a single object rather than a list.
 */
data class FooterMenu(

    @SerializedName("footer_share")
    val footerShare: List<FooterShareItem?>? = null,

    @SerializedName("top_zendenor_shows")
    val topZendenorShows: List<TopZendenorShowsItem?>? = null,

    @SerializedName("latest_zendenor_originals")
    val latestZendenorOriginals: List<LatestZendenorOriginalsItem?>? = null,

    @SerializedName("footer_logo")
    val footerLogo: List<FooterLogoItem?>? = null,

    @SerializedName("footer_download")
    val footerDownload: List<FooterDownloadItem?>? = null,

    @SerializedName("footer_version")
    val footerVersion: FooterVersion? = null,

    @SerializedName("company")
    val company: List<CompanyItem?>? = null,

    @SerializedName("footer_term")
    val footerTerm: List<FooterTermItem?>? = null,

    @SerializedName("connect")
    val connect: List<ConnectItem?>? = null,

    @SerializedName("customer")
    val customer: List<CustomerItem?>? = null
)
