/*
 * Gson decodes a heading, a sub_heading and seven numbered step strings into this holder, and each
 * one stays null when its key is missing.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Properties are matched to JSON keys by name, so the shuffled step order changes nothing.
 */
data class CancelSubscription(
	@SerializedName("step6") val step6: String? = null,
	@SerializedName("step7") val step7: String? = null,
	@SerializedName("step4") val step4: String? = null,
	@SerializedName("step5") val step5: String? = null,
	@SerializedName("heading") val heading: String? = null,
	@SerializedName("sub_heading") val subHeading: String? = null,
	@SerializedName("step2") val step2: String? = null,
	@SerializedName("step3") val step3: String? = null,
	@SerializedName("step1") val step1: String? = null
)
