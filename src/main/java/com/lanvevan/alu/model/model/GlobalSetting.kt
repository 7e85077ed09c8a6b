/*
 * Holds global settings that Gson reads from JSON: login flags, SMS hour and day limits, and
 * mobile lengths keyed india and ROW, each a nullable Int.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class GlobalSetting(

	@field:SerializedName("is_mobile_login")
	val isMobileLogin: Int? = null,

	@field:SerializedName("sms_max_day_limit")
	val smsMaxDayLimit: Int? = null,

	@field:SerializedName("ROW_mobile_length")
	val rOWMobileLength: Int? = null,

	@field:SerializedName("ROW_mobile_min_length")
	val rOWMobileMinLength: Int? = null,

	@field:SerializedName("sms_max_hour_limit")
	val smsMaxHourLimit: Int? = null,

	@field:SerializedName("is_custom")
	val isCustom: Int? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("india_mobile_length")
	val indiaMobileLength: Int? = null,

	@field:SerializedName("india_mobile_min_length")
	val indiaMobileMinLength: Int? = null,

	@field:SerializedName("is_email_login")
	val isEmailLogin: Int? = null
)
