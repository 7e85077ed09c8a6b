package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.c

/**
 * Reuses the Heading, Logo, Description and SubmitBtn types; every field defaults to null.
 */
data class EmailVerifySuccess(
    @c("heading")
    val heading: Heading? = null,
    @c("popup_allow")
    val popupAllow: Int? = null,
    @c("success_icon")
    val successIcon: SuccessIcon? = null,
    @c("logo")
    val logo: Logo? = null,
    @c("description")
    val description: Description? = null,
    @c("submit_btn")
    val submitBtn: SubmitBtn? = null
)
