/*
 * Holds two nullable flags read from the JSON keys "credit" and "debit"; a missing key stays null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class EmiTypes(
    @SerializedName("credit") val credit: Boolean? = null,
    @SerializedName("debit") val debit: Boolean? = null
) {
}
