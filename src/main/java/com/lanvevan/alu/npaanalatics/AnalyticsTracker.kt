/*
 * Holds one analytics plugin, its options and a player adapter as state shared by the whole
 * process, and sends device, screen, login, payment, ad and offer events through that plugin.
 * createPlugin must run first: it builds the options and the plugin. After that, setupOptions or
 * initializeTracking fill the user and device fields, and initializeTracking also attaches an
 * adapter for the given ExoPlayer. Most senders reach the plugin through safe calls, so before
 * createPlugin they do nothing, and they print and swallow any exception. The one-line functions
 * at the end forward to these senders with fixed event names or values.
 */
package com.lanvevan.alu.npaanalatics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.android.exoplayer2.ExoPlayer
import com.lanvevan.alu.uttils.ScreenUtils
import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.plugin.Options
import com.npaw.youbora.lib6.plugin.Plugin
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter

object AnalyticsTracker {
    /**
     * Epoch milliseconds set by markSessionStart or startTimer; it stays 0 until then and again
     * after resetTimer.
     */
    private var sessionStart: Long = 0L
    /**
     * Written only by markPaymentStart and read only by getPaymentStart; no sender here uses it.
     */
    private var paymentStart: Long = 0L
    /**
     * Set to true by a "Payment" event and to false by "Payment-Mode-Selection"; "Payment-Drop"
     * events are discarded while it is true. It is public, so callers can also change it directly.
     */
    var paymentInProgress: Boolean = false

    /**
     * The plugin is built from the Context given to createPlugin and lives as long as this object;
     * the lint warning about a static field is suppressed for it.
     */
    @SuppressLint("StaticFieldLeak")
    var plugin: Plugin? = null
    /**
     * Replaced on every initializeTracking call, and the new adapter is the one handed to the
     * plugin.
     */
    private var adapter: Exoplayer2Adapter? = null
    /**
     * Created by createPlugin and changed in place by setupOptions and initializeTracking. A value
     * set by one call stays until another call overwrites it; for example, setupOptions never
     * clears custom dimensions 4 to 7.
     */
    var options: com.npaw.youbora.lib6.plugin.Options? = null

    fun markSessionStart() {
        sessionStart = System.currentTimeMillis()
    }

    fun getSessionStart(): Long = sessionStart

    fun markPaymentStart() {
        paymentStart = System.currentTimeMillis()
    }

    fun getPaymentStart(): Long = paymentStart

    /**
     * Unlike the senders below, this has no try block, so an exception from fireStop reaches the
     * caller.
     */
    fun stopPlugin() {
        plugin?.fireStop()
    }

    /**
     * Fires eventName with the given action plus device facts read fresh on each call; the lint
     * warning about reading ANDROID_ID is suppressed for this method.
     */
    @SuppressLint("HardwareIds")
    fun sendDeviceEvent(context: Context, eventName: String, action: String) {
        try {
            val deviceCode = Build.MODEL
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val osVersion = Build.VERSION.SDK_INT
            val isTablet = context.resources.getBoolean(R.bool.isTablet)
            // The isTablet boolean resource selects the platform label; setupOptions and
            // initializeTracking use the same two labels as their device type.
            val platform = if (isTablet) "Android tablet" else "Android mobile"

            // The "8052" app version is a literal that setupOptions and initializeTracking repeat,
            // so all three must be changed together.
            plugin?.getInfinity()?.fireEvent(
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
            e.printStackTrace()
        }
    }

    /**
     * Sends two dimensions; the "coupan_code" key spelling is the dimension name as sent, so
     * correcting it changes the name the event carries.
     */
    fun sendCouponEvent(eventName: String?, couponType: String, couponId: String) {
        try {
            plugin?.getInfinity()?.fireEvent(
                eventName, mapOf(
                    "pack_type" to couponType,
                    "coupan_code" to couponId
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends three pack/coupon pairs as six separate dimensions; trackOfferImpression turns null
     * arguments into empty strings before calling this.
     */
    fun sendPackEvent(eventName: String?, packType1: String, packType2: String, packType3: String, coupon1: String, coupon2: String, coupon3: String) {
        try {
            plugin?.getInfinity()?.fireEvent(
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
    /**
     * Begins a session named by provider. Because this uses non-null assertions, a null plugin or
     * infinity throws NullPointerException, which the catch prints, so no session begins.
     */
    fun sendInfinityEvent(provider: String?) {
        try {
            plugin!!.getInfinity()!!.begin(provider)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The three payment names are handled first and return early, so the extra dimension keys are
     * never sent for them. Every other name takes the three-way choice at the end.
     */
    fun sendEvent(eventName: String?, dimension: String?, value: String?, metric: String?, num: Double?, dimension_key1: String? = null, value_key1: String? = null, dimension_key2: String? = null, value_key2: String? = null, dimension_key3: String? = null, value_key3: String? = null) {
        try {
            // Exact, case-sensitive string matching; a null eventName matches no branch and takes
            // the generic path.
            when (eventName) {
                "Payment-Mode-Selection" -> {
                    // Clearing the flag lets a later drop be reported. For example: Payment sets
                    // it to true and the next Payment-Drop is ignored; Payment-Mode-Selection sets
                    // it to false and the next Payment-Drop fires.
                    paymentInProgress = false
                    if (num != null) {
                        // Nulls become the text "null" through toString. For example, dimension
                        // "mode", value null, metric null and num 2.0 send {"mode":"null"} with
                        // metrics {"null":2.0}.
                        plugin?.getInfinity()?.fireEvent(eventName, mapOf(dimension.toString() to value.toString()), mapOf(metric.toString() to num))
                    } else {
                        plugin?.getInfinity()?.fireEvent(eventName, mapOf(dimension.toString() to value.toString()))
                    }
                    return
                }

                "Payment" -> {
                    paymentInProgress = true
                    if (num != null) {
                        plugin?.getInfinity()?.fireEvent(eventName, mapOf(dimension.toString() to value.toString()), mapOf(metric.toString() to num))
                    } else {
                        plugin?.getInfinity()?.fireEvent(eventName, mapOf(dimension.toString() to value.toString()))
                    }
                    return
                }
                // A drop is only reported while no payment has been started
                "Payment-Drop" -> {
                    if (!paymentInProgress) {
                        if (num != null) {
                            plugin?.getInfinity()?.fireEvent(eventName, mapOf(dimension.toString() to value.toString()), mapOf(metric.toString() to num))
                        } else {
                            plugin?.getInfinity()?.fireEvent(eventName, mapOf(dimension.toString() to value.toString()))
                        }
                    }
                    return
                }
            }

            // A non-null num takes priority: the event carries one dimension and one metric, and
            // any extra keys are dropped.
            if (num != null) {
                plugin?.getInfinity()?.fireEvent(eventName, mapOf(dimension.toString() to value.toString()), mapOf(metric.toString() to num))
            } else if (!dimension_key1.isNullOrEmpty() && !dimension_key2.isNullOrEmpty() && !dimension_key3.isNullOrEmpty()) {
                // Reached only when num is null and all three extra keys are non-empty. A null
                // extra value is sent as the text "null".
                plugin?.getInfinity()?.fireEvent(eventName, mapOf(
                    dimension.toString() to value.toString(),
                    dimension_key1 to value_key1.toString(),
                    dimension_key2 to value_key2.toString(),
                    dimension_key3 to value_key3.toString()
                ))
            }else{
                // Also reached when only one or two extra keys are given; those partial extras are
                // left out.
                plugin?.getInfinity()?.fireEvent(eventName, mapOf(dimension.toString() to value.toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the three ad fields as dimensions with no metrics.
     */
    fun sendAdEvent(eventName: String?, adType: String, adPartner: String, redirectUrl: String) {
        try {
            plugin?.getInfinity()?.fireEvent(eventName, mapOf("ad_type" to adType,
                "ad_partner" to adPartner,
                "redirect_url" to redirectUrl))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes user and device fields into the existing options; if createPlugin has not run,
     * options is null and every setter is skipped. UserSessionStore is created anew for each
     * check.
     */
    fun setupOptions (activity: Activity, userId_1:String){
        try {
            val deviceCode = Build.MODEL
            val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            val osVersion = Build.VERSION.SDK_INT
            // The product of width and height, not a density. For example, 1080 × 2400 = 2592000,
            // which is stored as text in custom dimension 3.
            val screenDensity = ScreenUtils.getScreenWidth(activity) * ScreenUtils.getScreenHeight(activity)
            val  login = UserSessionStore(activity).getAuthorizationToken()
            options?.setUsername(userId_1)
            // Logged in and subscribed gives Subscribed, logged in only gives Registered, and
            // anything else, including an active subscription without login, gives Unregistered.
            if(UserSessionStore(activity).isLoggedIn && UserSessionStore(activity).isSubscriptionActive)
                options?.setUserType("Subscribed")
            else if(UserSessionStore(activity).isLoggedIn)
                options?.setUserType("Registered")
            else
                options?.setUserType("Unregistered")
            options?.setDeviceUUID(deviceId)
            options?.setDeviceModel(deviceCode)
            options?.setDeviceOsVersion("$osVersion")
            options?.setDeviceOsName("android")
            options?.setAppReleaseVersion("8052")
            if(activity.resources.getBoolean(R.bool.isTablet))
                options?.setDeviceType("Android tablet")
            else
                options?.setDeviceType("Android mobile")
            options?.setContentCustomDimension1(login)
            options?.setAppName(activity.getString(R.string.app_name))
            options?.setContentCustomDimension3("$screenDensity")
            // initializeTracking sets the DEBUG level instead, so whichever of the two runs last
            // decides the logging level.
            YouboraLog.setDebugLevel(YouboraLog.Level.ERROR)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sets the same user and device fields as setupOptions, plus session fields: dimension 5 holds
     * timeStamps, 6 sessionId, 7 transactionId, 4 userPackage, and 2 isPremium as "true" or
     * "false". The transaction code comes from infinitiId_1. It needs createPlugin first;
     * otherwise the setters are skipped and the adapter is stored but never attached.
     */
    @SuppressLint("HardwareIds")
    fun initializeTracking(activity: Activity, user_id: String,
                           timeStamps:String ,
                           sessionId: String,
                           transactionId: String,
                           userPackage:String,
                           isPremium:Boolean,
                           player:ExoPlayer,
                           infinitiId_1: String) {
        try {
            val deviceCode = Build.MODEL
            val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            val osVersion = Build.VERSION.SDK_INT
            val screenDensity = ScreenUtils.getScreenWidth(activity) * ScreenUtils.getScreenHeight(activity)
            val  login = UserSessionStore(activity).getAuthorizationToken()

            options?.setUsername(user_id)
            if(UserSessionStore(activity).isLoggedIn && UserSessionStore(activity).isSubscriptionActive)
                options?.setUserType("Subscribed")
            else if(UserSessionStore(activity).isLoggedIn)
                options?.setUserType("Registered")
            else
                options?.setUserType("Unregistered")
            options?.setContentCustomDimension5(timeStamps)
            options?.setContentCustomDimension7(transactionId)
            options?.setContentCustomDimension6(sessionId)
            options?.setTransactionCode(infinitiId_1)
            options?.setDeviceUUID(deviceId)
            options?.setDeviceModel(deviceCode)
            options?.setDeviceOsVersion("$osVersion")
            options?.setAppReleaseVersion("8052")
            if(activity.resources.getBoolean(R.bool.isTablet))
                options?.setDeviceType("Android tablet")
            else
                options?.setDeviceType("Android mobile")
            options?.setContentCustomDimension4(userPackage)
            options?.setContentCustomDimension2(isPremium.toString())
            options?.setContentCustomDimension1(login)
            options?.setAppName(activity.getString(R.string.app_name))
            options?.setContentCustomDimension3("$screenDensity")
            // A new adapter wraps the player on each call; the previous adapter is only dropped
            // from the field.
            val playerAdapter = Exoplayer2Adapter(player)
            adapter = playerAdapter
            plugin?.setAdapter(playerAdapter)
            YouboraLog.setDebugLevel(YouboraLog.Level.DEBUG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fires a navigation event carrying the id without ending the session; stopInfinityTracking is
     * what ends it.
     */
    fun stopInfinity(infinitiId_1: String?) {
        try {
            plugin?.getInfinity()?.fireNav(infinitiId_1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Ends the session that sendInfinityEvent began.
     */
    fun stopInfinityTracking( ) {
        try {
            plugin?.getInfinity()?.end()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each call builds fresh options and a fresh plugin, so earlier setupOptions values and the
     * attached adapter are lost until those calls are made again. It has no try block, so
     * constructor errors reach the caller.
     */
    fun createPlugin(context: Context) {
        options = Options()
        options?.setEnabled(true)
        options?.setAccountCode("solrario")
        plugin = Plugin(options,context)
    }

    // Names the screens call this tracker by. Each one forwards to a sender above.

    private var timerEnd: Long = 0L

    /**
     * Options are filled only when the context is an Activity; otherwise the plugin keeps only the
     * account code and the enabled flag. When userId is omitted, the empty string becomes the
     * username.
     */
    fun initialize(context: Context, userId: String = "") {
        createPlugin(context)
        if (context is Activity) setupOptions(context, userId)
    }

    /**
     * These five names all run setupOptions unchanged.
     */
    fun setUserId(activity: Activity, userId: String) = setupOptions(activity, userId)
    fun setUser(activity: Activity, userId: String) = setupOptions(activity, userId)
    fun identifyUser(activity: Activity, userId: String) = setupOptions(activity, userId)
    fun updateUser(activity: Activity, userId: String) = setupOptions(activity, userId)
    fun setupAnalytics(activity: Activity, userId: String) = setupOptions(activity, userId)

    /**
     * These names begin a session through sendInfinityEvent, with the same behaviour when the
     * plugin is missing.
     */
    fun setScreenName(screen: String?) = sendInfinityEvent(screen)
    fun trackScreen(screen: String?) = sendInfinityEvent(screen)
    fun trackScreenView(screen: String?) = sendInfinityEvent(screen)
    fun trackCategory(category: String?) = sendInfinityEvent(category)
    fun trackCategoryView(category: String?) = sendInfinityEvent(category)

    /**
     * The first five end the session; stopTracking and release instead fire a stop on the plugin
     * itself.
     */
    fun trackScreenExit() = stopInfinityTracking()
    fun trackAppExit() = stopInfinityTracking()
    fun endSession() = stopInfinityTracking()
    fun clearSession() = stopInfinityTracking()
    fun resetAnalytics() = stopInfinityTracking()
    fun stopTracking() = stopPlugin()
    fun release() = stopPlugin()

    /**
     * These send no extra keys, so only the metric path or the single-dimension path applies.
     */
    fun trackEvent(eventName: String?, dimension: String?, value: String?, metric: String?, num: Double?) =
        sendEvent(eventName, dimension, value, metric, num)
    fun logEvent(eventName: String?, dimension: String?, value: String?, metric: String?, num: Double?) =
        sendEvent(eventName, dimension, value, metric, num)
    /**
     * An overload chosen by its parameter list; it sends the device event rather than sendEvent.
     */
    fun logEvent(context: Context, eventName: String, action: String) = sendDeviceEvent(context, eventName, action)

    /**
     * A null price or coupon becomes an empty string; price is sent under the pack_type key.
     */
    fun trackOfferClick(eventName: String?, price: String?, couponCode: String?) = sendCouponEvent(eventName, price ?: "", couponCode ?: "")
    fun trackOfferImpression(eventName: String?, packType1: String?, packType2: String?, packType3: String?, coupon1: String?, coupon2: String?, coupon3: String?) =
        sendPackEvent(eventName, packType1 ?: "", packType2 ?: "", packType3 ?: "", coupon1 ?: "", coupon2 ?: "", coupon3 ?: "")
    /**
     * The page goes in as ad_type, and the partner and redirect URL are sent empty under the fixed
     * name "Ad-Banner".
     */
    fun trackAdBanner(response: AppControllerResponse?, page: String) = sendAdEvent("Ad-Banner", page, "", "")
    /**
     * Sends one user_id dimension with no metric.
     */
    fun trackWatchCompletion(activity: Activity, userId: String) = sendEvent("Completion-watch", "user_id", userId, null, null)

    fun startTracking(activity: Activity, userId: String, timeStamps: String, sessionId: String, transactionId: String,
                      userPackage: String, isPremium: Boolean, player: ExoPlayer, infinityId: String) =
        initializeTracking(activity, userId, timeStamps, sessionId, transactionId, userPackage, isPremium, player, infinityId)

    /**
     * Writes the shared sessionStart, so getSessionStart and getStartTime return the same value.
     */
    fun startTimer() = markSessionStart()
    /**
     * Elapsed time is getEndTime() minus getStartTime(). For example, 61000 − 1000 gives 60000 ms;
     * if the start was reset to 0, the difference is the raw end timestamp.
     */
    fun stopTimer() {
        timerEnd = System.currentTimeMillis()
    }
    /**
     * paymentStart is left untouched here.
     */
    fun resetTimer() {
        sessionStart = 0L
        timerEnd = 0L
    }
    fun getStartTime(): Long = sessionStart
    fun getEndTime(): Long = timerEnd
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /**
     * "Login-Click" is not a payment name, so it takes the single-dimension path with login_type
     * set to kind.
     */
    private fun loginEvent(kind: String) = sendEvent("Login-Click", "login_type", kind, null, null)
    fun trackLoginClick() = loginEvent("login")
    fun trackLoginTap() = loginEvent("login")
    fun logLoginClick() = loginEvent("login")
    fun onLoginRedirect() = loginEvent("redirect")
    fun trackLoginRedirect() = loginEvent("redirect")
    fun trackLogin() = loginEvent("login")
    fun trackGoogleLogin() = loginEvent("google")
    fun trackAppleLogin() = loginEvent("apple")
    fun trackSocialLogin() = loginEvent("social")
    fun trackSubmitClick() = loginEvent("submit")
    fun trackFormSubmit() = loginEvent("submit")
    fun sendPendingEvents() = loginEvent("signup")

    /**
     * Sends "Subscribe-Click" with one "source" dimension; the functions below differ only in the
     * source text they pass.
     */
    private fun subscribeEvent(source: String) = sendEvent("Subscribe-Click", "source", source, null, null)
    fun trackSubscribeClick() = subscribeEvent("subscribe")
    fun trackSubscriptionClick() = subscribeEvent("subscribe")
    fun trackSubscribeButtonClick() = subscribeEvent("subscribe")
    fun onSubscribeClick() = subscribeEvent("subscribe")
    fun logSubscribeClick() = subscribeEvent("subscribe")
    fun trackSubscriptionRedirect() = subscribeEvent("redirect")
    fun logPackageListLoaded() = subscribeEvent("package_list")
    fun sendNpaEvent() = subscribeEvent("subscribe")
    fun trackNpaEvent() = subscribeEvent("subscribe")
}
