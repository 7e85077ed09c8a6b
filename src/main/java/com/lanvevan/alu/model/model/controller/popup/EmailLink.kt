package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.c

/**
 * All five parts default to null, so a no-argument instance is valid.
 */
data class EmailLink(
    @c("heading")
    val heading: Heading? = null,
    @c("input_field")
    val inputField: InputField? = null,
    @c("popup_allow")
    val popupAllow: Int? = null,
    @c("logo")
    val logo: Logo? = null,
    @c("submit_btn")
    val submitBtn: SubmitBtn? = null
)
