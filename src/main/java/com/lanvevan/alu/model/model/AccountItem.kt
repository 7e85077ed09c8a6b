/*
 * Gson model of account settings JSON that maps each snake_case key to a nullable property.
 * Gender, mobile, password and the other nested entries map to their own model types. Five keys
 * are read as plain Int values. Every property defaults to null, so a key absent from the JSON
 * leaves its field null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class AccountItem(

	@field:SerializedName("gender")
	val gender: Gender? = null,

	@field:SerializedName("transaction_history")
	val transactionHistory: Int? = null,

	@field:SerializedName("payment_option")
	val paymentOption: Int? = null,

	@field:SerializedName("cancle_subscription")
	val cancleSubscription: Int? = null,

	@field:SerializedName("mobile")
	val mobile: Mobile? = null,

	@field:SerializedName("confirm_password")
	val confirmPassword: ConfirmPassword? = null,

	@field:SerializedName("next_billing_option")
	val nextBillingOption: Int? = null,

	@field:SerializedName("notification")
	val notification: Notification? = null,

	@field:SerializedName("password")
	val password: Password? = null,

	@field:SerializedName("delete_account")
	val deleteAccount: Int? = null,

	@field:SerializedName("dob")
	val dob: Dob? = null,

	@field:SerializedName("name")
	val name: Name? = null,

	@field:SerializedName("state")
	val state: State? = null,

	@field:SerializedName("email")
	val email: Email? = null
)
