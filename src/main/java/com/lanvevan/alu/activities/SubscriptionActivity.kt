/*
 * Shows the subscription plan screen. onCreate reads the launch extras, then either shows a
 * no-internet dialog or applies the cached app controller settings. Those settings pick between a
 * web notice (HTML text plus a banner) and a native plan list fetched for the user's country. The
 * fetched list goes to SubscriptionPlansAdapter, which calls onPackagesLoaded with a position and
 * the list; that callback copies the chosen plan into the price, mode, interval, currency and
 * period fields and hands a SubscriptionDataModel to AppUtils. trackPackageSelection reads those
 * shared fields, so it runs only after they are set, and a source of "DeepLink" sends every back
 * path to HomeActivity.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.activities.analytics.FirebaseEventLogger
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.adapter.SubscriptionPlansAdapter
import com.lanvevan.alu.databinding.SubscriptionPlansBinding2
import com.lanvevan.alu.listeners.PackageListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.subscription.PackageListItem
import com.lanvevan.alu.model.model.subscription.SubscriptionPackageListModel
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.kofigyan.stateprogressbar.StateProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionActivity : AppCompatActivity(), PackageListener {
    /**
     * Set once in onCreate and read with !! everywhere, so no member that touches the views may
     * run before setContentView.
     */
    private var binding: SubscriptionPlansBinding2? = null
    /**
     * Stays null until a package list request succeeds with at least one package; onPackagesLoaded
     * dereferences it with !!.
     */
    private var adapter: SubscriptionPlansAdapter? = null
    private var analytics: FirebaseAnalytics? = null
    /**
     * Selected plan id; filled from the "id" extra on the offers path, from the picked package in
     * onPackagesLoaded, or from onPackageError.
     */
    private var packageId = 0
    private var price: String? = null
    private var interval: String? = null
    private var currency: String? = null
    /**
     * Only ever "INR" or "USD", derived from the package's currency symbol in onPackagesLoaded and
     * sent by trackPackageSelection.
     */
    private var currencyCode: String? = null
    /**
     * Difference between the tracker's current and start times, recomputed before each timed
     * analytics event.
     */
    var loadtime: Long? = null
    /**
     * Launch source; "DeepLink" changes back navigation and "navigation_offers" makes onCreate and
     * onPackagesLoaded take the coupon path.
     */
    var from: String? = null
    private var mode: String? = ""
    private var period: String? = ""
    private var actualAmount: String? = ""
    /**
     * Filled only from the "couponCode" extra on the offers path; the other paths send their own
     * coupon or an empty one.
     */
    private var couponCode: String? = ""
    /**
     * Four step labels for the progress bar, each beginning with a line break; applyAppSettings
     * sets them with step one as the current state.
     */
    private val stateDescriptions = arrayOf(
        "\nSelect Pack",
        "\nDetails",
        "\nPayment",
        "\nWatching"
    )
    /**
     * Shows a retry dialog. The message, cancel flags, icon and button texts pass through to
     * AlertDialogHelper, and 0 is always sent in place of layoutResId.
     */
    fun showNoInternetDialog(
        message: String,
        layoutResId: Int,
        isCancellable: Boolean,
        isCancelable: Boolean,
        iconTint: Int,
        iconDrawable: Int,
        positiveButtonText: String,
        neutralButtonText: String
    ) {
        val alertDialogHelper = AlertDialogHelper(this)
        alertDialogHelper.showAlertDialog(
            this,
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    // Retry while still offline opens the system Settings screen and leaves this
                    // activity in place.
                    if (!AppUtils.isNetworkAvailable(this@SubscriptionActivity)) {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        startActivity(intent)
                    } else {
                        // Once online, the task is cleared and the activity restarts with its
                        // current intent, with both transitions disabled so the relaunch does not
                        // animate.
                        finishAffinity()
                        overridePendingTransition(0, 0)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }

                override fun onSecondaryAction() {
                    finishAffinity()
                }

                override fun close() {
                    finishAffinity()
                }
            },
            message,
            0,
            isCancellable,
            isCancelable,
            iconTint,
            iconDrawable,
            positiveButtonText,
            neutralButtonText
        )
    }
    /**
     * Sends one Firebase event under the "Subscription" category. Logged-in users are keyed by
     * their stored user id and guests by the literal "anonimous"; user and device info are
     * attached both times.
     */
    private fun trackScreenView(screenName: String) {
        if (UserSessionStore(this@SubscriptionActivity).isLoggedIn) {
            // analytics must already be set by onCreate, or the !! here throws.
            val params = FirebaseEventLogger(analytics!!).getUserInfo(this)
            val deviceParams = FirebaseEventLogger(analytics!!).deviceInfo
            FirebaseEventLogger(analytics!!).logEvent(UserSessionStore(this@SubscriptionActivity).userId,"Subscription",screenName,params,deviceParams)
        } else {
            val params = FirebaseEventLogger(analytics!!).getUserInfo(this)
            val deviceParams = FirebaseEventLogger(analytics!!).deviceInfo
            FirebaseEventLogger(analytics!!).logEvent("anonimous","Subscription",screenName,params,deviceParams)
        }
    }


    /**
     * Chooses the screen layout from the first settings entry of the first app in the controller
     * response; a null response or any missing level falls to the native plan list.
     */
    private fun applyAppSettings(res: AppControllerResponse?) {
        val subscription = res?.app?.get(0)?.settings?.get(0)?.paymentGatewayVisibilityUCB
        // Only isAllow == 1 together with that exact version string turns on the web view; any
        // other combination keeps the native flow.
        if (subscription != null && subscription.isAllow == 1 && subscription.version == "8052") {
            binding!!.mobileSubscriptionView.visibility = View.GONE
            binding!!.webSubscriptionView.visibility = View.VISIBLE
            binding!!.content.text =
                HtmlCompat.fromHtml(subscription.text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val response = AppUtils.getPopupResponse(this)
            val popupList = response.popupList
            val headerScrollLogo = popupList?.firstOrNull()?.headerScrollLogo
            // The banner stays empty unless the first popup's header logo is enabled.
            if (headerScrollLogo?.isAllow == 1) {
                AppUtils.loadImage(binding!!.banner, headerScrollLogo.androidLogo.toString())
            }
        } else {
            binding!!.mobileSubscriptionView.visibility = View.VISIBLE
            binding!!.webSubscriptionView.visibility = View.GONE
            // The progress bar starts on step one, plan selection, before any plan is loaded.
            binding!!.yourStateProgressBarId.setCurrentStateNumber(StateProgressBar.StateNumber.ONE)
            binding!!.yourStateProgressBarId.setStateDescriptionData(stateDescriptions)
            window.setNavigationBarColor(this.resources.getColor(R.color.black))
            loadPackageList()
            // If the continueFree setting is absent, both views keep their layout visibility; when
            // present, they appear only for guests and only when allowed.
            val continueFreeData = res?.others?.continueFree
            if (continueFreeData != null) {
                if (continueFreeData.isAllow == 1 && !UserSessionStore(this).isLoggedIn) {
                    binding!!.continueFree.visibility = View.VISIBLE
                    binding!!.or.visibility = View.VISIBLE
                } else {
                    binding!!.continueFree.visibility = View.GONE
                    binding!!.or.visibility = View.GONE
                }
            }
        }
    }

    //to get package list
    private fun loadPackageList() {
        // The loading view shows until the request ends; every callback below hides it again.
        binding!!.subscriptionPlansActivity.visibility = View.VISIBLE
        val param = HashMap<String, String>()
        val response = AppUtils.getCountryResponse(this)
        val countryCode = response.countryCode
        // Endpoint is the stored base plus "/android/loc/" plus the country, falling back to IN.
        // For example, a base of B with country code US gives B/android/loc/US, and an empty or
        // null code gives B/android/loc/IN.
        val url: String =
            if (!countryCode.isNullOrEmpty()) {
                PreferenceData.getPreference(
                    this,
                    "subs_package_list"
                ) + "/android/loc/" + countryCode
            } else {
                PreferenceData.getPreference(this, "subs_package_list") + "/android/loc/IN"
            }
        val request = ApiRequest(this, object : NetworkResponseListener {
            override fun onError(response: String?) {
                Tracer.trace("Subscription package List Error::::::", response)
                // On a failed request, both the list and the loader are hidden, so the plan area
                // is left empty.
                binding!!.recyclerViewSubscriptions.visibility = View.GONE
                binding!!.subscriptionPlansActivity.visibility = View.GONE
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(response: String?) {
                binding!!.subscriptionPlansActivity.visibility = View.GONE
                Tracer.trace("MULTI TV ", response)
                val model: SubscriptionPackageListModel
                try {
                    model = Json.parseAppLevelNew(
                        response?.trim { it <= ' ' },
                        SubscriptionPackageListModel::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure stops here with the loader already hidden and the list
                    // keeping its previous visibility.
                    return
                }

                val packageList = model.packageList
                if (!packageList.isNullOrEmpty()) { // Check for empty or null package list
                    // The activity is passed both as the adapter's context and as its
                    // PackageListener, so selections come back to onPackagesLoaded.
                    adapter = SubscriptionPlansAdapter(model.packageList, this@SubscriptionActivity, this@SubscriptionActivity)
                    binding!!.recyclerViewSubscriptions.adapter = adapter
                    binding!!.recyclerViewSubscriptions.visibility = View.VISIBLE
                    adapter!!.notifyDataSetChanged()
                    binding!!.subscriptionPlansActivity.visibility = View.GONE
                } else {
                    // Handle the case where there are no packages available
                    binding!!.recyclerViewSubscriptions.visibility = View.GONE
                    binding!!.subscriptionPlansActivity.visibility = View.GONE
                }
            }


            // An expired token starts a new session. On success the same request is sent again, so
            // a second expiry repeats the cycle; on failure the screen closes.
            override fun tokenExpired() {
                binding!!.subscriptionPlansActivity.visibility = View.GONE
                val sessionRequestHelperInstance = SessionRequestHelper(
                    this@SubscriptionActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionFail() {
                            finish()
                        }

                        override fun createSessionSuccessful() {
                            loadPackageList()
                        }
                    }
                )
                sessionRequestHelperInstance.createSession()
            }
        })
        request.sendGetRequest(url, "subs_package_list", param)
    }


    /**
     * A deep-link launch has no screen of ours behind it, so back opens HomeActivity and clears
     * the task instead of simply finishing.
     */
    override fun onBackPressed() {
        if (from?.equals("DeepLink", ignoreCase = true) == true) {
            startActivity(Intent(this, HomeActivity::class.java))
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
    fun onClick(view: View?) {
        if (view?.id == R.id.continueFree) {
            AnalyticsTracker.getStartTime()
            // Assigning this.intent replaces the activity's own intent, so later reads of intent,
            // such as the dialog retry, see this LoginActivity intent.
            this.intent = Intent(applicationContext, LoginActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscriptions)
        // A deep link (Splash) names its source "linkFrom"; the other screens use "from".
        from = intent.getStringExtra("from") ?: intent.getStringExtra("linkFrom")

        if(!from.isNullOrEmpty() && from.equals("navigation_offers")){
            // toString on a missing extra yields the text "null", not null, so these fields are
            // never null on this path.
            actualAmount=intent.getStringExtra("actual_amount").toString()
            couponCode=intent.getStringExtra("couponCode").toString()
            price=intent.getStringExtra("price").toString()
            packageId=intent.getIntExtra("id",0)
            mode= intent.getStringExtra("mode").toString()
            interval=intent.getStringExtra("interval").toString()
            currency=intent.getStringExtra("currency").toString()
            Tracer.trace("VIKRAM OFFERS:::",couponCode)
        }

        analytics = FirebaseAnalytics.getInstance(this)
        // Offline, only the dialog is set up. applyAppSettings is skipped, so neither subscription
        // view is switched on and no package list is requested.
        if (!AppUtils.isNetworkAvailable(this)) {
            showNoInternetDialog(
                getString(R.string.cb_no_internet),
                0,
                true,
                true,
                ContextCompat.getColor(this, R.color.alert_line_color_fail),
                R.drawable.ic_alert_disable,
                getString(R.string.cb_retry),
                getString(R.string.cancel_text)
            )
        } else {
            val res = AppUtils.getAppControllerResponse(this)
            applyAppSettings(res)
        }

        // The close button repeats the back rule: HomeActivity for deep links, otherwise a plain
        // finish without the back stack handling of onBackPressed.
        binding!!.imageButton.setOnClickListener(View.OnClickListener {
            if (from.equals("DeepLink",true)){
                startActivity(Intent(this@SubscriptionActivity,HomeActivity::class.java))
                finishAffinity()
            }else{
                finish()
            }
        })
        binding!!.backButton.setOnClickListener(View.OnClickListener {
            if (from.equals("DeepLink",true)){
                startActivity(Intent(this@SubscriptionActivity,HomeActivity::class.java))
                finishAffinity()
            }else{
                finish()
            }
        })
        binding!!.continueFree.setOnClickListener { view -> onClick(view) }
        binding!!.faqs.setOnClickListener { view->
            startActivity(Intent(this@SubscriptionActivity, ContactUsActivity::class.java))
        }

        // The member section is shown only to guests.
        if (UserSessionStore(this).isLoggedIn) {
            binding!!.memberContent.visibility = View.GONE
        } else {
            binding!!.memberContent.visibility = View.VISIBLE
        }
        AppsFlyerTracker.trackPageEventAsync(
            this@SubscriptionActivity,
            "Subscription_Page", SubscriptionActivity::class.java.simpleName
        )
        var mixPanelModel= MixPanelSubscriptionModel(
            screenName = AnalyticsKeys.screenSubscription
        )
        MixPanelTracker.trackSubscription(
            this, AnalyticsKeys.eventPageViewed, mixPanelModel
        )
        // A failure to set the analytics user id is printed and ignored, so page tracking
        // continues.
        try {
            AnalyticsTracker.setUserId(
                this@SubscriptionActivity,
                UserSessionStore(this).userId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsTracker.resetTimer()
        // Measured right after resetTimer; the result is sent as the load time of the
        // subscribe-click event below.
        loadtime =
            AnalyticsTracker.getCurrentTime() - AnalyticsTracker.getStartTime()
        // A fresh model with no screen name is used for the subscribe-click event.
        mixPanelModel= MixPanelSubscriptionModel()

        MixPanelTracker.trackSubscription(
            this, AnalyticsKeys.eventSubscribeButtonClick, mixPanelModel
        )
        AnalyticsTracker.trackEvent(
            "Subscribe-button-click", null, null, "loadtimes",
            loadtime?.toDouble()
        )
        trackScreenView("on_screen")



    }

    /**
     * Sends the pack-selection events from the shared fields, so price, currencyCode, mode and
     * packageId must already hold the chosen plan. It also starts the payment-page timer, and the
     * Mixpanel model sends an empty string in two positions along with the list's screen label.
     */
    private fun trackPackageSelection() {
        MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)
        try {
            AnalyticsTracker.setUserId(
                this@SubscriptionActivity,
                UserSessionStore(this).userId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AnalyticsTracker.resetTimer()
        // Recomputed here so the pack-selection event carries its own load time, not the one from
        // onCreate.
        loadtime = AnalyticsTracker.getCurrentTime() - AnalyticsTracker.getStartTime()

        var mixPanelModel = MixPanelSubscriptionModel(price,currencyCode,mode,"",
            packageId.toString(),"","Subscription Package List")
        MixPanelTracker.trackSubscription(
            this,AnalyticsKeys.eventPackSelection,mixPanelModel)

        AnalyticsTracker.trackEvent("Pack-Selection", "Pack-Type", price, "loadtimes",loadtime?.toDouble())
    }

    /**
     * Runs with the list and the chosen index, so packages must be non-null and position in range;
     * otherwise the !! on the package id throws.
     */
    override fun onPackagesLoaded(position: Int, packages: List<PackageListItem>?) {
        AnalyticsTracker.logPackageListLoaded()
        MixPanelTracker.timeEvent(AnalyticsKeys.eventPackSelection)
        AmplitudeLogger.trackEvent(
            applicationContext,
            "Pack_selection_Action"
        )
        // Only the rupee symbol maps to INR. Any other symbol, or a missing one (which becomes the
        // text "null"), maps to USD.
        currencyCode = if (packages?.get(position)?.sPackage?.pCurrency.toString().equals("₹")) {
            "INR"
        }else{
            "USD"
        }

        // Offer launches skip the guest-discount check and pay with the coupon from the launch
        // intent.
        if(!from.isNullOrEmpty() && from.equals("navigation_offers")){
            packageId = packages?.get(position)?.packageId?.toInt()!!
            mode = packages?.get(position)?.sPackage?.packageMode.toString()
            price = packages?.get(position)?.sPackage?.pPrice.toString()
            interval = packages?.get(position)?.sPackage?.periodInterval.toString()
            currency = packages?.get(position)?.sPackage?.pCurrency.toString()
            period = packages?.get(position)?.sPackage?.period.toString()

            // On this path the plan price fills both price arguments; the coupon comes from the
            // "couponCode" extra.
            val mPackage = SubscriptionDataModel(
                "subscription"
                ,packageId,mode,packages?.get(position)?.sPackage?.pPrice.toString()
                ,price,interval,couponCode
                ,currency,period,false
            )


            AppUtils.processSubscription(
                this@SubscriptionActivity, mPackage
            )
            // Called after the fields are copied, so the events carry this plan's values.
            trackPackageSelection()

        }else{
            packageId = packages?.get(position)?.packageId?.toInt()!!
            mode = packages?.get(position)?.sPackage?.packageMode.toString()
            price = packages?.get(position)?.sPackage?.pPrice.toString()
            interval = packages?.get(position)?.sPackage?.periodInterval.toString()
            currency = packages?.get(position)?.sPackage?.pCurrency.toString()
            period = packages?.get(position)?.sPackage?.period.toString()

            // The controller response and login state are read on the Default dispatcher; the
            // branch that starts payment runs back on Main.
            CoroutineScope(Dispatchers.Default).launch {


                val appControllerResponse = AppUtils.getAppControllerResponse(this@SubscriptionActivity)

                val isLoggedIn = UserSessionStore(this@SubscriptionActivity).isLoggedIn  // Fetching login state

                withContext(Dispatchers.Main) {  // Switch to Main thread for UI updates
                    // Guests get the package's guest coupon when the guest discount is enabled
                    if (!isLoggedIn && appControllerResponse.others?.isGuestDiscount?.isAllow == 1 &&
                        packages?.get(position)?.sPackage?.guestCoupon != null
                    ) {
                        UserSessionStore(this@SubscriptionActivity).setGuestUserFirstTimeAppOpen(true)

                        // The discounted price goes in the first price slot and the list price in
                        // the second, together with the package's guest coupon code.
                        val mPackage = SubscriptionDataModel(
                            "subscription",
                            packageId,
                            mode,
                            packages[position].sPackage?.discounted_price.toString(),
                            price,
                            interval,
                            packages[position].sPackage?.guestCoupon?.coupon_code.toString(),
                            currency,
                            period,
                            false
                        )
                        AppUtils.processSubscription(this@SubscriptionActivity, mPackage)
                        trackPackageSelection()
                    } else {
                        UserSessionStore(this@SubscriptionActivity).setGuestUserFirstTimeAppOpen(false)

                        // Logged-in users go to processFreeSubscription with an empty type and no
                        // coupon; guests without a discount go to processSubscription with the
                        // "subscription" type.
                        if (isLoggedIn) {
                            MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)

                            val mPackage = SubscriptionDataModel(
                                "",
                                packageId,
                                mode,
                                price,
                                price,
                                interval,
                                "",
                                currency,
                                period,
                                false
                            )
                            AppUtils.processFreeSubscription(this@SubscriptionActivity, mPackage)
                            trackPackageSelection()
                        } else {
                            val mPackage = SubscriptionDataModel(
                                "subscription",
                                packageId,
                                mode,
                                price,
                                price,
                                interval,
                                "",
                                currency,
                                period,
                                false
                            )
                            AppUtils.processSubscription(this@SubscriptionActivity, mPackage)
                            trackPackageSelection()
                        }
                    }
                }
            }



        }

        // The selection is marked at once, before the coroutine above has started payment.
        adapter!!.setSelectedPosition(position)

    }

    /**
     * The adapter reports the first package (id and mode) once it is shown: it is the pack
     * selected until the user picks another.
     */
    override fun onPackageError(errorCode: Int, errorMessage: String?) {
        // These values overwrite the fields that trackPackageSelection later sends as the pack id
        // and mode.
        packageId = errorCode
        mode = errorMessage
    }
}
