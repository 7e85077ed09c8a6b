/*
 * Describes one subscription package in a package list. Gson maps each JSON key to its property,
 * and any key missing from the JSON leaves that property null.
 */
package com.lanvevan.alu.model.model.subscription

import com.google.gson.annotations.SerializedName

data class PackageListItem(

    @field:SerializedName("s_id")
    val sId: String? = null,

    @field:SerializedName("s_package")
    val sPackage: SPackage? = null,

    @field:SerializedName("package_id")
    val packageId: String? = null,

    @field:SerializedName("s_name")
    val sName: String? = null,

    @field:SerializedName("s_subscription_validity")
    val sSubscriptionValidity: String? = null
)
