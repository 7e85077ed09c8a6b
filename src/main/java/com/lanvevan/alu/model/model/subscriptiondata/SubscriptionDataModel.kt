/*
 * Carries a chosen package's payment details. Some JSON keys differ from the property names, so
 * "from" fills intentScreenName and "id" fills packageId.
 */
package com.lanvevan.alu.model.model.subscriptiondata

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor; a missing key keeps its
 * default, leaving stackLess false.
 */
data class SubscriptionDataModel(

    @field:SerializedName("from")
    val intentScreenName: String? = null,

    @field:SerializedName("id")
    val packageId: Int? = null,

    @field:SerializedName("mode")
    val packageMode: String? = null,

    @field:SerializedName("actual_amount")
    val actualAmount: String? = null,

    @field:SerializedName("price")
    val price: String? = null,

    @field:SerializedName("interval")
    val interval: String? = null,

    @field:SerializedName("couponCode")
    val couponCode: String? = null,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("period")
    val period: String? = null,

    @field:SerializedName("stack_less")
    val stackLess: Boolean? = false


)
