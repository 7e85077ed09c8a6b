/*
 * Sends analytics events to the AppsFlyer SDK and handles its attribution and deep-link callbacks.
 * Setup runs through fetchThirdPartyConfig, which issues a GET whose ThirdPartyKeyCallback calls
 * initAppsFlyer when the first third-party entry allows AppsFlyer and carries a key; initAppsFlyer
 * then starts the SDK and registers ConversionDataListener and DeepLinkHandler. Each public
 * track...Async method starts a thread that builds a map of event values (device, geo from
 * AppUtils.getCountryResponse, user status) and passes it to AppsFlyerLib.logEvent with a listener
 * that only traces the outcome. DeepLinkHandler resolves a link to an item name, and
 * launchDeepLinkActivity maps that name to an Activity class in the app's package. All calls share
 * the singleton's fields, among them a timestamp captured once.
 */
package com.lanvevan.alu.activities.appsflyer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.model.model.SubscriptionPackage
import com.lanvevan.alu.model.model.contentdetail.ContentDetails
import com.lanvevan.alu.model.model.controller.provider.ThirdPartyProviderResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.gson.Gson
import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * Stateless apart from the fields below, so every caller shares the same device make, timestamp
 * and stored ids.
 */
object AppsFlyerTracker {
    private val logTag=   "Streamly"
    /**
     * Epoch seconds taken when the object is first initialised; nothing in this object reassigns
     * it.
     */
    private var startTimesecond = System.currentTimeMillis() / 1000
    /**
     * String form sent as device_timestamp by all three event kinds, so every event in one process
     * carries the same value, e.g. "1700000000".
     */
    private var times = startTimesecond.toString()
    private var customerUserId = ""
    /**
     * Read once from Build and reused by page and content events; the purchase event reads
     * Build.MANUFACTURER directly.
     */
    private val deviceMake = Build.MANUFACTURER
    private var appsFlyerKey = ""


    /**
     * Receives the third-party config response and is the only path here that calls initAppsFlyer.
     */
    private class ThirdPartyKeyCallback(val context: Context) : NetworkResponseListener {
        override fun onSuccess(response: String?) {
            try {
                // The trim drops leading and trailing characters whose code is at most a space,
                // control characters included; a null response is passed on as null.
                var res: ThirdPartyProviderResponse = Json.parseAppLevel(
                    response?.trim { it <= ' ' },
                    ThirdPartyProviderResponse::class.java
                )

                // Only the first thirdParty entry is checked, and isAllow must equal 1: isAllow 0
                // or a missing key skips initialisation. An empty list throws on index 0, and the
                // catch below absorbs that.
                if (res.thirdParty != null && res.thirdParty[0]?.appSFLYER != null && res.thirdParty[0]?.appSFLYER?.isAllow != null && res.thirdParty[0]?.appSFLYER?.isAllow == 1 && res.thirdParty[0]?.appSFLYER?.aPPSFLYERKEY != null) {
                    this@AppsFlyerTracker.initAppsFlyer(
                        context,
                        res.thirdParty[0]?.appSFLYER?.aPPSFLYERKEY
                    )
                }
            } catch (e: Exception) {
                // Any parse or init failure is only printed, so the SDK is left uninitialised and
                // nothing retries.
                e.printStackTrace()
            }
        }


        /**
         * Starts a new session with a presenter that ignores the result; this callback does not
         * resend the config request.
         */
        override fun tokenExpired() {
            SessionRequestHelper(context, NoOpSessionPresenter()).createSession()
        }

        /**
         * Network errors are ignored, so AppsFlyer simply stays uninitialised.
         */
        override fun onError(error: String?) {

        }

        /**
         * Discards session success and failure so tokenExpired has no follow-up step.
         */
        private class NoOpSessionPresenter : SessionRequestPresenter {
            override fun createSessionSuccessful() {

            }

            override fun createSessionFail() {

            }
        }
    }


    /**
     * Entry point of the setup flow; sends a GET with no parameters and hands the response to
     * ThirdPartyKeyCallback.
     */
    fun fetchThirdPartyConfig(context: Context) {
        val linkedHashMap: HashMap<String, String> = HashMap()
        val url = ApiRequestHelper.THIRD_PARTY_JSON_URL
        ApiRequest(context, ThirdPartyKeyCallback(context)).sendGetRequest(
            url,
            "API_CONTROLLER",
            linkedHashMap
        )
    }

    /**
     * Spawns a new thread on each call; the try only covers creating and starting it, so
     * exceptions thrown inside sendPageEvent are not caught here.
     */
    fun trackPageEventAsync(context: Context, eventName: String, pageTitle: String?) {
        try {
            val thread = Thread {

                this@AppsFlyerTracker.sendPageEvent(
                    context,
                    pageTitle,
                    eventName

                )
            }
            thread.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * pageTitle.toString() turns a null title into the text "null" instead of dropping the entry.
     */
    private fun sendPageEvent(context: Context, pageTitle: String?, eventName: String?) {

        val response = AppUtils.getCountryResponse(context)
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["device_make"] = deviceMake
        eventValues["device_timestamp"] = times
        eventValues["page_title"] = pageTitle.toString()
        eventValues["geo_city"] = response.city.toString()
        eventValues["geo_country"] = response.countryName.toString()
        eventValues["platform"] = "android"
        // Adds the user status string from getUserStatus to the page event values.
        eventValues[EventParamKeys.userStatusKey] = getUserStatus(context)

        val appsflyer = AppsFlyerLib.getInstance()
        appsflyer.logEvent(context, eventName, eventValues, EventLogListener(eventName))
    }

    /**
     * Only traces the result; a failed send is neither retried nor reported to the caller.
     */
    class EventLogListener(private val eventName: String?) : AppsFlyerRequestListener {
        @SuppressLint("RestrictedApi")
        override fun onSuccess() {
            Tracer.trace("PackageManagerCompat", eventName + " Event sent successfully")
        }

        @SuppressLint("RestrictedApi")
        override fun onError(code: Int, error: String) {
            Tracer.trace("PackageManagerCompat", "Event failed to be sent:::::$error")
        }
    }

    /**
     * Same threading pattern as trackPageEventAsync, but for the start of content playback.
     */
    fun trackContentStartAsync(
        context: Context,
        eventName: String,
        contentDetails: ContentDetails
    ) {
        try {
            val thread = Thread {


                this@AppsFlyerTracker.sendContentStartEvent(
                    context,
                    contentDetails,
                    eventName

                )
            }
            thread.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the playback-start map from contentDetails.content; the title is sent both as the
     * parent title and as the episode title.
     */
    private fun sendContentStartEvent(
        context: Context, contentDetails: ContentDetails,
        eventName: String?
    ) {
        val response = AppUtils.getCountryResponse(context)
        val eventValues: MutableMap<String, Any> = HashMap()

        eventValues["content_parent_title"] = contentDetails.content.title
        eventValues["device_make"] = deviceMake
        eventValues["content_type"] =
            contentDetails.content.access_type
        eventValues["content_id"] = contentDetails.content.id
        // Categories are stored as the object itself, so how they reach AppsFlyer depends on that
        // object's type.
        eventValues["content_source"] = contentDetails.content.categories
        // Fixed to "start" because this path only reports playback starting.
        eventValues["playback_state"] = "start"
        eventValues["device_timestamp"] = times
        eventValues["geo_city"] = response.city.toString()
        eventValues["geo_country"] = response.countryName.toString()
        eventValues["episode_title"] = contentDetails.content.title
        eventValues["platform"] = "android"
        eventValues[EventParamKeys.userStatusKey] = getUserStatus(context)

        val appsflyer = AppsFlyerLib.getInstance()
        appsflyer.logEvent(context, eventName, eventValues, ContentEventListener(eventName))
    }

    /**
     * Trace-only listener like EventLogListener, kept separate for content events.
     */
    class ContentEventListener(private val eventName: String?) : AppsFlyerRequestListener {
        @SuppressLint("RestrictedApi")
        override fun onSuccess() {
            Tracer.trace("PackageManagerCompat", eventName + " Event sent successfully")
        }

        @SuppressLint("RestrictedApi")
        override fun onError(code: Int, error: String) {
            Tracer.trace("PackageManagerCompat", "Event failed to be sent::::$error")
        }
    }


    /**
     * Same threading pattern as the other track methods; eventName only labels the trace, because
     * the logged event is always af_purchase.
     */
    fun trackPurchaseAsync(
        context: Context,
        eventName: String,
        title: String?,
        subscriptionPackage: SubscriptionPackage
    ) {
        try {
            val thread = Thread {
                this@AppsFlyerTracker.sendPurchaseEvent(
                    subscriptionPackage,
                    context,
                    title,
                    eventName
                )
            }
            thread.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a flat map plus two nested maps (event_data, user_data) for one purchase and sends
     * them as af_purchase.
     */
    private fun sendPurchaseEvent(
        subscriptionPackage: SubscriptionPackage,
        context1: Context, title: String?,
        eventName: String?
    ) {
        var uid: String? = ""
        // Reads the SDK property under uidKey ("uid"); when it is absent, uid stays "" and the
        // appsflyer_id entry below becomes "".
        if (AppsFlyerProperties.getInstance().getString(EventParamKeys.uidKey) != null) uid =
            AppsFlyerProperties.getInstance().getString(EventParamKeys.uidKey)

        var currency = ""
        // Maps currency markers to codes: "₹" gives "INR", "$" gives "USD", any value containing
        // "u20B9" gives "INR", and anything else such as "EUR" passes through unchanged.
        if (subscriptionPackage.currency == "₹") {
            currency = "INR"
        } else if (subscriptionPackage.currency == "$") {
            currency = "USD"
        } else if (subscriptionPackage.currency.contains("u20B9")) {
            currency = "INR"
        } else {
            currency = subscriptionPackage.currency
        }
        // May be null; the toString at the advertiser id entry then sends the text "null".
        val advertisingId = AppsFlyerProperties.getInstance()
            .getString(EventParamKeys.advertiserIdKey)

        val response = AppUtils.getCountryResponse(context1)
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues[EventParamKeys.geoCityKey] = response.city.toString()
        eventValues[EventParamKeys.productIdKey] = subscriptionPackage.package_id
        eventValues[EventParamKeys.geoCountryKey] = response.countryName.toString()
        // The same code goes under both af_currency and currencyKey, and revenue and quantity are
        // likewise doubled under af_ and plain keys.
        eventValues["af_currency"] = currency
        eventValues[EventParamKeys.currencyKey] = currency
        eventValues[EventParamKeys.deviceMakeKey] = Build.MANUFACTURER
        eventValues[EventParamKeys.deviceTimestampKey] = times
        eventValues[EventParamKeys.paymentMethodKey] = subscriptionPackage.discount_type
        eventValues[EventParamKeys.platformKey] = "android"
        eventValues[EventParamKeys.productTitleKey] = subscriptionPackage.title
        eventValues["af_quantity"] = "1"
        eventValues["quantity"] = "1"
        // The price is stored as its own object, not as a converted number.
        eventValues[EventParamKeys.revenueKey] = subscriptionPackage.price
        eventValues["af_revenue"] = subscriptionPackage.price
        eventValues[EventParamKeys.eventModeKey] = subscriptionPackage.discount_type
        eventValues[EventParamKeys.orderIdKey] = subscriptionPackage.order_id
        // UserSessionStore is created fresh for each read; the same user id fills both user_id and
        // af_customer_user_id.
        eventValues[EventParamKeys.userIdKey] = UserSessionStore(context1).userId
        eventValues["af_customer_user_id"] = UserSessionStore(context1).userId
        eventValues[EventParamKeys.promoCodeKey] = subscriptionPackage.coupon_code ?: ""
        eventValues[EventParamKeys.appsflyerIdKey] = uid ?: ""
        eventValues[EventParamKeys.advertiserIdKey] = advertisingId.toString()
        eventValues[EventParamKeys.pageTitleKey] = title.toString()
        // Overwrites the geo_country entry set above with the same value.
        eventValues[EventParamKeys.geoCountryKey] = response.countryName.toString()
        eventValues["app_version_name"] = "3.0.8.0.48"
        eventValues["ip"] = response.ip.toString()

        // Add nested data

        val eventDataEg: MutableMap<String, Any?> = HashMap()
        // This nested map accepts null values, so a missing pg_ref_id is sent as null rather than
        // "".
        eventDataEg[EventParamKeys.transactionIdKey] = subscriptionPackage.pg_ref_id
        eventDataEg[EventParamKeys.revenueValueKey] = subscriptionPackage.price
        eventDataEg[EventParamKeys.couponKey] = subscriptionPackage.coupon_code ?: ""

        val userDataEg: MutableMap<String, Any> = HashMap()
        // user_data repeats brand and status inside a nested map, apart from the flat entries.
        userDataEg[EventParamKeys.brandKey] =
            Build.MANUFACTURER
        userDataEg[EventParamKeys.userStatusKey] =
            getUserStatus(context1)


        // Nested maps are placed as values, so event_data and user_data arrive as objects within
        // the event.
        eventValues["event_data"] = eventDataEg
        eventValues["user_data"] = userDataEg
        // The event name is fixed to af_purchase whatever eventName was passed; this call has no
        // listener.
        AppsFlyerLib.getInstance().logEvent(
            context1, "af_purchase",

            eventValues
        )
        Tracer.trace("ROBIN EVENT:::", eventValues.toString())
        val appsflyer = AppsFlyerLib.getInstance()
        // Sends af_purchase with PurchaseEventListener, which traces success under the caller's
        // eventName.
        appsflyer.logEvent(
            context1, "af_purchase", eventValues,
            PurchaseEventListener(eventName)
        )
    }

    /**
     * Trace-only listener for purchase sends, same as the other two listeners.
     */
    class PurchaseEventListener(private val eventName: String?) :
        AppsFlyerRequestListener {
        @SuppressLint("RestrictedApi")
        override fun onSuccess() {
            Tracer.trace("PackageManagerCompat", eventName + " Event sent successfully")
        }

        @SuppressLint("RestrictedApi")
        override fun onError(code: Int, error: String) {
            Tracer.trace("PackageManagerCompat", "Event failed to be sent:::::$error")
        }
    }


    /**
     * Subscription takes priority over login: a subscribed user gives "Subscribed" even if not
     * logged in; logged in without a subscription gives "Registered"; otherwise "Anonymous".
     */
    private fun getUserStatus(context: Context): String {
        var status = ""
        val isSubscribed = UserSessionStore(context).isSubscriptionActive
        val isLoggedIn = UserSessionStore(context).isLoggedIn
        if (isSubscribed)
            status = "Subscribed"
        else if (isLoggedIn)
            status = "Registered"
        else
            status = "Anonymous"
        return status
    }

    @SuppressLint("LogNotTimber")
    private fun launchDeepLinkActivity(context: Context, itemName: String, dplk: DeepLink?) {
        // Rejects empty names and any name with a non-identifier character, e.g. "my-show" fails
        // on '-', so only class-name-safe text reaches Class.forName.
        if (itemName.isEmpty() || !itemName.all { Character.isJavaIdentifierPart(it) }) {
            Tracer.trace(logTag, "Deep link item name is not a valid activity name")
            return
        }
        // Capitalises the first character with the default locale and appends "Activity", e.g.
        // "movie" becomes "MovieActivity".
        val className = itemName.substring(0, 1).uppercase(Locale.getDefault()) + itemName.substring(
            1
        ) + "Activity"

        try {
            // Find the class
            val drillDownLinkActivity =
                Class.forName(context.packageName + "." + className, false, context.classLoader)
            // forName above passes initialize=false, so the class is only loaded, not initialised,
            // before this check confirms it is an Activity subclass.
            if (!Activity::class.java.isAssignableFrom(drillDownLinkActivity)) {
                Tracer.trace(logTag, "Deep link target is not an activity")
                return
            }

            // Create the intent
            val i = Intent(context, drillDownLinkActivity)
            if (dplk != null) {
                // The whole DeepLink is serialised to JSON under "DL_ATTRS" for the target
                // Activity to read.
                i.putExtra("DL_ATTRS", Gson().toJson(dplk))
            }
            // NEW_TASK lets startActivity work when the context is not an Activity, such as the
            // one held by DeepLinkHandler.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Start the intent
            context.startActivity(i)
        } catch (e: ClassNotFoundException) {
            // Only a missing class is caught; other exceptions from startActivity propagate to the
            // caller.
            e.printStackTrace()
        }
    }

    /**
     * A null key becomes the text "null" through toString. The SDK is initialised, then started,
     * then subscribed for deep links.
     */
    fun initAppsFlyer(context: Context, aPPSFLYERKEY: String?) {
        val conversionDataListener: AppsFlyerConversionListener = ConversionDataListener()

        // initialise AppsFlyer
        AppsFlyerLib.getInstance().init(aPPSFLYERKEY.toString(), conversionDataListener, context)

        AppsFlyerLib.getInstance().start(context)

        // if testing, set to "true".
        AppsFlyerLib.getInstance().setDebugLog(false)
        // Registers the handler that turns resolved links into Activity launches through
        // launchDeepLinkActivity.
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkHandler(context))
    }

    /**
     * Holds the context passed to initAppsFlyer and uses it to start the target Activity.
     */
    class DeepLinkHandler(private val context: Context) : DeepLinkListener {
        override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
            val deepLinkStatus = deepLinkResult.status
            // NOT_FOUND stops silently, FOUND routes to an Activity, and every other status traces
            // the SDK error.
            when (deepLinkStatus) {
                DeepLinkResult.Status.NOT_FOUND -> {
                    // deep link not found
                    Tracer.trace(logTag, "Deep link not found")
                    return
                }

                DeepLinkResult.Status.FOUND -> {
                    Tracer.trace(logTag, "Deep link found")
                    val deepLink = deepLinkResult.deepLink
                    try {
                        Tracer.trace(logTag, "The DeepLink data is: $deepLink")
                    } catch (e: Exception) {
                        Tracer.trace(logTag, "DeepLink data came back null")
                        return
                    }

                    // a deep link was found
                    // isDeferred automatically set by the API
                    if (deepLink.isDeferred == true) {
                        Tracer.trace(logTag, "This is a deferred deep link")
                    } else {
                        Tracer.trace(logTag, "This is a direct deep link")
                    }
                    var deepLinkValue: String? = null
                    // The try acts as an expression: it yields the resolved name, or on any
                    // exception the catch returns from onDeepLinking, so no launch happens.
                    deepLinkValue = try {
                        deepLinkValue = deepLink.deepLinkValue
                        // The referrer id under deep_link_sub2 is only traced and does not affect
                        // routing.
                        if (deepLink.clickEvent.has("deep_link_sub2")) {
                            @SuppressLint("UnsafeOptInUsageError") val refId =
                                deepLink.getStringValue("deep_link_sub2")
                            Tracer.trace(logTag, "The referrerID is: $refId")
                        } else {
                            Tracer.trace(logTag, "deep_link_sub2/Referrer ID not found")
                        }
                        // Falls back to the fruit_name parameter when deep_link_value is null or
                        // empty; if that is also missing, routing stops.
                        if (deepLinkValue == null || deepLinkValue == "") {
                            Tracer.trace(logTag, "deep_link_value returned null")
                            val name = deepLink.getStringValue("fruit_name")
                            if (name == null || name == "") {
                                Tracer.trace(logTag, "could not find item name")
                                return
                            }
                            Tracer.trace(
                                logTag,
                                "fruit_name is $name. This is an old link"
                            )
                            deepLinkValue = name
                        }
                        Tracer.trace(
                            logTag,
                            "The DeepLink will route to: $deepLinkValue"
                        )
                        deepLinkValue
                    } catch (e: Exception) {
                        Tracer.trace(logTag, "There's been an error: $e")
                        return
                    }
                    // deepLinkValue is non-empty here; launchDeepLinkActivity still checks whether
                    // it is a valid class-name fragment.
                    launchDeepLinkActivity(context, deepLinkValue, deepLink)
                }

                else -> {
                    // Covers the remaining statuses; the error is traced and nothing is launched.
                    val deepLinkError = deepLinkResult.error
                    Tracer.trace(
                        logTag,
                        "There was an error getting Deep Link data: $deepLinkError"
                    )
                }
            }
        }
    }


    /**
     * Only traces attribution data; it starts no navigation, unlike DeepLinkHandler.
     */
    class ConversionDataListener : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any?>?) {
            // A null map makes the !! throw, so the SDK is expected to pass a non-null map.
            for (attrName in conversionData!!.keys) Tracer.trace(
                logTag,
                "Conversion attribute: $attrName = " + conversionData[attrName]
            )

            // A missing af_status throws NullPointerException from requireNonNull; is_first_launch
            // below is treated the same way.
            val status = Objects.requireNonNull(conversionData["af_status"]).toString()
            if (status == "Non-organic") {
                val isFirstLaunch = Objects.requireNonNull(conversionData["is_first_launch"])
                    .toString()

                if (isFirstLaunch == "true") {
                    Tracer.trace(logTag, "Conversion: First Launch")
                    if (conversionData.containsKey("fruit_name")) {
                        if (conversionData.containsKey("deep_link_value")) {
                            Tracer.trace(
                                logTag,
                                "onConversionDataSuccess: Link contains deep_link_value, deep linking with UDL"
                            )
                        } else {
                            // For a first non-organic launch that has fruit_name but no
                            // deep_link_value, the name is copied into the received map under
                            // deep_link_value.
                            conversionData["deep_link_value"] = conversionData["fruit_name"]
                            val fruitName = conversionData["fruit_name"].toString()
                        }
                    }
                } else {
                    Tracer.trace(logTag, "Conversion: Not First Launch")
                }
            } else {
                Tracer.trace(logTag, "Conversion: This is an organic install.")
            }
        }

        override fun onConversionDataFail(errorMessage: String?) {
            Tracer.trace(logTag, "error onAttributionFailure :  $errorMessage")
        }

        /**
         * Null attribution data is skipped; otherwise each pair is traced.
         */
        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            if (attributionData != null)
                for ((key, value) in attributionData) {
                    Tracer.trace(logTag, "onAppOpen_attribute: $key = $value")
                }
        }

        /**
         * Trace-only, like onConversionDataFail.
         */
        override fun onAttributionFailure(errorMessage: String?) {
            Tracer.trace(logTag, "error onAttributionFailure :  $errorMessage")
        }
    }
    // setters
    fun setAppsFlyerKey(key: String) {
        // Stores the key in this object's private state; initAppsFlyer takes its key as an
        // argument instead.
        appsFlyerKey = key
    }

    /**
     * Stores the id in this object's private state; purchase events take the user id from
     * UserSessionStore.
     */
    fun setCustomerUserId(userId: String) {
        customerUserId = userId
    }
}
