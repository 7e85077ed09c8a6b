/*
 * Gson maps the sign-in screen settings here, grouping the social, email and mobile login blocks
 * with the logo, title and terms data.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
data class Signin(
    @SerializedName("social_login")
    val socialLogin: SocialLogin?=null,
    @SerializedName("logo")
    val logo: Logo?=null,
    @SerializedName("term_conditon")
    val termConditon: TermConditon?=null,
    @SerializedName("email_login")
    val emailLogin: EmailLogin?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("mobile_login")
    val mobileLogin: MobileLogin?=null,
    @SerializedName("forgot_password")
    val forgotPassword: Int?=null

)
