/*
 * Holds one package or subscription record decoded by Gson, with each property bound to the
 * snake_case JSON key named in its SerializedName annotation. Every property is nullable and
 * defaults to null, so a key absent from the payload leaves its property null rather than failing
 * the parse. Prices, dates, flags and limits arrive as strings, while region_type, is_special and
 * gateway_type arrive as integers.
 */
package com.lanvevan.alu.model.model.user_package

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson build an instance before filling fields. country_code is typed List<Any?>, so
 * its elements come back as whatever Gson infers for each JSON value.
 */
data class PackagesListItem(
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("cancelled_at") val cancelledAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("region_type") val regionType: Int? = null,
    @SerializedName("package_id") val packageId: String? = null,
    @SerializedName("base_pkg_id") val basePkgId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("package_type") val packageType: String? = null,
    @SerializedName("discounted_price") val discountedPrice: String? = null,
    @SerializedName("subscription_id") val subscriptionId: String? = null,
    @SerializedName("is_special") val isSpecial: Int? = null,
    @SerializedName("tax_value") val taxValue: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("package_mode") val packageMode: String? = null,
    @SerializedName("restriction_type") val restrictionType: String? = null,
    @SerializedName("period") val period: String? = null,
    @SerializedName("have_discount") val haveDiscount: String? = null,
    @SerializedName("discount_val") val discountVal: String? = null,
    @SerializedName("gateway_type") val gatewayType: Int? = null,
    @SerializedName("local_user") val localUser: String? = null,
    @SerializedName("subscription_start") val subscriptionStart: String? = null,
    @SerializedName("discount_type") val discountType: String? = null,
    @SerializedName("period_interval") val periodInterval: String? = null,
    @SerializedName("country_code") val countryCode: List<Any?>? = null,
    @SerializedName("device_restriction") val deviceRestriction: String? = null,
    @SerializedName("download_limit") val downloadLimit: String? = null,
    @SerializedName("state_code") val stateCode: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("subscription_end") val subscriptionEnd: String? = null,
    @SerializedName("invoice_url") val invoiceUrl: String? = null,
    @SerializedName("is_cancelled") val isCancelled: String? = null,
)
