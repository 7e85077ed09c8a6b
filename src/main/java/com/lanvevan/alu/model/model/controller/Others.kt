/*
 * Holds a block of settings that Gson parses from JSON. Each @SerializedName maps one JSON key to
 * a property, and nested objects such as OtpScreen become their own data classes. Numeric settings
 * stay as raw Int values, and nothing here reads or checks them. Every property is nullable and
 * defaults to null, so callers must handle a missing key.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Gson matches key names exactly, including case, which is why BillingEnforcement and ContinueFree
 * keep their capital letters while the other keys do not.
 */
data class Others(
    @SerializedName("empty_notification") val emptyNotification: EmptyNotification? = null,
    @SerializedName("age_rating") val age_rating: Int? = null,
    @SerializedName("language") val language: Int? = null,
    @SerializedName("genre") val genre: Int? = null,
    @SerializedName("year") val year: Int? = null,
    @SerializedName("player_ads") val playerAds: Int? = null,
    @SerializedName("payment_mode") val paymentMode: Int? = null,
    @SerializedName("password_policy") val passwordPolicy: PasswordPolicy? = null,
    @SerializedName("application_update") val applicationUpdate: ApplicationUpdate? = null,
    @SerializedName("subscription_btn") val subscription_btn: SubscriptionButton? = null,
    @SerializedName("episode_dropdown_enable") val episodeDropdownEnable: Int? = null,
    @SerializedName("BillingEnforcement") val billingEnforcement: BillingEnforcement? = null,
    @SerializedName("restore_subscription") val restoreSubscription: RestoreSubscription? = null,
    @SerializedName("season_dropdown_enable") val seasonDropdownEnable: Int? = null,
    @SerializedName("ContinueFree") val continueFree: ContinueFree? = null,
    @SerializedName("restore_purchase") val restorePurchase: RestorePurchase? = null,
    @SerializedName("is_guest_discount") val isGuestDiscount: GuestDiscount? = null,
    @SerializedName("package_stacking") val packageStacking: PackageStacking? = null,
    @SerializedName("otp_screen") val otpScreen: OtpScreen? = null,
)
