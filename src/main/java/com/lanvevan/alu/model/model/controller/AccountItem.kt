/*
 * Gson maps one JSON object of account settings onto this class. Some keys hold nested objects
 * such as gender, mobile, password or package history. Others, such as transaction_history,
 * payment_option, cancle_subscription and delete_account, arrive as plain integers. The JSON key
 * package lands in jsonMemberPackage because package is a reserved word in Kotlin.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key absent from the JSON stays null and
 * callers must check each one before use.
 */
data class AccountItem(
    @SerializedName("gender")
    val gender: Gender? = null,
    @SerializedName("transaction_history")
    val transactionHistory: Int? = null,
    @SerializedName("payment_option")
    val paymentOption: Int? = null,
    @SerializedName("cancle_subscription")
    val cancleSubscription: Int? = null,
    @SerializedName("mobile")
    val mobile: Mobile? = null,
    @SerializedName("main_section")
    val mainSection: MainSection? = null,
    @SerializedName("confirm_password")
    val confirmPassword: ConfirmPassword? = null,
    @SerializedName("next_billing_option")
    val nextBillingOption: Int? = null,
    @SerializedName("notification")
    val notification: Notification? = null,
    @SerializedName("password")
    val password: Password? = null,
    @SerializedName("delete_account")
    val deleteAccount: Int? = null,
    @SerializedName("dob")
    val dob: Dob? = null,
    @SerializedName("name")
    val name: Name? = null,
    @SerializedName("state")
    val state: State? = null,
    @SerializedName("email")
    val email: Email? = null,
    @SerializedName("profile_image")
    val profileImage: ProfileImage? = null,
    @SerializedName("account_id")
    val accountId: AccountId? = null,
    @SerializedName("package")
    val jsonMemberPackage: JsonMemberPackage? = null,
    @SerializedName("package_history")
    val packageHistory: PackageHistory? = null
)
