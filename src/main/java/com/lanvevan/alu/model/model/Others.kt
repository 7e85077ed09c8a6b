/*
 * Gson-mapped group of nested notification, password policy and continue-free objects plus an
 * integer player_ads value.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * The continueFree property is matched to the exact key "ContinueFree", unlike the snake_case
 * keys, since Gson compares names case-sensitively.
 */
data class Others(
    @field:SerializedName("empty_notification")
    val emptyNotification: EmptyNotification? = null,
    @field:SerializedName("player_ads")
    val playerAds: Int? = null,
    @field:SerializedName("password_policy")
    val passwordPolicy: PasswordPolicy? = null,
    @field:SerializedName("ContinueFree")
    val continueFree: ContinueFree? = null
)
