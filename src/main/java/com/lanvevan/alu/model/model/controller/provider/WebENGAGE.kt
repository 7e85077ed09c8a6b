/*
 * Holds provider settings that Gson maps from the JSON keys shown; every property is nullable and
 * defaults to null, so a missing key leaves it null.
 */
package com.lanvevan.alu.model.model.controller.provider

import com.google.gson.annotations.SerializedName

data class WebENGAGE(
        @SerializedName("API_Key") val aPIKey: String? = null,
        @field:SerializedName("WEB_ENGAGE_KEY") val wEBENGAGEKEY: String? = null,
        @field:SerializedName("logout_notifications_CAMPAIGN_ID") val logoutNotificationsCAMPAIGNID: String? = null,
        @field:SerializedName("is_allow") val isAllow: Int? = null
)
