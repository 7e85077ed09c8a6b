package com.lanvevan.alu.model.model

/**
 * Content values sent to Mixpanel for watch list, download and share events. watchList is "true"
 * or "false" for an add or a removal, and null otherwise.
 */
data class MixPanelWatchListModel(
    val watchList: String? = null,
    val contentTitle: String? = null,
    val contentType: String? = null,
    val showName: String? = null,
    val showSeason: String? = null,
    val contentGenre: String? = null,
    val contentId: String? = null,
    val episodeNo: String? = null,
    val contentDuration: String? = null,
    val contentRated: String? = null,
    val contentLang: String? = null
)
