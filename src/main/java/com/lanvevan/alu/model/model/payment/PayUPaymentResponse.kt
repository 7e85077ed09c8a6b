/*
 * Holds a payment result that Gson builds from a JSON object, pairing each JSON key with a
 * property through SerializedName. Keys and Kotlin names can differ in case and form, as
 * "Error_Message" to errorMessage and "PG_TYPE" to pGTYPE. As a data class, equality, hashing,
 * toString and copy cover every field.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so a key missing from the JSON leaves it null and
 * callers must null-check. Amounts and fees stay strings, while id and mihpayid are Long and
 * isSeamless is Int.
 */
data class PayUPaymentResponse(
	@SerializedName("firstname") val firstname: String? = null,
	@SerializedName("discount") val discount: String? = null,
	@SerializedName("ibibo_code") val ibiboCode: String? = null,
	@SerializedName("bank_ref_no") val bankRefNo: String? = null,
	@SerializedName("addedon") val addedon: String? = null,
	@SerializedName("mode") val mode: String? = null,
	@SerializedName("Error_Message") val errorMessage: String? = null,
	@SerializedName("id") val id: Long? = null,
	@SerializedName("mihpayid") val mihpayid: Long? = null,
	@SerializedName("payment_source") val paymentSource: String? = null,
	@SerializedName("key") val key: String? = null,
	@SerializedName("email") val email: String? = null,
	@SerializedName("txnid") val txnid: String? = null,
	@SerializedName("amount") val amount: String? = null,
	@SerializedName("unmappedstatus") val unmappedstatus: String? = null,
	@SerializedName("transaction_fee") val transactionFee: String? = null,
	@SerializedName("is_seamless") val isSeamless: Int? = null,
	@SerializedName("surl") val surl: String? = null,
	@SerializedName("field1") val field1: String? = null,
	@SerializedName("phone") val phone: String? = null,
	@SerializedName("field7") val field7: String? = null,
	@SerializedName("field6") val field6: String? = null,
	@SerializedName("furl") val furl: String? = null,
	@SerializedName("field9") val field9: String? = null,
	@SerializedName("error_code") val errorCode: String? = null,
	@SerializedName("productinfo") val productinfo: String? = null,
	@SerializedName("field3") val field3: String? = null,
	@SerializedName("field2") val field2: String? = null,
	@SerializedName("hash") val hash: String? = null,
	@SerializedName("field5") val field5: String? = null,
	@SerializedName("PG_TYPE") val pGTYPE: String? = null,
	@SerializedName("status") val status: String? = null,
	@SerializedName("field4") val field4: String? = null

)
