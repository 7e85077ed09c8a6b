/*
 * Gson maps a parental email verification popup's JSON onto this class, binding each property to
 * its snake_case key.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON stay null.
 */
data class ParentalEmailVerify(

    @SerializedName("email_field")
    val emailField: EmailField? = null,

    @SerializedName("field_icon")
    val fieldIcon: FieldIcon? = null,

    @SerializedName("heading")
    val heading: Heading? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null,

    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null,

    @SerializedName("forgot_password")
    val forgotPassword: ForgotPassword? = null
)
