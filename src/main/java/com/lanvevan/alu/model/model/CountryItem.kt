/*
 * Gson reads one country's login, SMS-limit, mobile-length and dial-code settings from the JSON
 * keys named in each annotation; any absent key leaves its property null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Keys starting with is_ are read as Int?, not Boolean, so callers compare numbers.
 */
data class CountryItem(

	@field:SerializedName("is_mobile_login")
	val isMobileLogin: Int? = null,

	@field:SerializedName("sms_max_day_limit")
	val smsMaxDayLimit: Int? = null,

	@field:SerializedName("mobile_length")
	val mobileLength: Int? = null,

	@field:SerializedName("dial_code")
	val dialCode: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("sms_max_hour_limit")
	val smsMaxHourLimit: Int? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("is_email_login")
	val isEmailLogin: Int? = null
)
