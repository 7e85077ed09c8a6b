/*
 * Holds the payment-method availability returned as JSON and parsed by Gson: each property is
 * bound to its snake_case key through @SerializedName, simple switches arrive as nullable
 * Booleans, and grouped settings nest into their own types such as Netbanking or Recurring.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can call;
 * any key missing from the JSON stays null, which callers must treat apart from an explicit false.
 */
data class RazorPayBankMethodResponse(
	@SerializedName("emi") val emi: Boolean? = null,
	@SerializedName("card_subtype") val cardSubtype: CardSubtype? = null,
	@SerializedName("emi_options") val emiOptions: EmiOptions? = null,
	@SerializedName("emi_subvention") val emiSubvention: String? = null,
	@SerializedName("gpay") val gpay: Boolean? = null,
	@SerializedName("offline") val offline: Boolean? = null,
	@SerializedName("netbanking") val netbanking: Netbanking? = null,
	@SerializedName("intl_bank_transfer") val intlBankTransfer: List<Any>? = null,
	@SerializedName("app") val app: App? = null,
	@SerializedName("debit_emi_providers") val debitEmiProviders: DebitEmiProviders? = null,
	@SerializedName("wallet") val wallet: Wallet? = null,
	@SerializedName("card_networks") val cardNetworks: CardNetworks? = null,
	@SerializedName("recurring") val recurring: Recurring? = null,
	@SerializedName("prepaid_card") val prepaidCard: Boolean? = null,
	@SerializedName("nach") val nach: Boolean? = null,
	@SerializedName("emi_plans") val emiPlans: EmiPlans? = null,
	@SerializedName("debit_card") val debitCard: Boolean? = null,
	@SerializedName("upi") val upi: Boolean? = null,
	@SerializedName("upi_intent") val upiIntent: Boolean? = null,
	@SerializedName("credit_card") val creditCard: Boolean? = null,
	@SerializedName("amex") val amex: Boolean? = null,
	@SerializedName("google_pay_cards") val googlePayCards: Boolean? = null,
	@SerializedName("cardless_emi") val cardlessEmi: CardlessEmi? = null,
	@SerializedName("cod") val cod: Boolean? = null,
	@SerializedName("entity") val entity: String? = null,
	@SerializedName("card") val card: Boolean? = null,
	@SerializedName("paylater") val paylater: Paylater? = null,
	@SerializedName("emi_types") val emiTypes: EmiTypes? = null
)
