/*
 * Maps one popup's JSON block onto typed fields, with Gson matching each snake_case key to a field
 * through its SerializedName annotation.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the JSON leaves its field null.
 */
data class CreateParental(
    @field:SerializedName("set_restrictions")val setRestrictions: SetRestrictions? = null,
    @field:SerializedName("heading") val heading: Heading? = null,
    @field:SerializedName("popup_allow") val popupAllow: Int? = null,
    @field:SerializedName("enter_key") val enterKey: EnterKey? = null,
    @field:SerializedName("logo") val logo: Logo? = null,
    @field:SerializedName("description") val description: Description? = null,
    @field:SerializedName("confirm_key") val confirmKey: ConfirmKey? = null,
    @field:SerializedName("submit_btn") val submitBtn: SubmitBtn? = null
)
