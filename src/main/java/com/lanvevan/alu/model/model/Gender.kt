/*
 * Holds gender-field settings from JSON: an allow flag, label text and placeholder.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class Gender(@SerializedName("is_allow") val isAllow : Int? = null,
                  @SerializedName("text") val text : String? = null,
                  @SerializedName("placeholder") val placeholder : String? = null)
