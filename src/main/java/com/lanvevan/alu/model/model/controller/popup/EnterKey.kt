package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.c

/**
 * Mirrors EmailField: a nullable Int isAllow plus a text string, both null by default.
 */
data class EnterKey(
    @c("is_allow")
    val isAllow: Int? = null,
    @c("text")
    val text: String? = null
)
