/*
 * Fetches app config, country, third-party and subscription data over the network, saves each raw
 * reply in SharedPreference under a fixed key, and offers readers that parse the stored text back
 * with Json.parseAppLevel, falling back to an empty model when that yields null. The subscription
 * path runs refreshUserData into SubscriptionResultCallback, which saves package data and status
 * flags and then moves on according to the caller's from tag. openSubscription and
 * PackageDetailsCallback send a chosen package to the payment screen or to login. The object keeps
 * shared state between calls: the latest application context for the ad and offer trackers, one
 * loader dialog, and an appOpened flag. Readers return empty models until the matching fetch has
 * stored data, so loadAppData or refreshUserData must run first.
 */
package com.lanvevan.alu.uttils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.lanvevan.alu.activities.HomeActivity
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.activities.SubscriptionPaymentActivity
import com.lanvevan.alu.activities.SubscriptionSuccessActivity
import com.lanvevan.alu.activities.payment.FailedPaymentActivity
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.listeners.RetryCloseListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.AdsDataModel
import com.lanvevan.alu.model.model.CountryData
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.SubscriptionPackage
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.PlayerItem
import com.lanvevan.alu.model.model.controller.inner.InnerJsonResponse
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse
import com.lanvevan.alu.model.model.controller.provider.ThirdPartyProviderResponse
import com.lanvevan.alu.model.model.country.CountryResponse
import com.lanvevan.alu.model.model.packagedetails.PackageDetails
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.dialog.retry.RetryDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object AppUtils {


    /**
     * Saves the raw config response. Errors are ignored, so whatever value was saved before stays
     * in place.
     */
    class InnerConfigSaveCallback(private val activity:Activity): NetworkResponseListener {
        /**
         * The reply is stored unparsed. A body that does not parse is still saved, and
         * getInnerJsonResponse then returns an empty InnerJsonResponse whenever parseAppLevel
         * yields null for it.
         */
        override fun onSuccess(response: String?) {
                // getInnerJsonResponse and buildRequestJson read this key back, so all three must
                // use the same name.
                SharedPreference().setStringValue(activity, "inner_json_config_data", response)
            }

        override fun onError(response: String?) {}

        override fun tokenExpired() {}
    }

    /**
     * Created by openSubscription when rental is above 0. contentId is the content the rental
     * package was requested for and is saved before routing.
     */
    class PackageDetailsCallback(private val context: Context, val contentId: String): NetworkResponseListener {
        /**
         * A failed lookup falls back to the general SubscriptionActivity, the same as an empty
         * list.
         */
        override fun onError(response: String?) {
                // The error text is only traced. The user lands on the plan list with no message.
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
                Tracer.trace("Alex Package:::","Error:: $response")
        }

        /**
         * The reply is parsed as PackageDetails. Only its first package is used, and only when the
         * list is non-empty.
         */
        override fun onSuccess(response: String?) {
            // The trim removes every char up to and including a space, so control chars and
            // whitespace are both stripped before parsing.
            val packageDetails = Json.parseAppLevel(response?.trim { it <= ' ' }, PackageDetails::class.java)
            // A missing or empty package list sends the user to the general SubscriptionActivity
            // instead.
            if (packageDetails != null && packageDetails.packageList!=null && packageDetails.packageList.size>0) {
                // Every field comes from packageList[0]. On a nullable value, toString gives the
                // text "null", so a missing pPrice reaches the payment screen as the string
                // "null". The same price is passed for both amount arguments, with an empty coupon
                // and false as the last flag.
                val subscriptionDataModel =
                    SubscriptionDataModel(
                        "rental_screen_direction",
                        packageDetails.packageList[0]?.packageId?.toInt(),
                        packageDetails.packageList[0]?.sPackage?.packageMode.toString(),
                        packageDetails.packageList[0]?.sPackage?.pPrice.toString(),
                        packageDetails.packageList[0]?.sPackage?.pPrice.toString(),
                        packageDetails.packageList[0]?.sPackage?.periodInterval.toString(),
                        "",
                        packageDetails.packageList[0]?.sPackage?.pCurrency.toString(),
                        packageDetails.packageList[0]?.sPackage?.period.toString(),
                        false
                    )
                // The content id is stored before both branches, so the guest route and the
                // logged-in route both see it.
                UserSessionStore(context).setSubscriptionContentId(contentId)
                // Same branch as openSubscription(activity, model), but it takes a Context, so the
                // next screen is started from whatever context the callback holds.
                if (UserSessionStore(context).isLoggedIn) {
                    proceedToSubscriptionForLoggedInUser(context, subscriptionDataModel)
                } else {
                    proceedToSubscriptionForGuest(context, subscriptionDataModel)
                }
            }else{
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
                Tracer.trace("Alex Package:::","list null")
            }
        }

        /**
         * An expired token is ignored here. No session refresh runs and no screen is opened.
         */
        override fun tokenExpired() {}
    }

    /**
     * Saves the country-code reply fetched in loadAppData. getCountryData and fetchCountry parse
     * it back as CountryData.
     */
    class CountryCodeCallback(private val activity:Activity): NetworkResponseListener {
        override fun onSuccess(response: String?) {
            // Stored raw. Failures leave any earlier value in place.
            SharedPreference().setStringValue(activity, "mobile_country_code", response)
        }

        override fun onError(response: String?) {}

        override fun tokenExpired() {}
    }

    /**
     * Saves the message config fetched in loadAppData from the api_json message URL.
     */
    class ConfigMessageCallback(private val activity:Activity): NetworkResponseListener {
        override fun onSuccess(response: String?) {
            // The key keeps the spelling "cofiguration_message". getMessage reads the same
            // spelling, so both sides must change together.
            SharedPreference().setStringValue(activity, "cofiguration_message", response)
        }

        /**
         * Only traced. The previously stored messages remain in use.
         */
        override fun onError(response: String?) {
            Tracer.trace("Config Json Erro:::",response)
        }

        override fun tokenExpired() {}
    }

    /**
     * Saves the third-party provider JSON. getProviderResponse and getAppConfig parse it back.
     */
    class ThirdPartyDataCallback(private val activity:Activity): NetworkResponseListener {
        override fun onSuccess(response: String?) {
            SharedPreference().setStringValue(activity, "third_party_data", response)
        }

        /**
         * Failures are not traced, so a missing provider config is visible only as an empty
         * ThirdPartyProviderResponse from the reader.
         */
        override fun onError(response: String?) {
        }

        override fun tokenExpired() {
        }
    }


    /**
     * from is the tag passed to refreshUserData. The tags "otp", "mobikwik", "voucher" and
     * "amazon_wallet" each lead to a different screen, in onSuccess and in onError alike.
     */
    class SubscriptionResultCallback(private val activity: Activity, private val from:String) : NetworkResponseListener {
        override fun onSuccess(response: String?) {
            // If the reply does not parse, control moves to onError with the same text. A failed
            // parse after OTP therefore still ends on HomeActivity.
            val isSubscribed = Json.parseAppLevel(response?.trim { it <= ' ' }, IsSubscribed::class.java) ?: return onError(response)

            // The raw response and the parental status are stored before the subscriber check, so
            // they are saved for both subscribers and non-subscribers.
            SharedPreference().setStringValue(activity, "user_package_data", response)
            // The parental flag is saved as an int whatever the subscriber state.
            SharedPreference().setInt(activity, "user_package_parental_status", isSubscribed.parental)
            // Only the exact string "0" counts as unsubscribed. Any other value, including null,
            // sets SUBSCRIPTION_STATUS to true.
            if (isSubscribed.is_subscriber == "0") {
                // Writes through ApplicationController.sharedPreference go through a safe call, so
                // no flag is written while that instance is null.
                ApplicationController.sharedPreference?.setBoolean(activity, "SUBSCRIPTION_STATUS", false)
            } else {
                ApplicationController.sharedPreference?.setBoolean(activity, "SUBSCRIPTION_STATUS", true)

                if (isSubscribed.packages_list != null && isSubscribed.packages_list.isNotEmpty()) {
                    // Only the first package is reported for expiry, with expire_days turned into
                    // text.
                    MoEngageTracker.trackExpiryDays(
                        activity,
                        isSubscribed.packages_list[0].title,
                        isSubscribed.packages_list[0].end_date,
                        isSubscribed.expire_days.toString()
                    )
                    // Dates are written only when non-empty, so an empty value in the reply keeps
                    // the date saved earlier.
                    if (isSubscribed.packages_list[0].start_date.isNullOrEmpty().not()) {
                        UserSessionStore(activity).setPackageStartDate(isSubscribed.packages_list[0].start_date)
                    }
                }
                // This block checks the list again on its own and only updates the end date, under
                // the same rule as the start date.
                if (isSubscribed.packages_list != null && isSubscribed.packages_list.isNotEmpty()) {
                    if (isSubscribed.packages_list[0].end_date.isNullOrEmpty().not()) {
                        UserSessionStore(activity).setPackageEndDate(isSubscribed.packages_list[0].end_date)
                    }
                }
                // expire_days is a number turned into text, so 0 is stored as "0".
                UserSessionStore(activity).setUserSubsTotalPendingDays(isSubscribed.expire_days.toString())

                // The short countdown is stored only in the last week. For example, expire_days 5
                // is stored here and 10 is not. The total at the line above is always stored.
                if(isSubscribed.expire_days <= 7) {
                    UserSessionStore(activity).setUserSubsPendingDays(isSubscribed.expire_days.toString())
                }
            }
            // Only the first OTT package is saved, and the loop stops there. Each non-OTT package
            // overwrites the same keys, so with no OTT package the last one's values remain. For
            // example, [A, B(OTT), C] stores B, and [A, C] stores C. DOWNLOAD_LIMIT is written
            // only for an OTT package.
            if (isSubscribed.packages_list != null && isSubscribed.packages_list.size != 0) {
                // The keys written here are shared with the subscriber branch above. A
                // non-subscriber reply that has packages still overwrites title, ids and expiry.
                for (sPackage: SubscriptionPackage in isSubscribed.packages_list) {
                    if (sPackage.package_mode == "OTT") {
                        // Only this branch writes DOWNLOAD_LIMIT, so a reply without an OTT
                        // package keeps the limit saved earlier.
                        ApplicationController.sharedPreference?.setStringValue(activity, "DOWNLOAD_LIMIT", sPackage.download_limit)
                        ApplicationController.sharedPreference?.setStringValue(activity, "SUBSCRIPTION_PACKAGE_TITLE", sPackage.title)
                        ApplicationController.sharedPreference?.setStringValue(activity, "SUBSCRIPTION_ID", sPackage.subscription_id)
                        ApplicationController.sharedPreference?.setStringValue(activity, "PACKAGE_ID", sPackage.package_id)
                        // The same trace runs once per package visited, so a three-package list
                        // with no OTT entry logs it three times.
                        Tracer.trace("User Package Response:::", isSubscribed.toString())
                        ApplicationController.sharedPreference?.setStringValue(activity, "SUBSCRIPTION_EXPIRY_DATE", sPackage.end_date)
                        break
                    } else {
                        ApplicationController.sharedPreference?.setStringValue(activity, "SUBSCRIPTION_PACKAGE_TITLE", sPackage.title)
                        ApplicationController.sharedPreference?.setStringValue(activity, "SUBSCRIPTION_ID", sPackage.subscription_id)
                        ApplicationController.sharedPreference?.setStringValue(activity, "PACKAGE_ID", sPackage.package_id)
                        Tracer.trace("User Package Response:::", isSubscribed.toString())
                        ApplicationController.sharedPreference?.setStringValue(activity, "SUBSCRIPTION_EXPIRY_DATE", sPackage.end_date)
                    }
                }
            }
            // Navigation depends on the caller's tag. "otp" clears the whole task into
            // HomeActivity. The three payment tags open SubscriptionSuccessActivity. Any other tag
            // only stores data and stays on screen.
            if (from == "otp") {
                // finishAffinity closes every activity in the task below this one, so Back from
                // Home does not return to the OTP flow.
                activity.startActivity(Intent(activity,HomeActivity::class.java))
                activity.finishAffinity()
            } else if (from != "" && from == "mobikwik") {
                // The activity's own intent is replaced, so the extras are set on the new intent
                // before it starts.
                activity.intent = Intent(activity, SubscriptionSuccessActivity::class.java)
                // The success screen receives the raw reply under "data" and the source under
                // "from".
                activity.intent.putExtra("data", response)
                activity.intent.putExtra("from", "mobikwik")
                activity.startActivity(activity.intent)
                activity.finish()
            }else if (from != "" && from == "voucher") {

                // Voucher and wallet results parse the response again and need a non-empty package
                // list before they show success. Otherwise they go through
                // handleSubscriptionFailure. A null response does nothing.
                if (null != response) {
                    // The reply was already parsed above. This second parse checks only that
                    // packages_list has at least one entry.
                    val isSubscriptionPlanActive = Json.parseAppLevel(response.trim { it <= ' ' }, IsSubscribed::class.java)
                    if (null != isSubscriptionPlanActive && isSubscriptionPlanActive.packages_list != null && isSubscriptionPlanActive.packages_list.size > 0) {
                        activity.intent = Intent(activity, SubscriptionSuccessActivity::class.java)
                        activity.intent.putExtra("data", response)
                        activity.intent.putExtra("from", "voucher")
                        activity.startActivity(activity.intent)
                        activity.finish()
                    } else {
                        // An empty or missing package list counts as a failed purchase.
                        // FailedPaymentActivity opens and this activity finishes.
                        handleSubscriptionFailure(activity, "voucher")
                    }
                }
            } else if (from != "" && from == "amazon_wallet") {
                if (null != response) {
                    val isSubscriptionPlanActive = Json.parseAppLevel(response.trim { it <= ' ' }, IsSubscribed::class.java)
                    if (null != isSubscriptionPlanActive && isSubscriptionPlanActive.packages_list != null && isSubscriptionPlanActive.packages_list.size > 0) {
                        activity.intent = Intent(activity, SubscriptionSuccessActivity::class.java)
                        activity.intent.putExtra("data", response)
                        activity.intent.putExtra("from", "amazon_wallet")
                        activity.startActivity(activity.intent)
                        activity.finish()
                    } else {
                        handleSubscriptionFailure(activity, "amazon_wallet")
                    }
                }
            }
        }

        /**
         * A network or parse failure goes to Home for "otp" and to the failure screen for the
         * three payment tags. Any other tag stays on screen after the trace.
         */
        override fun onError(response: String?) {
            Tracer.trace("User Package Error:::",response)
            if (from == "otp") {
                activity.startActivity(Intent(activity,HomeActivity::class.java))
                activity.finishAffinity()
            } else if (from == "mobikwik" || from == "voucher" || from == "amazon_wallet") {
                handleSubscriptionFailure(activity, from)
            }
        }

        /**
         * This starts a new session and ignores both outcomes. The subscription request is not
         * retried from here.
         */
        override fun tokenExpired() {
            // The session result is ignored. The package fetch stays undone until a later
            // refreshUserData call.
            SessionRequestHelper(activity, object : SessionRequestPresenter {
                override fun createSessionFail() {
                }

                override fun createSessionSuccessful() {
                }
            }).createSession()
        }
    }


    /** URLs of the api_json reply stored under Altt:api_json. */
    data class ApiConfig(
        val ipLocation: String? = null,
        val resendOtp: String? = null,
        val contactUs: String? = null,
        val innerJson: String? = null,
        val message: String? = null
    )

    /** The application context of the activity most recently handed in, for the trackers that take no context. */
    private var currentContext: Context? = null
    /**
     * Only one loader exists at a time. showLoader dismisses the old one before creating the next,
     * and hideLoader clears the field.
     */
    private var loader: ProgressDialogHelper? = null
    /**
     * Written only by setAppOpened.
     */
    private var appOpened = false

    /**
     * A null context, or a key with no value, gives "" rather than null. Readers then hand "" to
     * the parser and fall back to an empty model when it yields null.
     */
    private fun stored(context: Context?, key: String): String =
        SharedPreference().getString(context, key) ?: ""

    /**
     * Until setActivity has run, the trackers use the application instance, and null stops them
     * quietly.
     */
    private fun trackerContext(): Context? = currentContext ?: ApplicationController.getInstance()

    // Stored config readers. Each reads the JSON saved by the screen that fetched it.

    @JvmStatic
    fun getPopupResponse(context: Context?): AppPopupResponse =
        Json.parseAppLevel(stored(context, "app_pupup_data"), AppPopupResponse::class.java) ?: AppPopupResponse()

    /**
     * These four methods and getPopupResponse all parse "app_pupup_data". The key keeps that
     * spelling.
     */
    @JvmStatic
    fun getAppPopupResponse(context: Context?) = getPopupResponse(context)

    @JvmStatic
    fun getAppPopup(context: Context?) = getPopupResponse(context)

    @JvmStatic
    fun loadPopupResponse(context: Context?) = getPopupResponse(context)

    @JvmStatic
    fun getPopupConfig(context: Context?) = getPopupResponse(context)

    /**
     * Reads "json_config_data" into AppControllerResponse. The five aliases below return the same
     * object.
     */
    @JvmStatic
    fun getAppControllerResponse(context: Context?): AppControllerResponse =
        Json.parseAppLevel(stored(context, "json_config_data"), AppControllerResponse::class.java) ?: AppControllerResponse()

    @JvmStatic
    fun getAppController(context: Context?) = getAppControllerResponse(context)

    @JvmStatic
    fun getAppResponse(context: Context?) = getAppControllerResponse(context)

    @JvmStatic
    fun loadAppController(context: Context?) = getAppControllerResponse(context)

    @JvmStatic
    fun getControllerResponse(context: Context?) = getAppControllerResponse(context)

    /**
     * This alias is typed as nullable, but the reader it forwards to always returns a non-null
     * model.
     */
    @JvmStatic
    fun fetchAppController(context: Context?): AppControllerResponse? = getAppControllerResponse(context)

    /**
     * Takes the first player entry. A null or empty player list gives a default PlayerItem.
     */
    @JvmStatic
    fun getDashConfig(context: Context?): PlayerItem = getAppControllerResponse(context).player?.getOrNull(0) ?: PlayerItem()

    /**
     * Returns the very same first entry as getDashConfig.
     */
    @JvmStatic
    fun getHlsConfig(context: Context?) = getDashConfig(context)

    /**
     * Reads what InnerConfigSaveCallback stored.
     */
    @JvmStatic
    fun getInnerJsonResponse(context: Context?): InnerJsonResponse =
        Json.parseAppLevel(stored(context, "inner_json_config_data"), InnerJsonResponse::class.java) ?: InnerJsonResponse()

    /**
     * Reads what ConfigMessageCallback stored. The four aliases below return the same result.
     */
    @JvmStatic
    fun getMessage(context: Context?): Message =
        Json.parseAppLevel(stored(context, "cofiguration_message"), Message::class.java) ?: Message()

    @JvmStatic
    fun getMessageResponse(context: Context?) = getMessage(context)

    @JvmStatic
    fun getMessageConfig(context: Context?) = getMessage(context)

    @JvmStatic
    fun loadMessages(context: Context?) = getMessage(context)

    @JvmStatic
    fun fetchMessage(context: Context?) = getMessage(context)

    /**
     * Reads "country_location", which none of the callbacks here write.
     */
    @JvmStatic
    fun getCountryResponse(context: Context?): CountryResponse =
        Json.parseAppLevel(stored(context, "country_location"), CountryResponse::class.java) ?: CountryResponse()

    /**
     * Reads what CountryCodeCallback stored.
     */
    @JvmStatic
    fun getCountryData(context: Context?): CountryData =
        Json.parseAppLevel(stored(context, "mobile_country_code"), CountryData::class.java) ?: CountryData()

    @JvmStatic
    fun fetchCountry(context: Context?) = getCountryData(context)

    /**
     * Reads what ThirdPartyDataCallback stored.
     */
    @JvmStatic
    fun getProviderResponse(context: Context?): ThirdPartyProviderResponse =
        Json.parseAppLevel(stored(context, "third_party_data"), ThirdPartyProviderResponse::class.java) ?: ThirdPartyProviderResponse()

    @JvmStatic
    fun getAppConfig(context: Context?) = getProviderResponse(context)

    /**
     * True for any non-empty text under api_json, even text that does not parse as ApiConfig.
     */
    @JvmStatic
    fun hasApiJson(context: Context?): Boolean = stored(context, "api_json").isNotEmpty()

    /**
     * Missing or unparsable api_json gives an ApiConfig with every URL null. loadAppData then
     * skips the two URL-based fetches.
     */
    @JvmStatic
    fun getApiConfig(context: Context?): ApiConfig =
        Json.parseAppLevel(stored(context, "api_json"), ApiConfig::class.java) ?: ApiConfig()

    @JvmStatic
    fun getUrlConfig(context: Context?) = getApiConfig(context)

    @JvmStatic
    fun getEndpointConfig(context: Context?) = getApiConfig(context)

    /** The user's packages as saved by SubscriptionResultCallback; null before the first fetch. */
    @JvmStatic
    fun getSubscriptionStatus(context: Context?): IsSubscribed? =
        Json.parseAppLevel(stored(context, "user_package_data"), IsSubscribed::class.java)

    /**
     * The six aliases below all return the same parse of user_package_data, null included.
     */
    @JvmStatic
    fun getSubscriptionInfo(context: Context?) = getSubscriptionStatus(context)

    @JvmStatic
    fun getSubscriptionDetails(context: Context?) = getSubscriptionStatus(context)

    @JvmStatic
    fun getSubscription(context: Context?) = getSubscriptionStatus(context)

    @JvmStatic
    fun getUserSubscription(context: Context?) = getSubscriptionStatus(context)

    @JvmStatic
    fun getSubscribedPackages(context: Context?) = getSubscriptionStatus(context)

    @JvmStatic
    fun getRentalPurchases(context: Context?) = getSubscriptionStatus(context)

    /**
     * Reads the flag from UserSessionStore, not the stored package list.
     */
    @JvmStatic
    fun isSubscribed(context: Context): Boolean = UserSessionStore(context).isSubscriptionActive

    // Network check.

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or an unavailable service gives false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val info = cm.activeNetworkInfo
        // Connected means the active network reports a connection. Reachability of any server is
        // not tested.
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isInternetAvailable(context: Context?) = isNetworkAvailable(context)

    @JvmStatic
    fun CheckConnectivity(context: Context?) = isNetworkAvailable(context)

    // Images and loader.

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // The literal text "null" is skipped too, so a serialized null URL never reaches Glide.
        if (url.isNullOrEmpty() || url == "null") return
        Glide.with(imageView.context).load(url).into(imageView)
    }

    @JvmStatic
    fun setImage(imageView: ImageView, url: String?) = loadImage(imageView, url)

    @JvmStatic
    fun showLoader(context: Context) {
        // Dismissing first keeps a second showLoader call from leaving an earlier dialog on screen
        // with no reference to close it.
        loader?.dismiss(context)
        loader = ProgressDialogHelper(context)
        loader?.show(context)
    }

    @JvmStatic
    fun hideLoader(context: Context?) {
        // Safe to call with no loader shown. It then does nothing except leave the field null.
        loader?.dismiss(context)
        loader = null
    }

    // Validation and format.

    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** At least 8 characters with a letter and a digit. */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean =
        password != null && password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }

    /**
     * Digits only, 7 to 15 of them. "9876543210" passes, while "+919876543210" fails on the plus
     * and "12345" fails on length.
     */
    @JvmStatic
    fun isValidMobile(mobile: String?): Boolean =
        mobile != null && mobile.length in 7..15 && mobile.all { it.isDigit() }

    /**
     * Both checks must pass: URLUtil.isNetworkUrl needs an http or https scheme, and the WEB_URL
     * pattern must match the whole text.
     */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean =
        !url.isNullOrEmpty() && URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches()

    /** Masks all but the last four digits, e.g. "9876543210" gives "******3210". */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        // Trimmed first, so " 12345 " masks to "*2345". Null gives "".
        val number = phone?.trim() ?: return ""
        // Four or fewer characters are returned as they are, with nothing masked.
        if (number.length <= 4) return number
        return "*".repeat(number.length - 4) + number.takeLast(4)
    }

    @JvmStatic
    fun formatPhoneNumber(phone: String?) = formatPhone(phone)

    /**
     * Null counts as 0 characters.
     */
    @JvmStatic
    fun getCharacterCount(text: String?): Int = text?.length ?: 0

    /** File size in KB. */
    @JvmStatic
    fun getFileSize(path: String?): Long = if (path == null) 0 else File(path).length() / 1024

    /**
     * From API 33, POST_NOTIFICATIONS is returned. Below that, ACCESS_NOTIFICATION_POLICY is
     * returned.
     */
    @JvmStatic
    fun getNotificationPermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else Manifest.permission.ACCESS_NOTIFICATION_POLICY

    /**
     * From API 33, READ_MEDIA_IMAGES is returned. Below that, WRITE_EXTERNAL_STORAGE is returned.
     */
    @JvmStatic
    fun getStoragePermission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE

    @JvmStatic
    fun setActivity(activity: Activity) {
        // Only the application context is kept, so the object holds no reference to the activity
        // itself.
        currentContext = activity.applicationContext
    }

    @JvmStatic
    fun setupActivity(activity: Activity) = setActivity(activity)

    @JvmStatic
    fun setAppOpened(opened: Boolean) {
        // Sets the shared flag. The last caller's value wins.
        appOpened = opened
    }

    // Rentals and access.

    /** True when a stored package is the rental package [rental] bought for content [contentId]. */
    @JvmStatic
    fun isRentalPurchased(context: Context?, rental: String?, contentId: String?): Boolean {
        // No stored package data, or no list, means not purchased.
        val packages = getSubscriptionStatus(context)?.packages_list ?: return false
        // Both ids must match exactly as strings, so rental "12" matches package_id "12" but not
        // "012".
        return packages.any { it.package_id == rental && it.content_id == contentId }
    }

    @JvmStatic
    fun isRentalActive(context: Context?, rental: String?, contentId: String?) = isRentalPurchased(context, rental, contentId)

    @JvmStatic
    fun isRentalContentPurchased(context: Context?, rental: String?, contentId: String?) = isRentalPurchased(context, rental, contentId)

    /**
     * The key a play/download tap goes on with, or null when access is refused: an expired
     * download (expiry missing or not above 0 days) is refused; free content is open; paid
     * content needs an active subscription or the rental bought for this id.
     */
    @JvmStatic
    fun checkAccess(context: Context, contentId: String?, kId: String?, accessType: String?, downloadExpiry: String?): String? {
        // downloadExpiry " 3 " trims to 3 and passes. Null, "abc" or "0" gives 0 and refuses
        // access, even for free content.
        val days = downloadExpiry?.trim()?.toIntOrNull() ?: 0
        if (days <= 0) return null
        // kId wins when present. For example, kId "" with contentId "55" returns "55".
        val key = if (kId.isNullOrEmpty()) contentId else kId
        // Only the exact lowercase value "free" skips the subscription check.
        if (accessType == "free") return key
        if (UserSessionStore(context).isSubscriptionActive) return key
        // With no stored package data, paid content is refused for users without an active
        // subscription.
        val packages = getSubscriptionStatus(context)?.packages_list ?: return null
        // Any stored package with this content id grants access, whatever its package id.
        // isRentalPurchased also compares the package id.
        return if (packages.any { it.content_id == contentId }) key else null
    }

    /** A rental (rental > 0) opens its package's purchase, anything else the plan list. */
    @JvmStatic
    fun openSubscription(activity: Activity, rental: Int, contentId: String?) {
        // rental is the numeric package id. For example, 0 or any negative value skips the package
        // lookup.
        if (rental > 0) {
            // The base URL comes from preference "subs_package_details_api". For rental 42 the
            // path ends in "/package_id/42".
            val url = PreferenceData.getPreference(activity, "subs_package_details_api") + "/package_id/" + rental
            // PackageDetailsCallback opens payment, login or the plan list once the reply arrives.
            // A null contentId is passed as "".
            ApiRequest(activity, PackageDetailsCallback(activity, contentId ?: ""))
                .sendGetRequest(url, "subs_package_details_api", HashMap())
        } else {
            activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        }
    }

    /**
     * The three aliases below forward every argument unchanged.
     */
    @JvmStatic
    fun openSubscriptionPage(activity: Activity, rental: Int, contentId: String?) = openSubscription(activity, rental, contentId)

    @JvmStatic
    fun openPackagePurchase(activity: Activity, rental: Int, contentId: String?) = openSubscription(activity, rental, contentId)

    @JvmStatic
    fun openSubscriptionScreen(activity: Activity, rental: Int, contentId: String?) = openSubscription(activity, rental, contentId)

    // Subscription flow for a chosen package.

    private fun subscriptionIntent(context: Context, model: SubscriptionDataModel, from: String?, screen: Class<*>): Intent {
        // The receiving screen reads these extra names, so they must match it.
        val intent = Intent(context, screen)
        intent.putExtra("from", from)
        // A null packageId is sent as 0.
        intent.putExtra("id", model.packageId ?: 0)
        intent.putExtra("mode", model.packageMode)
        intent.putExtra("actual_amount", model.actualAmount)
        intent.putExtra("price", model.price)
        intent.putExtra("interval", model.interval)
        intent.putExtra("couponCode", model.couponCode)
        intent.putExtra("currency", model.currency)
        intent.putExtra("period", model.period)
        return intent
    }

    /** A logged-in user goes straight to the payment step. */
    @JvmStatic
    fun proceedToSubscriptionForLoggedInUser(context: Context, model: SubscriptionDataModel) {
        // The from extra is taken from the model's intentScreenName.
        context.startActivity(subscriptionIntent(context, model, model.intentScreenName, SubscriptionPaymentActivity::class.java))
    }

    /** A guest signs in first; the screen keeps the package for after. */
    @JvmStatic
    fun proceedToSubscriptionForGuest(context: Context, model: SubscriptionDataModel) {
        // LoginActivity receives the same package extras, so it can continue to payment after
        // sign-in.
        context.startActivity(subscriptionIntent(context, model, model.intentScreenName, LoginActivity::class.java))
    }

    @JvmStatic
    fun openSubscription(activity: Activity, model: SubscriptionDataModel) {
        // Routes by login state, so guests never reach the payment screen directly.
        if (UserSessionStore(activity).isLoggedIn) {
            proceedToSubscriptionForLoggedInUser(activity, model)
        } else {
            proceedToSubscriptionForGuest(activity, model)
        }
    }

    /**
     * These four aliases all route by login state through openSubscription.
     */
    @JvmStatic
    fun openSubscriptionPage(activity: Activity, model: SubscriptionDataModel) = openSubscription(activity, model)

    @JvmStatic
    fun showSubscriptionSheet(activity: Activity, model: SubscriptionDataModel) = openSubscription(activity, model)

    @JvmStatic
    fun processSubscription(activity: Activity, model: SubscriptionDataModel) = openSubscription(activity, model)

    @JvmStatic
    fun processFreeSubscription(activity: Activity, model: SubscriptionDataModel) = openSubscription(activity, model)

    /**
     * Skips the login check and always opens the payment screen.
     */
    @JvmStatic
    fun saveSubscription(activity: Activity, model: SubscriptionDataModel) = proceedToSubscriptionForLoggedInUser(activity, model)

    /**
     * The caller's activity is finished after the failure screen starts.
     */
    @JvmStatic
    fun handleSubscriptionFailure(activity: Activity, from: String) {
        val intent = Intent(activity, FailedPaymentActivity::class.java)
        intent.putExtra("from", from)
        activity.startActivity(intent)
        activity.finish()
    }

    /** Fetches the user's packages; SubscriptionResultCallback stores them and moves on by [from]. */
    @JvmStatic
    fun refreshUserData(activity: Activity, from: String) {
        // The uid is the stored user_id. If none is stored, string concatenation puts the text
        // "null" into the path.
        val url = PreferenceData.getPreference(activity, "subs_user_subscriptions") +
                "/device/android/uid/" + SharedPreference().getString(activity, "user_id")
        // The callback is created with the caller's tag, which decides the screen shown after the
        // reply.
        ApiRequest(activity, SubscriptionResultCallback(activity, from))
            .sendGetRequest(url, "subs_user_subscriptions", HashMap())
    }

    /**
     * The from argument is ignored. The fetch always runs with "otp", so its result ends on
     * HomeActivity.
     */
    @JvmStatic
    fun navigateAfterLogin(activity: Activity, from: String) = refreshUserData(activity, "otp")

    /**
     * Passes the payment tag through, so the callback opens the success or failure screen for that
     * source.
     */
    @JvmStatic
    fun onPaymentSuccess(activity: Activity, from: String) = refreshUserData(activity, from)

    /** Start without api_json: the retry dialog lets the screen start its chain again or close. */
    @JvmStatic
    fun proceedToMainScreens(activity: Activity, listener: RetryCloseListener) {
        // The app cannot start without api_json, so the user can only retry or close.
        RetryDialog(activity).showRetryDialog(activity, object : RetryDialog.RetryListener {
            override fun onRetry(dialog: android.app.AlertDialog) {
                // The dialog is dismissed before the screen restarts its chain, so a second
                // attempt does not stack a new dialog on the old one.
                dialog.dismiss()
                listener.onRetry()
            }

            override fun onClose() {
                listener.onClose()
            }
        })
    }

    /** The stored inner config JSON, as InnerConfigSaveCallback saved it ("" before it arrives). */
    @JvmStatic
    fun buildRequestJson(activity: Activity): String = stored(activity, "inner_json_config_data")

    /** Fetches the config JSONs the screens read back through the readers above. */
    @JvmStatic
    fun loadAppData(activity: Activity) {
        // Reads the URLs that earlier steps saved under api_json.
        val api = getApiConfig(activity)
        // A missing URL skips that fetch, and the earlier stored value stays.
        if (!api.innerJson.isNullOrEmpty())
            ApiRequest(activity, InnerConfigSaveCallback(activity)).sendGetRequest(api.innerJson, "API_CONTROLLER", HashMap())
        if (!api.message.isNullOrEmpty())
            ApiRequest(activity, ConfigMessageCallback(activity)).sendGetRequest(api.message, "MESSAGE", HashMap())
        // The two fixed URLs from ApiRequestHelper are fetched on every call, whatever api_json
        // contains.
        ApiRequest(activity, CountryCodeCallback(activity))
            .sendGetRequest(ApiRequestHelper.MOBILE_COUNTRY_CODE_JSON_URL, "MOBILE_COUNTRY_CODE_JSON_URL", HashMap())
        // This request uses the tag "API_CONTROLLER", the same tag as the inner config request.
        ApiRequest(activity, ThirdPartyDataCallback(activity))
            .sendGetRequest(ApiRequestHelper.THIRD_PARTY_JSON_URL, "API_CONTROLLER", HashMap())
    }

    /** Java form of showSubscriptionButtonLayout. */
    @JvmStatic
    fun updateSubscribeViews(context: Context, layout: LinearLayoutCompat, button: TextView) {
        // Launched on IO, so storage is read off the main thread. The suspend function switches to
        // Main for the view changes.
        GlobalScope.launch(Dispatchers.IO) { showSubscriptionButtonLayout(context, button, layout) }
    }

    // Ad and offer analytics: (source, url, title) of the ad.

    private fun sendAd(eventName: String, source: String?, url: String?, title: String?, click: Boolean) {
        // With no context from setActivity and no application instance, the event is dropped.
        val context = trackerContext() ?: return
        val ads = AdsDataModel(source, title, url)
        // click selects the click event, and false selects the view event. Both use the same
        // AdsDataModel.
        if (click) MixPanelTracker.trackAdEvent(context, eventName, ads)
        else MixPanelTracker.trackAdView(context, eventName, ads)
        // Null fields are sent as "" to the second tracker.
        AnalyticsTracker.sendAdEvent(eventName, source ?: "", title ?: "", url ?: "")
    }

    /**
     * The nine aliases from here through trackOfferRedirect all send the click event.
     */
    @JvmStatic
    fun trackAdClick(source: String?, url: String?, title: String?) = sendAd(AnalyticsKeys.eventAdClick, source, url, title, true)

    @JvmStatic
    fun sendAdClickEvent(source: String?, url: String?, title: String?) = trackAdClick(source, url, title)

    @JvmStatic
    fun handleAdClick(source: String?, url: String?, title: String?) = trackAdClick(source, url, title)

    @JvmStatic
    fun trackRailClick(source: String?, url: String?, title: String?) = trackAdClick(source, url, title)

    @JvmStatic
    fun trackEvent(source: String?, url: String?, title: String?) = trackAdClick(source, url, title)

    @JvmStatic
    fun trackDetailsClick(source: String?, url: String?, title: String?) = trackAdClick(source, url, title)

    @JvmStatic
    fun logAdsRedirect(source: String?, url: String?, title: String?) = trackAdClick(source, url, title)

    @JvmStatic
    fun setAdRedirect(source: String?, url: String?, title: String?) = trackAdClick(source, url, title)

    @JvmStatic
    fun trackOfferRedirect(source: String?, url: String?, title: String?) = trackAdClick(source, url, title)

    /**
     * Impressions go through the view path with the impression event name. The two aliases below
     * do the same.
     */
    @JvmStatic
    fun trackAdImpression(source: String?, url: String?, title: String?) = sendAd(AnalyticsKeys.eventAdImpression, source, url, title, false)

    @JvmStatic
    fun sendAdImpressionEvent(source: String?, url: String?, title: String?) = trackAdImpression(source, url, title)

    @JvmStatic
    fun trackDetailsView(source: String?, url: String?, title: String?) = trackAdImpression(source, url, title)

    @JvmStatic
    fun trackOfferImpression(eventName: String?, pack1: String?, pack2: String?, pack3: String?, coupon1: String?, coupon2: String?, coupon3: String?) {
        val context = trackerContext() ?: return
        // Null pack and coupon values are sent as "". The event name is passed as it is.
        MixPanelTracker.trackCustomEventSix(context, eventName, pack1 ?: "", pack2 ?: "", pack3 ?: "", coupon1 ?: "", coupon2 ?: "", coupon3 ?: "")
    }

    @JvmStatic
    fun trackOfferSelection(eventName: String?, pack: String?, coupon: String?) {
        val context = trackerContext() ?: return
        // Same rules as trackOfferImpression, with one pack and one coupon.
        MixPanelTracker.trackCustomEventTwo(context, eventName, pack ?: "", coupon ?: "")
    }

    @JvmStatic
    fun logOfferSelection(eventName: String?, pack: String?, coupon: String?) = trackOfferSelection(eventName, pack, coupon)

    /**
     * Storage and config are read on the caller's dispatcher. Only the view changes switch to
     * Main. The layout is shown only when the user has no active subscription,
     * others.subscription_btn exists, isAllow is 1, and the audience flag is 1 (registered for
     * logged-in users, guest for guests). Every other case hides it.
     */
    suspend fun showSubscriptionButtonLayout(context:Context, button: TextView, subscriptionButtonLayout: LinearLayoutCompat) {
        // This reads the subscription state, not the login state. The login state comes from the
        // next line.
        val loggedIn = UserSessionStore(context).isSubscriptionActive
        // Login state picks which audience flag applies further down.
        val userLoggedIn = UserSessionStore(context).isLoggedIn
        // Read before the switch to Main, so parsing stays on the caller's dispatcher.
        val inner_json_configuration_data = getAppControllerResponse(context)
        withContext(Dispatchers.Main) {
            if (inner_json_configuration_data.others != null && inner_json_configuration_data.others.subscription_btn != null && loggedIn.not()) {
                // A missing isAllow hides the layout, the same as any value other than 1.
                if((inner_json_configuration_data.others.subscription_btn.isAllow != null)){
                    if(inner_json_configuration_data.others.subscription_btn.isAllow == 1){
                        // A logged-in user needs registered equal to 1. Guests are checked against
                        // the guest flag in the next branch.
                        if(userLoggedIn  && inner_json_configuration_data.others.subscription_btn.registered == 1) {
                            // Empty config text keeps the button's existing label.
                            if(!inner_json_configuration_data.others.subscription_btn.text.isNullOrEmpty())
                                button.text = inner_json_configuration_data.others.subscription_btn.text
                            subscriptionButtonLayout.visibility = View.VISIBLE
                        }else if(userLoggedIn.not() && inner_json_configuration_data.others.subscription_btn.guest == 1){
                            if (!inner_json_configuration_data.others.subscription_btn.text.isNullOrEmpty())
                                button.text = inner_json_configuration_data.others.subscription_btn.text
                            subscriptionButtonLayout.visibility = View.VISIBLE
                        }else{
                            // A user whose audience flag is not 1 gets the layout hidden.
                            subscriptionButtonLayout.visibility = View.GONE
                        }
                    }else{
                        subscriptionButtonLayout.visibility = View.GONE
                    }
                }else{
                    subscriptionButtonLayout.visibility = View.GONE
                }

            } else {
                // Missing others or subscription_btn, or an active subscription, hides the layout.
                subscriptionButtonLayout.visibility = View.GONE
            }
        }
    }


}
