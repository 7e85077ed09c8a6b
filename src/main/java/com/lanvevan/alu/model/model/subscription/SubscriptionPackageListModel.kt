/*
 * Top-level package-list response. The list itself and each entry in it may be null, and free days
 * and version stay strings.
 */
package com.lanvevan.alu.model.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionPackageListModel(

    @field:SerializedName("free_days")
    val freeDays: String? = null,

    @field:SerializedName("package_list")
    val packageList: List<PackageListItem?>? = null,

    @field:SerializedName("version")
    val version: String? = null
)
