/*
 * Gson fills these sign-up settings from JSON; all but title are nested objects.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class Signup(

    @SerializedName("password")
    val password: Password? = null,

    @SerializedName("dob")
    val dob: Dob? = null,

    @SerializedName("mobile")
    val mobile: Mobile? = null,

    @SerializedName("sms_email_updates")
    val smsEmailUpdates: SmsEmailUpdates? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("age_restriction")
    val ageRestriction: AgeRestriction? = null,

    @SerializedName("email")
    val email: Email? = null,

    @SerializedName("term_condition")
    val termCondition: TermCondition? = null
)
