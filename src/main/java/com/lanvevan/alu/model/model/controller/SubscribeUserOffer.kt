/*
 * Holds a subscription offer payload as Gson reads it from JSON, with each property bound by
 * @SerializedName to its snake_case key rather than to its Kotlin name. The offer carries popup
 * settings (allow flag, days, display, title, logo, text, push date) plus three parallel button
 * groups. Each group repeats one shape: an Int flag, label, package id, discount, coupon code,
 * validity, currency, recommend flag and a DeviseAllowStacking value. The class does not validate
 * or combine fields, so readers must null-check each one.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so the JVM gets a no-arg constructor, and a key missing from
 * the JSON leaves its property null instead of failing. Flags such as is_allow and the recommend
 * values arrive as Int, not Boolean. Discount, validity, currency and push_date stay raw strings
 * and are not parsed here.
 */
data class SubscribeUserOffer(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("days")
    val days: Int? = null,
    @SerializedName("display")
    val display: Int? = null,
    @SerializedName("offer_title")
    val offer_title: String? = null,
    @SerializedName("popup_logo")
    val popup_logo: PopUpLogo? = null,
    @SerializedName("button1_device_allow")
    val button1_device_allow: DeviseAllowStacking? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("button1")
    val button1: Int? = null,
    @SerializedName("push_date")
    val push_date: String? = null,
    @SerializedName("button1_label")
    val button1_label: String? = null,
    @SerializedName("button1_package_id")
    val button1_package_id: Int? = null,
    @SerializedName("button1_discount")
    val button1_discount: String? = null,
    @SerializedName("button1_coupon_code")
    val button1_coupon_code: String? = null,
    @SerializedName("button1_validity")
    val button1_validity: String? = null,
    @SerializedName("button1_currency")
    val button1_currency: String? = null,
    @SerializedName("button1_recommend")
    val button1Recommend: Int? = null,
    @SerializedName("button2")
    val button2: Int? = null,
    @SerializedName("button2_label")
    val button2_label: String? = null,
    @SerializedName("button2_package_id")
    val button2_package_id: Int? = null,
    @SerializedName("button2_discount")
    val button2_discount: String? = null,
    @SerializedName("button2_coupon_code")
    val button2_coupon_code: String? = null,
    @SerializedName("button2_validity")
    val button2_validity: String? = null,
    @SerializedName("button2_currency")
    val button2_currency: String? = null,
    @SerializedName("button2_recommend")
    val button2Recommend: Int? = null,
    @SerializedName("button2_device_allow")
    val button2_device_allow: DeviseAllowStacking? = null,
    @SerializedName("button3")
    val button3: Int? = null,
    @SerializedName("button3_validity")
    val button3_validity: String? = null,
    @SerializedName("button3_currency")
    val button3_currency: String? = null,
    @SerializedName("button3_label")
    val button3_label: String? = null,
    @SerializedName("button3_package_id")
    val button3_package_id: Int? = null,
    @SerializedName("button3_discount")
    val button3_discount: String? = null,
    @SerializedName("button3_coupon_code")
    val button3_coupon_code: String? = null,
    @SerializedName("button3_recommend")
    val button3Recommend: Int? = null,
    @SerializedName("button3_device_allow")
    val button3_device_allow: DeviseAllowStacking? = null
)
