/*
 * Gson maps the sign-up form settings here, with one nested object per section such as password,
 * date of birth, mobile, email and terms.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its whole section null, so callers must null-check a section before reading
 * it.
 */
data class Signup(
    @SerializedName("password")
    val password: Password?=null,
    @SerializedName("dob")
    val dob: Dob?=null,
    @SerializedName("mobile")
    val mobile: Mobile?=null,
    @SerializedName("sms_email_updates")
    val smsEmailUpdates: SmsEmailUpdates?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("age_restriction")
    val ageRestriction: AgeRestriction?=null,
    @SerializedName("email")
    val email: Email?=null,
    @SerializedName("term_condition")
    val termCondition: TermCondition?=null
)
