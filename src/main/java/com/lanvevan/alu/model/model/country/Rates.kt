/*
 * Both rates are typed Any, so Gson keeps whatever JSON type arrives.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class Rates(
    @SerializedName("EURINR") val eURINR: Any? = null,
    @SerializedName("USDINR") val uSDINR: Any? = null
)
