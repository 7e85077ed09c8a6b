/*
 * Models the settings payload that Gson fills from JSON, with one nullable property per settings
 * section, each keyed by the snake_case name in its annotation. Every property defaults to null,
 * so a section absent from the response stays null instead of failing to parse, and callers must
 * null-check each one.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin generates a no-argument constructor that Gson can use.
 * The key payment_gateway_visibility_UCB keeps its mixed case, and Gson matches it exactly.
 */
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
	val parental: Parental? = null,

	@SerializedName("troubleshoot")
	val troubleshoot: Troubleshoot? = null,

	@SerializedName("subtitles")
	val subtitles: Subtitles? = null,

	@SerializedName("faq")
	val faq: Faq? = null,

	@SerializedName("privacy_policy")
	val privacyPolicy: PrivacyPolicy? = null,

	@SerializedName("about")
	val about: About? = null,

	@SerializedName("account_details")
	val accountDetails: AccountDetails? = null,

	@SerializedName("language")
	val language: Language? = null,

	@SerializedName("term_of_use")
	val termOfUse: TermOfUse? = null,

	@SerializedName("subscription")
	val subscription: Subscription? = null,

	@SerializedName("parental_lock")
	val parentalLock: ParentalLock? = null,

	@SerializedName("sign_out")
	val signOut: SignOut? = null,

	@SerializedName("payment_gateway_visibility")
	val paymentGatewayVisibility: PaymentGatewayVisibility? = null,

	@SerializedName("payment_gateway_visibility_UCB")
	val paymentGatewayVisibilityUCB: PaymentGatewayVisibilityUCB? = null
)
