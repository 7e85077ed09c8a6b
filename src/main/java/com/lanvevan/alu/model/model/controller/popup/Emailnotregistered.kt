package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.c

/**
 * Carries both cancelBtn and tryagainBtn; all five fields default to null.
 */
data class Emailnotregistered(
    @c("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @c("popup_allow")
    val popupAllow: Int? = null,
    @c("logo")
    val logo: Logo? = null,
    @c("description")
    val description: Description? = null,
    @c("tryagain_btn")
    val tryagainBtn: TryagainBtn? = null
)
