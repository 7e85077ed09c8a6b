package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.c

/**
 * Every part, popupAllow included, defaults to null; callers must check each before use.
 */
data class EmailVerifyAlert(
    @c("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @c("verify_btn")
    val verifyBtn: VerifyBtn? = null,
    @c("warning_error")
    val warningError: WarningError? = null,
    @c("popup_allow")
    val popupAllow: Int? = null,
    @c("logo")
    val logo: Logo? = null,
    @c("description")
    val description: Description? = null
)
