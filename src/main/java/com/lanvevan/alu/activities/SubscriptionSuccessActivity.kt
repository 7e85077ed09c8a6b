/*
 * Shows the final step of the subscription flow and fills its pack, date, account, order and total
 * views from the first entry of an IsSubscribed packages_list. That data comes from the intent's
 * "data" extra when "from" names a wallet or voucher source, and otherwise from a GET request made
 * by fetchSubscriptionPackage. Each path also reports the purchase to several analytics trackers
 * and saves the end date under SUBSCRIPTION_EXPIRY_DATE. trackPaymentEvent is the shared Firebase
 * logging helper they all call. The back key and both buttons leave for HomeActivity and close the
 * affinity stack.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.analytics.FirebaseEventLogger
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.databinding.SubscriptionPaymentBinding2
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.kofigyan.stateprogressbar.StateProgressBar

class SubscriptionSuccessActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any trackPaymentEvent call, because that helper builds every
     * FirebaseEventLogger from it.
     */
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Assigned by DataBindingUtil in onCreate; every view update below reads it, so nothing may
     * touch it before setContentView runs.
     */
    lateinit var binding: SubscriptionPaymentBinding2

    /**
     * Four labels, one per state of the progress bar, so onCreate's StateNumber.FOUR marks the
     * last label as current.
     */
    private val stepLabels = arrayOf("\nSelect Pack", "\nDetails", "\nPayment", "\nWatching")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and binds it; this must come before the progress bar and click
        // listener setup that follow.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_success)
        analytics = FirebaseAnalytics.getInstance(this)

        binding.yourStateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR)
        binding.yourStateProgressBar.setStateDescriptionData(stepLabels)
        // Both listeners forward to onClick, which picks the action by the clicked view's id.
        binding.imageButtonView.setOnClickListener { onClick(it) }
        binding.startWatchingCard.setOnClickListener { onClick(it) }

        // Tracker failures are caught and printed so they cannot stop the rest of onCreate.
        try {
            AnalyticsTracker.setUserId(this, UserSessionStore(this).userId)
            AnalyticsTracker.trackEvent("Payment", "Payment-status", "Success-Payment", null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Kotlin's toString on a null String gives "null", so a missing "from" extra becomes
        // "null", matches neither branch and falls through to fetchSubscriptionPackage.
        var value = (intent.getStringExtra("from") as String?).toString()
        // && binds tighter than ||, so this reads (value != "" && value == "mobikwik") || value ==
        // "amazon_wallet"; in effect either of the two names enters this branch, and "voucher"
        // moves on to the next test.
        if (value != "" && value.equals("mobikwik") || value.equals("amazon_wallet")) {
            try {
                // A missing "data" extra also turns into "null", which the parser cannot read;
                // that exception lands in the catch below.
                var getData = intent.getStringExtra("data").toString().trim()
                // packages_list[0] is read before the size > 0 checks further down, so an empty
                // list throws here and is caught, leaving every view as the layout set it.
                var dummyItem = Json.parseAppLevel<IsSubscribed>(getData, IsSubscribed::class.java)
                // Integer.parseInt runs before any view is filled, so a price such as "99.00"
                // throws NumberFormatException and skips all of the UI below as well as the
                // MixPanel call.
                MoEngageTracker.trackSubscriptionAsync(
                    this,
                    dummyItem.packages_list[0].subscription_id,
                    "Success",
                    dummyItem.packages_list[0].package_mode,
                    dummyItem.packages_list[0].start_date,
                    dummyItem.packages_list[0].end_date,
                    dummyItem.packages_list[0].currency,
                    Integer.parseInt(dummyItem.packages_list[0].price)
                )
                // Only the exact symbol "₹" maps to "INR"; any other currency, null included, is
                // reported as "USD".
                var curency = if (dummyItem.packages_list[0].currency == "₹") "INR" else "USD"
                var mixPanelSubscription = MixPanelSubscriptionModel(dummyItem.packages_list[0].price, curency,dummyItem.packages_list[0].package_mode, AnalyticsKeys.statusSuccess)
                MixPanelTracker.trackSubscription(this, AnalyticsKeys.eventPayment, mixPanelSubscription)

                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].title != null) {
                    binding.packView.setText(dummyItem.packages_list[0].title.toString())
                }
                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].start_date != null) {
                    binding.startDateView.setText(dummyItem.packages_list[0].start_date)
                }
                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].end_date != null) {
                    binding.expiryDateView.setText(dummyItem.packages_list[0].end_date)
                    // sharedPreference is nullable, so the expiry date is saved only when the
                    // controller has one.
                    ApplicationController.sharedPreference?.setStringValue(
                        this,
                        "SUBSCRIPTION_EXPIRY_DATE",
                        dummyItem.packages_list[0].end_date
                    )
                }
                // The account line shows the phone number when no email is stored, and the email
                // otherwise.
                if (UserSessionStore(this).email.isEmpty()) {
                    binding?.accountView?.setText(UserSessionStore(this).phoneNumber)
                } else {
                    binding?.accountView?.setText(UserSessionStore(this).email)
                }

                binding?.orderIdView?.setText(dummyItem.packages_list[0].order_id.toString())
                // The total joins currency and discounted price with a space, e.g. "₹" and "99"
                // give "₹ 99".
                if (dummyItem.packages_list[0].currency != null) {
                    binding?.totalView?.setText(dummyItem.packages_list[0].currency + " " + dummyItem.packages_list[0].discounted_price)
                }
                // Two separate Firebase events log the list price and then the discounted price.
                trackPaymentEvent("subscription_amount",dummyItem.packages_list[0].price)
                trackPaymentEvent("subscription_actual_amount",dummyItem.packages_list[0].discounted_price)

            }catch (e:Exception){
                e.printStackTrace()
            }


        }else if (value.equals("voucher")) {
            // The voucher path matches the wallet path except for two differences: the order id
            // depends on period, and gateway_type can change how the price is shown.
            try {
                var getData = intent.getStringExtra("data").toString().trim()
                var dummyItem = Json.parseAppLevel<IsSubscribed>(getData, IsSubscribed::class.java)
                MoEngageTracker.trackSubscriptionAsync(
                    this,
                    dummyItem.packages_list[0].subscription_id,
                    "Success",
                    dummyItem.packages_list[0].package_mode,
                    dummyItem.packages_list[0].start_date,
                    dummyItem.packages_list[0].end_date,
                    dummyItem.packages_list[0].currency,
                    Integer.parseInt(dummyItem.packages_list[0].price)
                )
                var curency = if (dummyItem.packages_list[0].currency == "₹") "INR" else "USD"
                var mixPanelSubscription = MixPanelSubscriptionModel(dummyItem.packages_list[0].price, curency,dummyItem.packages_list[0].package_mode, AnalyticsKeys.statusSuccess)
                MixPanelTracker.trackSubscription(this, AnalyticsKeys.eventPayment, mixPanelSubscription)

                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].title != null) {
                    binding.packView.setText(dummyItem.packages_list[0].title.toString())
                }
                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].start_date != null) {
                    binding.startDateView.setText(dummyItem.packages_list[0].start_date)
                }
                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].end_date != null) {
                    binding.expiryDateView.setText(dummyItem.packages_list[0].end_date)
                    ApplicationController.sharedPreference?.setStringValue(
                        this,
                        "SUBSCRIPTION_EXPIRY_DATE",
                        dummyItem.packages_list[0].end_date
                    )
                }
                if (UserSessionStore(this).email.isEmpty()) {
                    binding?.accountView?.setText(UserSessionStore(this).phoneNumber)
                } else {
                    binding?.accountView?.setText(UserSessionStore(this).email)
                }

                // The order id is shown only when period is non-null, even though order_id is the
                // value written.
                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].period != null) {
                    binding?.orderIdView?.setText(dummyItem.packages_list[0].order_id.toString())
                }
                  if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].currency != null) {
                      // For any gateway_type other than 11, only totalView is set, to the
                      // discounted price, and discountedPriceView keeps its layout content.
                      if (dummyItem.packages_list[0].gateway_type==11){
                          // Show the original price struck through next to the discounted price
                          binding.totalView.setText(dummyItem.packages_list[0].currency + " " + dummyItem.packages_list[0].price)
                          // For example, price "199", discounted_price "0" and currency "₹" give a
                          // struck-through "₹ 199" in totalView and "₹ 0" in discountedPriceView.
                          binding.totalView.setTextColor(ContextCompat.getColor(this, R.color.success_text))
                          // OR adds the strike flag and keeps the flags the TextView already has.
                          binding.totalView.setPaintFlags(binding.totalView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                          binding?.discountedPriceView?.setText(dummyItem.packages_list[0].currency + " " + dummyItem.packages_list[0].discounted_price)
                      }else{
                          binding?.totalView?.setText(dummyItem.packages_list[0].currency + " " + dummyItem.packages_list[0].discounted_price)

                      }
                   }
                trackPaymentEvent("subscription_amount",dummyItem.packages_list[0].price)
                trackPaymentEvent("subscription_actual_amount",dummyItem.packages_list[0].discounted_price)

            }catch (e:Exception){
                e.printStackTrace()
            }


        } else {
            // No recognised source in the intent, so the details are loaded from the server
            // instead.
            fetchSubscriptionPackage()
        }
        // Logged on every branch, whether or not the intent data parsed.
        trackPaymentEvent("subscription_successfull","subscription_successfull")

    }
    /**
     * Logs one Firebase event with the given param and value, using the stored user id when logged
     * in and "anonimous" otherwise. Each call builds three FirebaseEventLogger instances from
     * analytics. Exceptions are printed and swallowed, so analytics never breaks the screen.
     */
    private fun trackPaymentEvent(param: String, value:String) {
        try {
            if (UserSessionStore(this).isLoggedIn) {
                var userInfo = FirebaseEventLogger(analytics).getUserInfo(this)
                var deviceInfo = FirebaseEventLogger(analytics).deviceInfo
                FirebaseEventLogger(analytics).logEvent(UserSessionStore(this).userId, param, value, userInfo, deviceInfo)
            }else{
                var userInfo = FirebaseEventLogger(analytics).getUserInfo(this)
                var deviceInfo = FirebaseEventLogger(analytics).deviceInfo
                FirebaseEventLogger(analytics).logEvent("anonimous", param, value, userInfo, deviceInfo)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Shows the progress layout, then requests the user's subscriptions from a base URL kept in
     * preferences under "subs_user_subscriptions". For base B and user id 42 the URL is
     * B/device/android/uid/42. An empty header map is sent.
     */
    private fun fetchSubscriptionPackage() {
        binding?.subscriptionProgressLayout?.visibility = View.VISIBLE
        var header = HashMap<String, String>()
        var url = PreferenceData.getPreference(this@SubscriptionSuccessActivity, "subs_user_subscriptions") + "/device/android/uid/" + UserSessionStore(this).userId
        ApiRequest(this, object : NetworkResponseListener {
            // On error only the spinner is hidden and the message traced; the detail views keep
            // their layout defaults.
            override fun onError(error: String) {
                binding?.subscriptionProgressLayout?.visibility = View.GONE
                Tracer.trace("User Package Error:::", error)
            }

            // As in the intent paths, a parse failure, an empty packages_list or a non-numeric
            // price is caught and logged, so it does not escape onSuccess.
            override fun onSuccess(response: String?) {
                // Hidden before parsing so the spinner goes away even when the try block below
                // fails.
                binding?.subscriptionProgressLayout?.visibility = View.GONE
                try {
                var dummyItem = Json.parseAppLevel<IsSubscribed>(response?.trim(), IsSubscribed::class.java)
                // The stored subscription content id is reset only on this server path, not on the
                // intent paths.
                UserSessionStore(this@SubscriptionSuccessActivity).setSubscriptionContentId("")

                // The AppsFlyer purchase event is sent only on this path, with the first package
                // passed as the purchase.
                AppsFlyerTracker.trackPurchaseAsync(
                    this@SubscriptionSuccessActivity,
                    "af_purchase",
                    "Subscription Payment Success",
                    dummyItem.packages_list[0]
                )

                MoEngageTracker.trackSubscriptionAsync(
                    this@SubscriptionSuccessActivity,
                    dummyItem.packages_list[0].subscription_id,
                    "Success",
                    dummyItem.packages_list[0].package_mode,
                    dummyItem.packages_list[0].start_date,
                    dummyItem.packages_list[0].end_date,
                    dummyItem.packages_list[0].currency,
                    Integer.parseInt(dummyItem.packages_list[0].price)
                )
                var curency = if (dummyItem.packages_list[0].currency == "₹") "INR" else "USD"
                var mixPanelSubscription = MixPanelSubscriptionModel(dummyItem.packages_list[0].price, curency,dummyItem.packages_list[0].package_mode, AnalyticsKeys.statusSuccess)
                MixPanelTracker.trackSubscription(this@SubscriptionSuccessActivity, AnalyticsKeys.eventPayment, mixPanelSubscription)
                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].title != null) {
                    binding?.packView?.setText(dummyItem.packages_list[0].title.toString())
                }
                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].start_date != null) {
                    binding?.startDateView?.setText(dummyItem.packages_list[0].start_date)
                }
                if (dummyItem.packages_list.size > 0 && dummyItem.packages_list[0].end_date != null) {
                    binding?.expiryDateView?.setText(dummyItem.packages_list[0].end_date)
                    ApplicationController.sharedPreference?.setStringValue(
                        this@SubscriptionSuccessActivity,
                        "SUBSCRIPTION_EXPIRY_DATE",
                        dummyItem.packages_list[0].end_date
                    )
                }
                if (UserSessionStore(this@SubscriptionSuccessActivity).email.isEmpty()) {
                    binding?.accountView?.setText(UserSessionStore(this@SubscriptionSuccessActivity).phoneNumber)
                } else {
                    binding?.accountView?.setText(UserSessionStore(this@SubscriptionSuccessActivity).email)
                }
                binding?.orderIdView?.setText(dummyItem.packages_list[0].order_id.toString())
                // Unlike the voucher path, this path always shows the discounted price, with no
                // gateway_type check.
                if (dummyItem.packages_list[0].currency != null) {
                    binding?.totalView?.setText(dummyItem.packages_list[0].currency + " " + dummyItem.packages_list[0].discounted_price)
                }

                trackPaymentEvent("subscription_amount",dummyItem.packages_list[0].price)
                trackPaymentEvent("subscription_actual_amount",dummyItem.packages_list[0].discounted_price)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            // Hides the spinner and starts a new session, but both session callbacks are empty, so
            // the subscription request is not sent again and the views stay unfilled.
            override fun tokenExpired() {
                binding?.subscriptionProgressLayout?.visibility = View.GONE
                val sessionRequestHelper = SessionRequestHelper(this@SubscriptionSuccessActivity, object :
                    SessionRequestPresenter {
                    override fun createSessionSuccessful() {

                    }

                    override fun createSessionFail() {
                    }
                })
                sessionRequestHelper?.createSession()
            }

        }).sendGetRequest(url, "subs_user_subscriptions", header)
    }

    /**
     * Goes to HomeActivity and finishes this activity together with those below it in the task, so
     * back cannot return into the payment steps.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeActivity::class.java))
        finishAffinity()
        super.onBackPressed()
    }

    /**
     * Both ids lead to the same action: open HomeActivity and finish the affinity stack. Any other
     * id does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.imageButton -> {
                startActivity(Intent(this, HomeActivity::class.java))
                finishAffinity()
            }
            R.id.startWatching -> {
                startActivity(Intent(this, HomeActivity::class.java))
                finishAffinity()
            }
        }
    }
}
