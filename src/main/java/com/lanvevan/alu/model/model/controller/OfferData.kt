/*
 * Carries one offer parsed by Gson, with each annotated property read from its serialized JSON key
 * and a Drawable property stored alongside.
 */
package com.lanvevan.alu.model.model.controller

import android.graphics.drawable.Drawable

import com.google.gson.annotations.SerializedName

/**
 * JSON-backed properties are nullable and default to null, so absent keys stay null, but
 * urlDrawable has no serialized name or default, so code constructing an OfferData must pass one.
 */
data class OfferData(
    @field:SerializedName("id") val offerId: Int? = null,
    @field:SerializedName("offer_package_id") val offer_package_id: Int? = null,
    @field:SerializedName("offer_desc") val offerDesc: String? = null,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("is_allow") val isAllow: Int? = null,
    @field:SerializedName("offer_coupon_code") val offerCouponCode: String? = null,
    @field:SerializedName("offers_percentage") val offersPercentage: String? = null,
    @field:SerializedName("offer_price") val offerPrice: Int? = null,
    @field:SerializedName("offer_validity") val offerValidity: String? = null,
    @field:SerializedName("offer_currency") val offerCurrency: String? = null,
    @field:SerializedName("offer_discount_amount") val offerDiscountAmount: Int? = null,
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("device_allow") val deviceAllow: DeviceAllow? = null,
    var urlDrawable: Drawable,
)
