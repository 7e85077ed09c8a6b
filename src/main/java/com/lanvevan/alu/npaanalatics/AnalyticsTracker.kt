package com.lanvevan.alu.npaanalatics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.lanvevan.alu.R
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.android.exoplayer2.s2
import com.solrario.ott.multitvvideoplayer.utils.ScreenUtils
import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.plugin.Options

/**
 * Shared process-wide state. plugin and options stay null until createPlugin runs, and every
 * sender that uses ?. does nothing before then.
 */
object AnalyticsTracker {
    private var sessionStart: Long = 0L
    private var paymentStart: Long = 0L
    var paymentInProgress: Boolean = false

    @SuppressLint("StaticFieldLeak")
    var plugin: com.npaw.youbora.lib6.plugin.f? = null
    private var adapter: com.npaw.youbora.lib6.exoplayer2.a? = null
    var options: com.npaw.youbora.lib6.plugin.Options? = null

    /**
     * Milliseconds since the epoch. It stays 0 until this is first called.
     */
    fun markSessionStart() {
        sessionStart = System.currentTimeMillis()
    }

    fun getSessionStart(): Long = sessionStart

    /**
     * Milliseconds since the epoch. It stays 0 until this is first called, and each call
     * overwrites the previous mark.
     */
    fun markPaymentStart() {
        paymentStart = System.currentTimeMillis()
    }

    fun getPaymentStart(): Long = paymentStart

    fun stopPlugin() {
        plugin?.e4()
    }

    @SuppressLint("HardwareIds")
    fun sendDeviceEvent(context: Context, eventName: String, action: String) {
        try {
            val deviceCode = Build.MODEL
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val osVersion = Build.VERSION.SDK_INT
            // If the isTablet resource cannot be read, the exception is caught below and no event
            // is sent.
            val isTablet = context.resources.getBoolean(R.bool.isTablet)
            val platform = if (isTablet) "Android tablet" else "Android mobile"

            plugin?.A2()?.f(
                eventName, mapOf(
                    "action" to action,
                    "app_version" to "8052",
                    "make_model" to deviceCode,
                    "device_unique_id" to deviceId,
                    "os" to osVersion.toString(),
                    "platform" to platform
                )
            )
        } catch (e: Exception) {
            // Failures are only printed and never reach the caller.
            e.printStackTrace()
        }
    }

    fun sendCouponEvent(eventName: String?, couponType: String, couponId: String) {
        try {
            plugin?.A2()?.f(
                eventName, mapOf(
                    "pack_type" to couponType,
                    "coupan_code" to couponId
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendPackEvent(eventName: String?, packType1: String, packType2: String, packType3: String, coupon1: String, coupon2: String, coupon3: String) {
        try {
            plugin?.A2()?.f(
                eventName, mapOf(
                    "pack_type1" to packType1,
                    "pack_type2" to packType2,
                    "pack_type3" to packType3,
                    "coupan_code1" to coupon1,
                    "coupan_code2" to coupon2,
                    "coupan_code3" to coupon3
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun sendInfinityEvent(provider: String?) {
        try {
            // Unlike the other senders this uses !!, so with no plugin it throws a
            // NullPointerException, which the catch below only prints.
            plugin!!.A2()!!.b(provider)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A null dimension, value or metric is sent as the text "null", because toString() is called
     * on the nullable value.
     */
    fun sendEvent(eventName: String?, dimension: String?, value: String?, metric: String?, num: Double?, dimension_key1: String? = null, value_key1: String? = null, dimension_key2: String? = null, value_key2: String? = null, dimension_key3: String? = null, value_key3: String? = null) {
        try {
            when (eventName) {
                "Payment-Mode-Selection" -> {
                    // Choosing a payment mode clears the flag, so a later "Payment-Drop" is
                    // reported again. Only "Payment" sets the flag.
                    paymentInProgress = false
                    if (num != null) {
                        plugin?.A2()?.f(eventName, mapOf(dimension.toString() to value.toString()), mapOf(metric.toString() to num))
                    } else {
                        plugin?.A2()?.f(eventName, mapOf(dimension.toString() to value.toString()))
                    }
                    // Each payment event returns here so the generic path below never sends it a
                    // second time.
                    return
                }

                "Payment" -> {
                    paymentInProgress = true
                    if (num != null) {
                        plugin?.A2()?.f(eventName, mapOf(dimension.toString() to value.toString()), mapOf(metric.toString() to num))
                    } else {
                        plugin?.A2()?.f(eventName, mapOf(dimension.toString() to value.toString()))
                    }
                    return
                }
                // A drop is only reported while no payment has been started
                "Payment-Drop" -> {
                    if (!paymentInProgress) {
                        if (num != null) {
                            plugin?.A2()?.f(eventName, mapOf(dimension.toString() to value.toString()), mapOf(metric.toString() to num))
                        } else {
                            plugin?.A2()?.f(eventName, mapOf(dimension.toString() to value.toString()))
                        }
                    }
                    return
                }
            }

            // A non-null num takes priority, so the three extra key pairs are dropped even when
            // they are given.
            if (num != null) {
                plugin?.A2()?.f(eventName, mapOf(dimension.toString() to value.toString()), mapOf(metric.toString() to num))
            } else if (!dimension_key1.isNullOrEmpty() && !dimension_key2.isNullOrEmpty() && !dimension_key3.isNullOrEmpty()) {
                plugin?.A2()?.f(eventName, mapOf(
                    dimension.toString() to value.toString(),
                    dimension_key1 to value_key1.toString(),
                    dimension_key2 to value_key2.toString(),
                    dimension_key3 to value_key3.toString()
                ))
            }else{
                plugin?.A2()?.f(eventName, mapOf(dimension.toString() to value.toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendAdEvent(eventName: String?, adType: String, adPartner: String, redirectUrl: String) {
        try {
            plugin?.A2()?.f(eventName, mapOf("ad_type" to adType,
                "ad_partner" to adPartner,
                "redirect_url" to redirectUrl))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupOptions (activity: Activity, userId_1:String){
        try {
            val deviceCode = Build.MODEL
            val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            val osVersion = Build.VERSION.SDK_INT
            // The two ScreenUtils values are multiplied and sent as text; for example, 3 and 2
            // give "6".
            val screenDensity = ScreenUtils.a(activity) * ScreenUtils.b(activity)
            val  login = UserSessionStore(activity).authorizationToken
            // Subscription is checked before plain login, or every subscriber would be labelled
            // "Registered". A subscription without login counts as "Unregistered".
            if(UserSessionStore(activity).isLoggedIn && UserSessionStore(activity).isSubscriptionActive)
                options?.h2("Subscribed")
            else if(UserSessionStore(activity).isLoggedIn)
                options?.h2("Registered")
            else
                options?.h2("Unregistered")
            options?.a2(deviceId)
            options?.b2(deviceCode)
            options?.d2("$osVersion")
            options?.c2("android")
            options?.S1("8052")
            if(activity.resources.getBoolean(R.bool.isTablet))
                options?.e2("Android tablet")
            else
                options?.e2("Android mobile")
            options?.T1(login)
            options?.R1(activity.getString(R.string.app_name))
            options?.V1("$screenDensity")
            // This leaves logging at ERROR, while initializeTracking switches it to DEBUG, so the
            // last call decides the level.
            YouboraLog.k(YouboraLog.b.ERROR)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @SuppressLint("HardwareIds")
    fun initializeTracking(activity: Activity, user_id: String,
                           timeStamps:String ,
                           sessionId: String,
                           transactionId: String,
                           userPackage:String,
                           isPremium:Boolean,
                           player:s2,
                           infinitiId_1: String) {
        try {
            val deviceCode = Build.MODEL
            val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            val osVersion = Build.VERSION.SDK_INT
            val screenDensity = ScreenUtils.a(activity) * ScreenUtils.b(activity)
            val  login = UserSessionStore(activity).authorizationToken

            options?.i2(user_id)
            if(UserSessionStore(activity).isLoggedIn && UserSessionStore(activity).isSubscriptionActive)
                options?.h2("Subscribed")
            else if(UserSessionStore(activity).isLoggedIn)
                options?.h2("Registered")
            else
                options?.h2("Unregistered")
            options?.X1(timeStamps)
            options?.Z1(transactionId)
            options?.Y1(sessionId)
            options?.g2(infinitiId_1)
            options?.a2(deviceId)
            options?.b2(deviceCode)
            options?.d2("$osVersion")
            options?.S1("8052")
            if(activity.resources.getBoolean(R.bool.isTablet))
                options?.e2("Android tablet")
            else
                options?.e2("Android mobile")
            options?.W1(userPackage)
            options?.U1(isPremium)
            options?.T1(login)
            options?.R1(activity.getString(R.string.app_name))
            options?.V1("$screenDensity")
            // A new adapter is built for the given player on every call and replaces the stored
            // one.
            val playerAdapter = com.npaw.youbora.lib6.exoplayer2.a(player)
            adapter = playerAdapter
            plugin?.W4(playerAdapter)
            YouboraLog.k(YouboraLog.b.DEBUG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun stopInfinity(infinitiId_1: String?) {
        try {
            plugin?.A2()?.g(infinitiId_1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun stopInfinityTracking( ) {
        try {
            plugin?.A2()?.d()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun createPlugin(context: Context) {
        // Each call replaces options and plugin with new instances, so values set earlier by
        // setupOptions or initializeTracking are lost; those must run after this.
        options = Options()
        options?.f2(true)
        options?.Q1("solrario")
        plugin = com.npaw.youbora.lib6.plugin.f(options,context)
    }
}
