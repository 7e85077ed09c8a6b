/*
 * Gson maps the parental success popup's JSON here; every field is nullable with a null default,
 * so absent keys read as null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class ParentalSuccess(

    @SerializedName("heading")
    val heading: Heading? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("success_msg")
    val successMsg: SuccessMsg? = null,

    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null
)
