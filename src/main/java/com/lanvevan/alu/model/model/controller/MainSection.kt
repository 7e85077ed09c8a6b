/*
 * Groups nested models for the settings, delete_account, manage_payment, purchases and profile
 * keys with an integer is_allow value. Gson fills each property from its key and leaves absent
 * ones null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class MainSection(
    @SerializedName("settings")
    val settings: Settings? = null,
    @SerializedName("delete_account")
    val deleteAccount: DeleteAccount? = null,
    @SerializedName("manage_payment")
    val managePayment: ManagePayment? = null,
    @SerializedName("purchases")
    val purchases: Purchases? = null,
    @SerializedName("profile")
    val profile: Profile? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)
