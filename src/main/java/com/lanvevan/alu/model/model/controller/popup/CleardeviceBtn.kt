/*
 * Gson-mapped button that uses the same is_allow and text JSON keys as CancelBtn.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class CleardeviceBtn(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
