/*
 * Gson maps one JSON object with snake_case keys onto five nullable fields, reading subvention and
 * merchant_payback as strings and the rest as Ints.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class RATNItem(
    @SerializedName("duration")
    val duration:Int?=null,

    @SerializedName("interest")
    val interest:Int?=null,

    @SerializedName("subvention")
    val subvention:String?=null,

    @SerializedName("min_amount")
    val minAmount:Int?=null,

    @SerializedName("merchant_payback")
    val merchantPayback:String?=null
)
