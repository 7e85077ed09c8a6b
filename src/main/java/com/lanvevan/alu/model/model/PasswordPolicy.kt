/*
 * Gson model of a password policy: a description, a rule string and an integer is_allow, each null
 * when absent.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class PasswordPolicy(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("rule")
    val rule: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
