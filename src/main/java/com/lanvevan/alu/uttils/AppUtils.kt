package com.lanvevan.alu.uttils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanvevan.alu.activities.HomeActivity
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.activities.SubscriptionSuccessActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.SubscriptionPackage
import com.lanvevan.alu.model.model.packagedetails.PackageDetails
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUttils{


    /**
     * Saves the raw config response. Errors are ignored, so whatever value was saved before stays
     * in place.
     */
    class InnerConfigSaveCallback(private val activity:Activity): NetworkResponseListener {
        override fun onSuccess(response: String?) {
                SharedPreference().setStringValue(activity, "inner_json_config_data", response)
            }

        override fun onError(response: String?) {}

        override fun tokenExpired() {}
    }

    class PackageDetailsCallback(private val context: Context, val contentId: String): NetworkResponseListener {
        /**
         * A failed lookup falls back to the general SubscriptionActivity, the same as an empty
         * list.
         */
        override fun onError(response: String?) {
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
                Tracer.trace("Alex Package:::","Error:: $response")
        }

        override fun onSuccess(response: String?) {
            // The trim removes every char up to and including a space, so control chars and
            // whitespace are both stripped before parsing.
            val packageDetails = Json.parseAppLevel(response?.trim { it <= ' ' }, PackageDetails::class.java)
            // A missing or empty package list sends the user to the general SubscriptionActivity
            // instead.
            if (packageDetails.packageList!=null && packageDetails.packageList.size>0) {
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
                if (UserSessionStore(context).isLoggedIn()) {
                    AppUttils.proceedToSubscriptionForLoggedInUser(context, subscriptionDataModel)
                } else {
                    AppUttils.proceedToSubscriptionForGuest(context, subscriptionDataModel)
                }
            }else{
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
                Tracer.trace("Alex Package:::","list null")
            }
        }

        override fun tokenExpired() {}
    }

    class CountryCodeCallback(private val activity:Activity): NetworkResponseListener {
        override fun onSuccess(response: String?) {
            SharedPreference().setStringValue(activity, "mobile_country_code", response)
        }

        override fun onError(response: String?) {}

        override fun tokenExpired() {}
    }

    class ConfigMessageCallback(private val activity:Activity): NetworkResponseListener {
        override fun onSuccess(response: String?) {
            SharedPreference().setStringValue(activity, "cofiguration_message", response)
        }

        override fun onError(response: String?) {
            Tracer.trace("Config Json Erro:::",response)
        }

        override fun tokenExpired() {}
    }

    class ThirdPartyDataCallback(private val activity:Activity): NetworkResponseListener {
        override fun onSuccess(response: String?) {
            SharedPreference().setStringValue(activity, "third_party_data", response)
        }

        override fun onError(response: String?) {
        }

        override fun tokenExpired() {
        }
    }


    class SubscriptionResultCallback(private val activity: Activity, private val from:String) : NetworkResponseListener {
        override fun onSuccess(response: String?) {
            val isSubscribed = Json.parseAppLevel(response?.trim { it <= ' ' }, IsSubscribed::class.java)

            // The raw response and the parental status are stored before the subscriber check, so
            // they are saved for both subscribers and non-subscribers.
            SharedPreference().setStringValue(activity, "user_package_data", response)
            SharedPreference().setInt(activity, "user_package_parental_status", isSubscribed.parental)
            // Only the exact string "0" counts as unsubscribed. Any other value, including null,
            // sets SUBSCRIPTION_STATUS to true.
            if (isSubscribed.is_subscriber == "0") {
                ApplicationController.sharedPreference?.setBoolean(activity, "SUBSCRIPTION_STATUS", false)
            } else {
                ApplicationController.sharedPreference?.setBoolean(activity, "SUBSCRIPTION_STATUS", true)

                MoEngageTracker.trackExpiryDays(
                    activity,
                    isSubscribed.packages_list[0].title,
                    isSubscribed.packages_list[0].end_date,
                    isSubscribed.expire_days.toString()
                )


                if (isSubscribed.packages_list != null && isSubscribed.packages_list.isNotEmpty()) {
                    if (isSubscribed.packages_list[0].start_date.isNullOrEmpty().not()) {
                        UserSessionStore(activity).setPackageStartDate(isSubscribed.packages_list[0].start_date)
                    }
                }
                if (isSubscribed.packages_list != null && isSubscribed.packages_list.isNotEmpty()) {
                    if (isSubscribed.packages_list[0].end_date.isNullOrEmpty().not()) {
                        UserSessionStore(activity).setPackageEndDate(isSubscribed.packages_list[0].end_date)
                    }
                }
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
                for (sPackage: SubscriptionPackage in isSubscribed.packages_list) {
                    if (sPackage.package_mode == "OTT") {
                        ApplicationController.sharedPreference?.setStringValue(activity, "DOWNLOAD_LIMIT", sPackage.download_limit)
                        ApplicationController.sharedPreference?.setStringValue(activity, "SUBSCRIPTION_PACKAGE_TITLE", sPackage.title)
                        ApplicationController.sharedPreference?.setStringValue(activity, "SUBSCRIPTION_ID", sPackage.subscription_id)
                        ApplicationController.sharedPreference?.setStringValue(activity, "PACKAGE_ID", sPackage.package_id)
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
                activity.startActivity(Intent(activity,HomeActivity::class.java))
                activity.finishAffinity()
            } else if (from != "" && from == "mobikwik") {
                // The activity's own intent is replaced, so the extras are set on the new intent
                // before it starts.
                activity.intent = Intent(activity, SubscriptionSuccessActivity::class.java)
                activity.intent.putExtra("data", response)
                activity.intent.putExtra("from", "mobikwik")
                activity.startActivity(activity.intent)
                activity.finish()
            }else if (from != "" && from == "voucher") {

                // Voucher and wallet results parse the response again and need a non-empty package
                // list before they show success. Otherwise they go through
                // handleSubscriptionFailure. A null response does nothing.
                if (null != response) {
                    val isSubscriptionPlanActive = Json.parseAppLevel(response.trim { it <= ' ' }, IsSubscribed::class.java)
                    if (null != isSubscriptionPlanActive && isSubscriptionPlanActive.packages_list != null && isSubscriptionPlanActive.packages_list.size > 0) {
                        activity.intent = Intent(activity, SubscriptionSuccessActivity::class.java)
                        activity.intent.putExtra("data", response)
                        activity.intent.putExtra("from", "voucher")
                        activity.startActivity(activity.intent)
                        activity.finish()
                    } else {
                        AppUttils.handleSubscriptionFailure(activity, "voucher")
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
                        AppUttils.handleSubscriptionFailure(activity, "amazon_wallet")
                    }
                }
            }
        }

        override fun onError(response: String?) {
            Tracer.trace("User Package Error:::",response)
        }

        /**
         * This starts a new session and ignores both outcomes. The subscription request is not
         * retried from here.
         */
        override fun tokenExpired() {
            SessionRequestHelper(activity, object : SessionRequestPresenter {
                override fun createSessionFail() {
                }

                override fun createSessionSuccessful() {
                }
            }).createSession()
        }
    }

    /**
     * Storage and config are read on the caller's dispatcher. Only the view changes switch to
     * Main. The layout is shown only when the user has no active subscription,
     * others.subscription_btn exists, isAllow is 1, and the audience flag is 1 (registered for
     * logged-in users, guest for guests). Every other case hides it.
     */
    suspend fun showSubscriptionButtonLayout(context:Context, button: TextView, subscriptionButtonLayout: LinearLayoutCompat) {
        // This reads the subscription state, not the login state. The login state comes from the
        // next line.
        val loggedIn = UserSessionStore(context).isSubscriptionActive()
        val userLoggedIn = UserSessionStore(context).isLoggedIn()
        val inner_json_configuration_data = AppUttils.getAppControllerResponse(context)
        withContext(Dispatchers.Main) {
            if (inner_json_configuration_data.others != null && inner_json_configuration_data.others.subscription_btn != null && loggedIn.not()) {
                if((inner_json_configuration_data.others.subscription_btn.isAllow != null)){
                    if(inner_json_configuration_data.others.subscription_btn.isAllow == 1){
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
                            subscriptionButtonLayout.visibility = View.GONE
                        }
                    }else{
                        subscriptionButtonLayout.visibility = View.GONE
                    }
                }else{
                    subscriptionButtonLayout.visibility = View.GONE
                }

            } else {
                subscriptionButtonLayout.visibility = View.GONE
            }
        }
    }


}
