package com.lanvevan.alu.retrofit

import com.lanvevan.alu.model.model.payment.amazon.AmazonPaySuccessResponse
import com.lanvevan.alu.model.model.payment.paypal.PayPalTokenResponse
import com.lanvevan.alu.model.model.payment.paypal.PayPalTransactionResponse

import retrofit2.Call
import retrofit2.http.f
import retrofit2.http.y

interface PaymentApi {
    @f
    fun fetchPayPalToken(@y url: String): Call<PayPalTokenResponse>

    /**
     * Each method returns a Retrofit Call that sends nothing until the caller executes or enqueues
     * it.
     */
    @f
    fun fetchPayPalTransaction(@y url: String): Call<PayPalTransactionResponse>

    @f
    fun fetchAmazonPaySuccess(@y url: String): Call<AmazonPaySuccessResponse>
}
