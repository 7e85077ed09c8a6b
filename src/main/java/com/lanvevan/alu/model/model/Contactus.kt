/*
 * Gson builds each nested object from its matching SerializedName key.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * Any part whose key is absent from the JSON stays null.
 */
data class Contactus(
    @SerializedName("other") val other: Other? = null,
    @SerializedName("heading1") val heading1: Heading1? = null,
    @SerializedName("heading2") val heading2: Heading2? = null,
    @SerializedName("logo") val logo: Logo? = null,
    @SerializedName("payment_subscription") val paymentSubscription: PaymentSubscription? = null
)
