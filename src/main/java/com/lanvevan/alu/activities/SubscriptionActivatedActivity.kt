/*
 * Shows the signed-in user's active OTT subscription. On creation it clears the
 * new-registered-user flag and requests the user's subscriptions from a URL built from a stored
 * base address and the user id. The response updates the stored SUBSCRIPTION_STATUS flag and, when
 * packages are returned, fills the layout from the first package whose mode is "OTT". The back
 * button and the header image button follow one rule: if the screen was opened with linkFrom
 * "DeepLink", they start HomeActivity and call finishAffinity; otherwise they simply leave this
 * screen.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.databinding.AbstractSubscriptionBinding
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.SubscriptionPackage
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore

class SubscriptionActivatedActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: AbstractSubscriptionBinding

    /**
     * Read from the launching intent's "linkFrom" extra; null when the extra is absent, which
     * gives the ordinary back and close behaviour.
     */
    var linkFrom:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_activated)
        AmplitudeLogger.trackEvent(applicationContext, "my-account-purchase-page")

        linkFrom=intent.getStringExtra("linkFrom")
        binding.imageButtonSub.setOnClickListener(this)
        val userSessionStore = UserSessionStore(this)
        // The flag is cleared on every creation of this screen, before the request is sent.
        userSessionStore.setNewRegisteredUser(false)
        fetchUserSubscriptions()
    }

    private fun fetchUserSubscriptions() {
        binding.progressBarSubscriptionActivity.visibility = View.VISIBLE

        // No headers are added, so the request is sent with an empty header map.
        val HTTP_HEADER_HASH_MAP = HashMap<String, String>()
        // For example, a stored base of "B" and user id 42 give "B/device/android/uid/42".
        var url = PreferenceData.getPreference(this, "subs_user_subscriptions") +
                "/device/android/uid/" + UserSessionStore(this).userId
        val apiRequest =
            ApiRequest(this@SubscriptionActivatedActivity, object : NetworkResponseListener {
                override fun onSuccess(response: String?) {
                    binding.progressBarSubscriptionActivity.visibility = View.GONE

                    // trim with this predicate strips leading and trailing characters whose code
                    // is at or below the space character, which removes whitespace and control
                    // characters before parsing.
                    val subscribed = Json.parseAppLevel(
                        response?.trim { it <= ' ' },
                        IsSubscribed::class.java
                    )

                    Tracer.trace("User Package Response:::", response)
                    // Only the exact string "0" stores false; any other value stores true.
                    if (subscribed.is_subscriber == "0") {
                        ApplicationController.sharedPreference
                            ?.setBoolean(
                                this@SubscriptionActivatedActivity,
                                "SUBSCRIPTION_STATUS",
                                false
                            )
                    }else{
                        ApplicationController.sharedPreference
                            ?.setBoolean(
                                this@SubscriptionActivatedActivity,
                                "SUBSCRIPTION_STATUS",
                                true
                            )
                    }
                    // A null or empty package list leaves every field at its layout default.
                    if (subscribed.packages_list != null) {
                        if (subscribed.packages_list.size > 0)
                            bindOttPackage(subscribed.packages_list)
                    }

                }

                override fun onError(error: String?) {
                    binding.progressBarSubscriptionActivity.visibility = View.GONE

                    Tracer.trace("User Package Error:::", error)
                }

                // A new session is requested, but both callbacks are empty, so the subscriptions
                // request is not sent again from here.
                override fun tokenExpired() {
                    binding.progressBarSubscriptionActivity.visibility = View.GONE
                    val sessionRequestHelper = SessionRequestHelper(
                        this@SubscriptionActivatedActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {

                            }

                            override fun createSessionFail() {

                            }
                        })
                    sessionRequestHelper.createSession()
                }

            })
        apiRequest.sendGetRequest(url, "subs_user_subscriptions", HTTP_HEADER_HASH_MAP)
    }

    @SuppressLint("SetTextI18n")
    private fun bindOttPackage(packagesList: List<SubscriptionPackage>) {
        // The loop stops at the break after the first package with mode "OTT", so any later OTT
        // packages are ignored.
        for (i in packagesList.indices) {

            if (packagesList[i].package_mode != null) {

                if (packagesList[i].package_mode == "OTT") {

                    if (packagesList[i].title != null) {
                        binding.pack.text = packagesList[i].title
                    }

                    // Null or empty dates and order ids keep whatever text the layout already
                    // holds.
                    if (packagesList[i].start_date.isNullOrEmpty().not()) {
                        binding.startDate.text = packagesList[i].start_date
                    }
                    if (packagesList[i].end_date.isNullOrEmpty().not()) {
                        binding.expiryDate.text = packagesList[i].end_date
                        // The end date is also stored under SUBSCRIPTION_EXPIRY_DATE, and only
                        // when it is non-empty.
                        ApplicationController.sharedPreference
                            ?.setStringValue(this, "SUBSCRIPTION_EXPIRY_DATE", packagesList[i].end_date)
                    }

                    // The phone number is shown only when the stored email is empty; otherwise the
                    // email is shown.
                    if (UserSessionStore(this).email.isEmpty()) {
                        binding.account.text = UserSessionStore(this).phoneNumber
                    } else
                        binding.account.text = UserSessionStore(this).email

                    if (packagesList[i].order_id.isNullOrEmpty().not()) {
                        binding.orderId.text = packagesList[i].order_id
                    }
                    // The price fields are set only when both currency and price are non-null.
                    if (packagesList[i].currency != null && packagesList[i].price != null) {
                        // With gateway_type 11, currency "USD", price "10" and discounted_price
                        // "8", total shows "USD 10" in the success colour with strike-through, and
                        // discountedPrice shows "USD 8".
                        if (packagesList[i].gateway_type == 11) {

                            binding.total.text =
                                packagesList[i].currency + " " + packagesList[i].price
                            binding.total.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.success_text
                                )
                            )
                            binding.total.paintFlags = binding.total.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            binding.discountedPrice.text =
                                packagesList[i].currency + " " + packagesList[i].discounted_price

                        }else {

                            // For other gateway types, total shows the currency with
                            // discounted_price rather than price, and discountedPrice is not set.
                            val price =
                                packagesList[i].currency + " " + packagesList[i].discounted_price

                            binding.total.text =price

                        }
                    }
                    break
                }
            }
        }
    }

    override fun onBackPressed() {

        // The match ignores case, so "deeplink" also sends the user to HomeActivity.
        if(linkFrom!=null && linkFrom.equals("DeepLink",true)){
            val homeIntent = Intent(this@SubscriptionActivatedActivity, HomeActivity::class.java)
            startActivity(homeIntent)
            finishAffinity()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Only the imageButton_sub id is handled; any other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        val id=v?.id
        when(id){
            R.id.imageButton_sub->{

                if(linkFrom!=null && linkFrom.equals("DeepLink",true)){
                    val homeIntent = Intent(this@SubscriptionActivatedActivity, HomeActivity::class.java)
                    startActivity(homeIntent)
                    finishAffinity()
                }else{

                    // Outside the deep-link case, finish() closes only this activity and returns
                    // to whatever lies beneath it.
                    finish()

                }
            }
        }
    }
}
