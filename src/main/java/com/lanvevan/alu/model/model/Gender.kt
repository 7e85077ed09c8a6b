package com.lanvevan.alu.model.model

import com.google.gson.annotations.c

/**
 * All three fields default to null; callers must null-check before use.
 */
data class Gender(@c("is_allow") val isAllow : Int? = null,
                  @c("text") val text : String? = null,
                  @c("placeholder") val placeholder : String? = null)
