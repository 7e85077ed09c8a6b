/*
 * Gson reads a nested plans object and a min_amount integer, and any absent key stays null.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class RATN(

    @SerializedName("plans")
    val plans: Plans?=null,

    @SerializedName("min_amount")
    val minAmount:Int?=null
)
