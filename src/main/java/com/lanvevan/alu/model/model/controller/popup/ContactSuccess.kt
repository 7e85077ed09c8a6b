/*
 * Groups the parts of a popup read from JSON: an integer popup_allow flag plus nested cancel and
 * continue buttons, icon, logo and description objects.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

/**
 * Each nested object is nullable, so callers check it before reading its fields.
 */
data class ContactSuccess(

    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,

    @SerializedName("popup_allow")
    val popupAllow: Int? = null,

    @SerializedName("success_icon")
    val successIcon: SuccessIcon? = null,

    @SerializedName("logo")
    val logo: Logo? = null,

    @SerializedName("description")
    val description: Description? = null,

    @SerializedName("continue_btn")
    val continueBtn: ContinueBtn? = null
)
