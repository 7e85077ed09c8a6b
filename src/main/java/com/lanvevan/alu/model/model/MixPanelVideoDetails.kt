package com.lanvevan.alu.model.model

/**
 * Video values sent to Mixpanel by trackVideoDetails, in the order callers pass them.
 */
data class MixPanelVideoDetails(
    val contentId: String? = null,
    val contentTitle: String? = null,
    val contentRated: String? = null,
    val contentLanguage: String? = null,
    val contentGenre: String? = null,
    val contentTotlaDuration: String? = null,
    val contentPlayedDuration: String? = null,
    val contentType: String? = null,
    val contentShowName: String? = null,
    val contentShowSeasonNumber: String? = null,
    val contentShowEpisodeNumber: String? = null,
    val subContentType: String? = null,
    val source: String? = null
)
