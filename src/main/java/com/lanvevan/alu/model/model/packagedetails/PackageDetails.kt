/*
 * Gson maps a JSON object onto these nullable fields, so any key missing from the response leaves
 * its property null.
 */
package com.lanvevan.alu.model.model.packagedetails

import com.google.gson.annotations.SerializedName

/**
 * freeDays and version are read as strings, not numbers, so callers must parse them before doing
 * arithmetic.
 */
data class PackageDetails(
    @SerializedName("RazorpaySecretKey")
    val razorpaySecretKey: String? = null,
    @SerializedName("free_days")
    val freeDays: String? = null,
    @SerializedName("package_list")
    val packageList: List<PackageListItem>? = null,
    @SerializedName("paypalClientId")
    val paypalClientId: String? = null,
    @SerializedName("version")
    val version: String? = null
)
