/*
 * Gson maps JSON keys onto these fields through @field:SerializedName, so Kotlin names like
 * uASetting can differ from wire keys like UA_setting.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Every value defaults to null, so a key missing from the JSON stays null, and the lists may also
 * hold null items.
 */
data class PlayerItem(

	@field:SerializedName("watermarking")
	val watermarking: List<WatermarkingItem?>? = null,

	@field:SerializedName("ads_configure")
	val adsConfigure: Int? = null,

	@field:SerializedName("free_preview")
	val freePreview: List<FreePreviewItem?>? = null,

	@field:SerializedName("auto_play_feature")
	val autoPlayFeature: Int? = null,

	@field:SerializedName("auto_play_detail")
	val autoPlayDetail: Int? = null,

	@field:SerializedName("subtitle")
	val subtitle: Int? = null,

	@field:SerializedName("UA_setting")
	val uASetting: UASetting? = null,

	@field:SerializedName("auto_playassets")
	val autoPlayassets: Int? = null
)
