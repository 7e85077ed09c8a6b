/*
 * Groups one JSON object per provider, each under its own SerializedName key, into nullable nested
 * models that Gson builds recursively.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON leave their fields null.
 */
data class ThirdPartyItem(
	@SerializedName("AppSFLYER")
	val appSFLYER: AppSFLYER? = null,
	@SerializedName("WebENGAGE")
	val webENGAGE: WebENGAGE? = null,
	@SerializedName("MixPanel")
	val mixPanel: MixPanel? = null,
	@SerializedName("MailCHIMP")
	val mailCHIMP: MailCHIMP? = null,
	@SerializedName("GOOGLE_ANALYTICS")
	val gOOGLEANALYTICS: GOOGLEANALYTICS? = null,
	@SerializedName("APPLE_APP")
	val aPPLEAPP: APPLEAPP? = null,
	@SerializedName("Moengage")
	val moengage: Moengage? = null,
	@SerializedName("SOCIAL_WEB")
	val sOCIALWEB: SOCIALWEB? = null,
	@SerializedName("FreshDesk")
	val freshDesk: FreshDesk? = null,
	@SerializedName("GOOGLE_CAPTCHA")
	val gOOGLECAPTCHA: GOOGLECAPTCHA? = null,
	@SerializedName("PAYU")
	val payU: PAYU? = null
)
