/*
 * Groups eight nested settings sections, each bound by Gson to a snake_case JSON key. A section
 * absent from the payload stays null, so readers must null-check every field.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class SettingsItem(

	@SerializedName("notification")
	val notification: Notification? = null,

	@SerializedName("download")
	val download: Download? = null,

	@SerializedName("referred_language")
	val referredLanguage: ReferredLanguage? = null,

	@SerializedName("activation_code")
	val activationCode: ActivationCode? = null,

	@SerializedName("hd_video_download")
	val hdVideoDownload: HdVideoDownload? = null,

	@SerializedName("auto_play")
	val autoPlay: AutoPlay? = null,

	@SerializedName("continue_watching")
	val continueWatching: ContinueWatching? = null,

	@SerializedName("parental")
	val parental: Parental? = null
)
