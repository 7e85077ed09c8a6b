/*
 * Sends custom events to Firebase Analytics. logEvent starts a new thread that runs sendEvent,
 * which puts the user id, the action and two optional string maps into one Bundle and logs it
 * under the event name. deviceInfo and getUserInfo build maps that callers can pass in: device
 * model, maker and SDK level, then the current instant plus profile values read through
 * SharedPreference. Bundle keys are written in a fixed order, so a later map overwrites earlier
 * entries with the same key.
 */
package com.lanvevan.alu.activities.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.lanvevan.alu.database.SharedPreference
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Instant

class FirebaseEventLogger(var firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Writes user_id and action first, then deviceInfo, then userInfo. Because putString replaces
     * existing keys, passing both maps sends "os" as "Android" from userInfo rather than "android"
     * from deviceInfo.
     */
    private fun sendEvent(
        eventName: String,
        userId: String,
        action: String,
        deviceInfo: Map<String, String?>?,
        userInfo: Map<String, String?>?
    ) {
        try {
            val logEventData = Bundle()
            logEventData.putString("user_id", userId)
            logEventData.putString("action", action)
            if (deviceInfo != null) {
                for ((key, value) in deviceInfo) {
                    logEventData.putString(key, value)
                }
            }
            if (userInfo != null) {
                for ((key, value) in userInfo) {
                    logEventData.putString(key, value)
                }
            }
            firebaseAnalytics.logEvent(eventName, logEventData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built fresh on every read. os_version and sdk_version both hold Build.VERSION.SDK_INT, so an
     * API 33 device sends "33" in both.
     */
    val deviceInfo: java.util.HashMap<String, String>
        get() {
            val sdkVersion = Build.VERSION.SDK_INT
            return java.util.HashMap(
                mapOf(
                    Pair("device name", Build.MODEL),
                    Pair("os", "android"),
                    Pair("os_version", sdkVersion.toString()),
                    Pair("device_make", Build.MANUFACTURER),
                    Pair("sdk_version", sdkVersion.toString())
                )
            )
        }

    fun logEvent(
        userId: String,
        eventName: String,
        action: String,
        deviceInfo: Map<String, String?>?,
        userInfo: Map<String, String?>?
    ) {
        // Every call starts its own thread, so nothing fixes the order in which events reach
        // Firebase.
        Thread {
            sendEvent(
                eventName,
                userId,
                action,
                deviceInfo,
                userInfo
            )
        }.start()
    }

    /**
     * Values come straight from SharedPreference under the listed keys, and the map type allows
     * them to be null. "date" is Instant.now() in ISO-8601 UTC form, ending in Z.
     */
    fun getUserInfo(context: Context): HashMap<String, String?> {
        return java.util.HashMap(
            mapOf(
                Pair("date", Instant.now().toString()),
                Pair("os", "Android"),
                Pair(
                    "gender", SharedPreference().getString(
                        context, "user_gender"
                    )
                ),
                Pair(
                    "user_state", SharedPreference().getString(
                        context, "state_name_key"
                    )
                ),
                Pair(
                    "email", SharedPreference().getString(
                        context, "email"
                    )
                ),
                Pair(
                    "user_country",
                    SharedPreference().getString(context, "country_name")
                ),
                Pair(
                    "dob", SharedPreference().getString(
                        context, "user_dob"
                    )
                ),
                Pair(
                    "city", SharedPreference().getString(
                        context, "city_name"
                    )
                ),
                Pair(
                    "login_type", SharedPreference().getString(
                        context, "login_type"
                    )
                )
            )
        )
    }
}
