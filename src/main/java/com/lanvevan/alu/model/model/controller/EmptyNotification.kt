/*
 * Carries the "empty_notification_text" string and the "is_allow" integer, each null when absent
 * from the JSON.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class EmptyNotification(
    @SerializedName("empty_notification_text") val emptyNotificationText: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null
)
