/*
 * Root Gson model of the response, holding four arrays; keys App, Form and Website must match the
 * JSON's capitals exactly, since Gson names are case-sensitive.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class InnerJsonResponse(

	@field:SerializedName("App")
	val app: List<AppItem>? = null,

	@field:SerializedName("Form")
	val form: List<FormItem>? = null,

	@field:SerializedName("payment_providers")
	val paymentProviders: List<PaymentProvidersItem>? = null,

	@field:SerializedName("Website")
	val website: List<WebsiteItem>? = null
)
