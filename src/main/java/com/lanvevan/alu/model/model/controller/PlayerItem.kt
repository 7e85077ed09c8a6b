/*
 * Gson fills this player configuration from JSON, matching each property to the key named in its
 * SerializedName annotation rather than to the property's own name, so ads_visible lands in
 * customAdsDataModel. Flags arrive as nullable Int values, and nested objects such as PlayerIcons
 * and PlayerLiveImg are parsed into their own classes.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null;
 * callers must null-check each list and each element, since the lists are typed to hold null
 * items.
 */
data class PlayerItem(

	@SerializedName("ads_configure")
	val adsConfigure: Int? = null,

	@SerializedName("free_preview")
	val freePreview: List<FreePreviewItem?>? = null,

	@SerializedName("ads_visible")
	val customAdsDataModel: AdVisibleItem? = null,

	@SerializedName("google_ads")
	val google_ads: GoogleAdsConfigModel? = null,

	@SerializedName("auto_play_detail")
	val autoPlayDetail: Int? = null,

	@SerializedName("player_live_img")
	val playerLiveImg: PlayerLiveImg? = null,

	@SerializedName("UA_setting")
	val uASetting: UASetting? = null,

	@SerializedName("age_constent_navigation")
	val ageConstentNavigation: Int? = null,

	@SerializedName("Hls")
	val hls: List<HlsItem?>? = null,

	@SerializedName("watermarking")
	val watermarking: List<WatermarkingItem?>? = null,

	@SerializedName("Dash")
	val dash: List<DashItem?>? = null,

	@SerializedName("player_icons")
	val playerIcons: PlayerIcons? = null,

	@SerializedName("auto_play_feature")
	val autoPlayFeature: Int? = null,

	@SerializedName("subtitle")
	val subtitle: Int? = null,

	@SerializedName("auto_playassets")
	val autoPlayassets: Int? = null
)
