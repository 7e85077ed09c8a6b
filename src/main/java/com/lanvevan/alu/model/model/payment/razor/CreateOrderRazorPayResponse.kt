/*
 * Holds the JSON body of a payment order-creation response as one immutable Kotlin value, filled
 * by Gson through the @SerializedName keys rather than the property names. Each property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null instead
 * of failing the parse. Money values such as total, subTotal, tax and discountAmount are plain
 * Ints. The nested razorpayCreds object is mapped into its own RazorpayCreds type.
 */
package com.lanvevan.alu.model.model.payment.razor

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can use before it sets fields by reflection. Int properties reject
 * fractional JSON numbers, so a total of 10.5 makes Gson throw a JsonSyntaxException. The Any?
 * properties checksuminfo and paymentGatewayResponse take whatever Gson builds, such as a map for
 * an object or a list for an array.
 */
data class CreateOrderRazorPayResponse(

    @SerializedName("paypal_token")
    val paypalToken: String? = null,

    @SerializedName("circle_id")
    val circleId: Int? = null,

    @SerializedName("admin_ref_id")
    val adminRefId: String? = null,

    @SerializedName("request_type")
    val requestType: String? = null,

    @SerializedName("discount_amount")
    val discountAmount: Int? = null,

    @SerializedName("channel")
    val channel: String? = null,

    @SerializedName("razorpay_creds")
    val razorpayCreds: RazorpayCreds? = null,

    @SerializedName("trans_id")
    val transId: String? = null,

    @SerializedName("region_type")
    val regionType: String? = null,

    @SerializedName("extended_amt")
    val extendedAmt: Int? = null,

    @SerializedName("rzrpy_trans_id")
    val rzrpyTransId: String? = null,

    @SerializedName("order_status")
    val orderStatus: String? = null,

    @SerializedName("gateway_consent_id")
    val gatewayConsentId: String? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("subscriber_id")
    val subscriberId: Int? = null,

    @SerializedName("coupon_id")
    val couponId: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("totalcraditpackprice")
    val totalcraditpackprice: Int? = null,

    @SerializedName("circle_name")
    val circleName: String? = null,

    @SerializedName("app_id")
    val appId: Int? = null,

    @SerializedName("order_type")
    val orderType: String? = null,

    @SerializedName("checksuminfo")
    val checksuminfo: Any? = null,

    @SerializedName("payment_gateway_response")
    val paymentGatewayResponse: Any? = null,

    @SerializedName("role_type")
    val roleType: String? = null,

    @SerializedName("device_id")
    val deviceId: String? = null,

    @SerializedName("payment_status")
    val paymentStatus: String? = null,

    @SerializedName("gateway_type")
    val gatewayType: Int? = null,

    @SerializedName("tax")
    val tax: Int? = null,

    @SerializedName("discount_type")
    val discountType: String? = null,

    @SerializedName("gateway_ref_id")
    val gatewayRefId: String? = null,

    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("order_date")
    val orderDate: String? = null,

    @SerializedName("sub_total")
    val subTotal: Int? = null,

    @SerializedName("consent_url")
    val consentUrl: String? = null,

    @SerializedName("pg_name")
    val pgName: String? = null,

    @SerializedName("ncf_amt")
    val ncfAmt: Int? = null,

    @SerializedName("currency_id")
    val currencyId: Int? = null
)
