/*
 * Gson fills these six nullable Int fields from a JSON object whose keys are the numeric strings
 * 3, 6, 9, 12, 18 and 24.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

data class Plans(

    @SerializedName("12")
    val jsonMember12:Int?=null,

    @SerializedName("24")
    val jsonMember24:Int?=null,

    @SerializedName("3")
    val jsonMember3:Int?=null,

    @SerializedName("6")
    val jsonMember6:Int?=null,

    @SerializedName("18")
    val jsonMember18:Int?=null,

    @SerializedName("9")
    val jsonMember9:Int?=null,
)
