/*
 * Describes the sign-in screen as Gson reads it: nested objects for each login option, the logo
 * and terms, plus a title and an integer forgot_password flag.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Signin(

	@field:SerializedName("social_login")
	val socialLogin: SocialLogin? = null,

	@field:SerializedName("logo")
	val logo: Logo? = null,

	@field:SerializedName("term_conditon")
	val termConditon: TermConditon? = null,

	@field:SerializedName("email_login")
	val emailLogin: EmailLogin? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("mobile_login")
	val mobileLogin: MobileLogin? = null,

	@field:SerializedName("forgot_password")
	val forgotPassword: Int? = null
)
