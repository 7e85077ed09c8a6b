/*
 * Gson fills these nullable properties from snake_case JSON keys: cancel and continue buttons, a
 * warning error, a logo, a description and an integer popup_allow flag.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class Failed(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("warning_error")
    val warningError: WarningError? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("continue_btn")
    val continueBtn: ContinueBtn? = null
)
