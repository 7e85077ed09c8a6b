/*
 * Holds one package record decoded from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, so renaming a Kotlin property leaves the JSON format unchanged but
 * editing an annotation string breaks that mapping. Every property is nullable and defaults to
 * null, so a key absent from the response leaves its property null and readers must handle that.
 * Most values, prices, dates and flags included, arrive as strings that callers must parse
 * themselves. Only isSpecial is numeric, countryCode is a list and guestCoupon is a nested
 * GuestCoupon object.
 */
package com.lanvevan.alu.model.model.packagedetails

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can call before it fills in the fields it finds. As a data class,
 * equals, hashCode and copy cover all of these properties, so two packages that differ in only one
 * field are unequal.
 */
data class SPackage(
	@SerializedName("amazonplan_id")
	val amazonplanId: String? = null,
	@SerializedName("cancelled_at")
	val cancelledAt: String? = null,
	@SerializedName("end_date")
	val endDate: String? = null,
	@SerializedName("left_old_pack_price")
	val leftOldPackPrice: String? = null,
	@SerializedName("left_days")
	val leftDays: String? = null,
	@SerializedName("ios_price_without_discnt")
	val iosPriceWithoutDiscnt: String? = null,
	@SerializedName("iosplan_id")
	val iosplanId: String? = null,
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("recommend")
	val recommend: String? = null,
	@SerializedName("ios_price")
	val iosPrice: String? = null,
	@SerializedName("package_id")
	val packageId: String? = null,
	@SerializedName("price_without_discnt")
	val priceWithoutDiscnt: String? = null,
	@SerializedName("p_price")
	val pPrice: String? = null,
	@SerializedName("package_type")
	val packageType: String? = null,
	@SerializedName("discounted_price")
	val discountedPrice: String? = null,
	@SerializedName("jiotvplan_id")
	val jiotvplanId: String? = null,
	@SerializedName("subscription_id")
	val subscriptionId: String? = null,
	@SerializedName("is_special")
	val isSpecial: Int? = null,
	@SerializedName("p_currency")
	val pCurrency: String? = null,
	@SerializedName("tax_value")
	val taxValue: String? = null,
	@SerializedName("final_price")
	val finalPrice: String? = null,
	@SerializedName("subscription_start_date")
	val subscriptionStartDate: String? = null,
	@SerializedName("guest_coupon")
	val guestCoupon: GuestCoupon? = null,
	@SerializedName("start_date")
	val startDate: String? = null,
	@SerializedName("package_mode")
	val packageMode: String? = null,
	@SerializedName("iostvplan_id")
	val iostvplanId: String? = null,
	@SerializedName("period")
	val period: String? = null,
	@SerializedName("have_discount")
	val haveDiscount: String? = null,
	@SerializedName("ios_have_discount")
	val iosHaveDiscount: String? = null,
	@SerializedName("discount_val")
	val discountVal: String? = null,
	@SerializedName("is_subscriber")
	val isSubscriber: String? = null,
	@SerializedName("ios_discount_val")
	val iosDiscountVal: String? = null,
	@SerializedName("discount_type")
	val discountType: String? = null,
	@SerializedName("inappplan_id")
	val inappplanId: String? = null,
	@SerializedName("guest_discount")
	val guestDiscount: String? = null,
	@SerializedName("inappplan_id_recurring")
	val inappplanIdRecurring: String? = null,
	@SerializedName("period_interval")
	val periodInterval: String? = null,
	@SerializedName("country_code")
	val countryCode: List<String>? = null,
	@SerializedName("paisa")
	val paisa: String? = null,
	@SerializedName("subscription_end_date")
	val subscriptionEndDate: String? = null,
	@SerializedName("left_new_pack_price")
	val leftNewPackPrice: String? = null,
	@SerializedName("p_name")
	val pName: String? = null,
	@SerializedName("circle")
	val circle: String? = null,
	@SerializedName("is_cancelled")
	val isCancelled: String? = null
)
