package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.c

/**
 * isAllow is an Int, not a Boolean; both fields default to null.
 */
data class EmailField(
    @c("is_allow")
    val isAllow: Int? = null,
    @c("placeholder")
    val placeholder: String? = null
)
