/*
 * Describes one entry of the package list, with each field bound by Gson to a snake_case JSON key.
 */
package com.lanvevan.alu.model.model.packagedetails

import com.google.gson.annotations.SerializedName

/**
 * Gson parses the nested sPackage object in turn, and a missing key leaves it null.
 */
data class PackageListItem(
    @SerializedName("s_id")
    val sId: String? = null,
    @SerializedName("s_package")
    val sPackage: SPackage? = null,
    @SerializedName("package_id")
    val packageId: String? = null,
    @SerializedName("s_name")
    val sName: String? = null,
    @SerializedName("s_subscription_validity")
    val sSubscriptionValidity: String? = null
)
