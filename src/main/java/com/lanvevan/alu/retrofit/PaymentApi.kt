/*
 * Declares three Retrofit GET calls that return PayPal token, PayPal transaction and Amazon Pay
 * success data; each takes its endpoint from the @Url argument and returns an unexecuted Call.
 */
package com.lanvevan.alu.retrofit

import com.lanvevan.alu.model.model.payment.amazon.AmazonPaySuccessResponse
import com.lanvevan.alu.model.model.payment.paypal.PayPalTokenResponse
import com.lanvevan.alu.model.model.payment.paypal.PayPalTransactionResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface PaymentApi {
    @GET
    fun fetchPayPalToken(@Url url: String): Call<PayPalTokenResponse>

    @GET
    fun fetchPayPalTransaction(@Url url: String): Call<PayPalTransactionResponse>

    @GET
    fun fetchAmazonPaySuccess(@Url url: String): Call<AmazonPaySuccessResponse>
}
