/*
 * Maps a JSON object onto three nested button objects, a Description and an integer is_allow flag.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PackageHistory(
    @SerializedName("biling_btn") val bilingBtn: BilingBtn? = null,
    @SerializedName("cancle_subscription_btn") val cancleSubscriptionBtn: CancleSubscriptionBtn? = null,
    @SerializedName("delete_account_btn") val deleteAccountBtn: DeleteAccountBtn? = null,
    @SerializedName("description") val description: Description? = null,
    @SerializedName("is_allow") val isAllow: Int? = null
)
