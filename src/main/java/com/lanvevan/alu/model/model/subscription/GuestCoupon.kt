/*
 * Holds a guest coupon's code, id and discount value, each a nullable string filled by Gson.
 */
package com.lanvevan.alu.model.model.subscription

import com.google.gson.annotations.SerializedName

data class GuestCoupon(
    @SerializedName("coupon_code") val coupon_code: String? = null,
    @SerializedName("id")          val id:           String? = null,
    @SerializedName("discount_val") val discount_val: String? = null
)
