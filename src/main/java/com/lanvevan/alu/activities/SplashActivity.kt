/*
 * Runs the app's launch sequence, where each network step starts the next one from its success
 * callback. onCreate starts fetchApiJson on a background thread, and its result or error leads to
 * proceedToNextScreen. That step fetches master data, then the popup JSON, then the control JSON,
 * and only then does handleDeepLink open Home, a content screen or a subscription screen.
 * Responses are cached in shared preferences under fixed keys. Analytics calls run beside this
 * chain and do not decide which screen opens. Without network, a retry dialog holds the sequence
 * until the connection returns or the user cancels.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.lanvevan.alu.R
import com.lanvevan.alu.activities.analytics.FirebaseEventLogger
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.databinding.VersionBinding
import com.lanvevan.alu.listeners.RetryCloseListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.presenter.LocationPresenterListener
import com.lanvevan.alu.presenter.MasterDataPresenter
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Constant
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.internet.AlertInternet

import com.google.firebase.analytics.FirebaseAnalytics

class SplashActivity : AppCompatActivity(), RetryCloseListener {
    lateinit var splashBinding: VersionBinding
    /**
     * Assigned in onCreate before the trackFirstOpen thread starts, because trackEvent
     * dereferences it with !!.
     */
    private var userSession: UserSessionStore? = null
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Set when the activity object is built, so the load time in fetchAppControlJson runs from
     * construction until the control JSON arrives. For example, creation at 1000 ms and success at
     * 3500 ms give 2500.
     */
    private var startTime:Long =System.currentTimeMillis()

    /**
     * This is the first network step, and it sends no query parameters. Success and error both
     * continue to proceedToNextScreen, so a failed fetch does not stop the launch. An expired
     * token creates a session instead, and SessionCallback then continues or finishes.
     */
    private fun fetchApiJson() {
        val mGetParam: HashMap<String, String> = HashMap()
        var url = ApiRequestHelper.API_JSON

        val mNetworkRequest = ApiRequest(this@SplashActivity, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                // Written at once: proceedToNextScreen checks for it straight away.
                getSharedPreferences(SharedPreference().fileName, MODE_PRIVATE).edit()
                    .putString("api_json", response).commit()
                // trackLocation does not wait on the network: with no cached country, the lookup
                // runs on its own thread.
                trackLocation()
                proceedToNextScreen()

            }
            override fun onError(error: String?) {
                Tracer.trace("Api Json Error::::::", error.toString())
                proceedToNextScreen()
            }
            override fun tokenExpired() {
                SessionRequestHelper(
                    this@SplashActivity,
                    SessionCallback(this@SplashActivity)
                ).createSession()
            }

        })
        mNetworkRequest.sendGetRequest(url, "api_json", mGetParam)
    }

    /**
     * This is the third step, after master data and the popup JSON. It saves the control JSON as
     * json_config_data, records the first-open load time once, and then hands over to
     * handleDeepLink, which opens the next screen.
     */
    private fun fetchAppControlJson() {

        val mGetParam: HashMap<String, String> = HashMap()
        var url = ApiRequestHelper.APP_CONTROL_JSON_URL

        val mNetworkRequest = ApiRequest(this@SplashActivity, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                SharedPreference().setStringValue(
                    this@SplashActivity,
                    "json_config_data",
                    response
                )
                val loadTime = System.currentTimeMillis() - startTime
                // Setting the flag to true here means this Mixpanel event is sent only while the
                // stored flag is still false.
                if (!UserSessionStore(this@SplashActivity).getIsAppFirstOpen()) {
                    UserSessionStore(this@SplashActivity).setAppFirstOpen(true)
                    MixPanelTracker.trackEventWithValue(
                        this@SplashActivity,
                        AnalyticsKeys.eventAppFirstOpen,
                        loadTime.toDouble()
                    )
                }
                handleDeepLink()


            }

            // handleDeepLink is not reached on this path, so no next screen is started from here.
            override fun onError(error: String?) {
                this@SplashActivity.runOnUiThread(java.lang.Runnable {
                    CustomToast().show(
                        this@SplashActivity,
                        getString(R.string.something_went_wrong)
                    )
                })
            }

            override fun tokenExpired() {

            }


        })
        mNetworkRequest.sendGetRequest(url, "API_CONTROLLER", mGetParam)
    }

    /**
     * This is the second step, reached only from the master-data success callback. It saves the
     * popup JSON under app_pupup_data and then chains to fetchAppControlJson. An error shows a
     * toast and does not continue.
     */
    private fun fetchAppPopupJson() {

        val mGetParam: HashMap<String, String> = HashMap()
        var url = ApiRequestHelper.APP_POPUP_JSON_URL

        val mNetworkRequest = ApiRequest(this@SplashActivity, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                SharedPreference().setStringValue(
                    this@SplashActivity,
                    "app_pupup_data",
                    response
                )
                fetchAppControlJson()

            }

            override fun onError(error: String?) {

                this@SplashActivity.runOnUiThread(java.lang.Runnable {
                    CustomToast().show(
                        this@SplashActivity,
                        getString(R.string.something_went_wrong)
                    )
                })
            }

            override fun tokenExpired() {

            }

        })
        mNetworkRequest.sendGetRequest(url, "API_CONTROLLER", mGetParam)
    }

    /**
     * Reads the country and city that CountryCallback saved on an earlier run. If a country is
     * stored, it goes straight to AppsFlyerTracker, adding the city only when it is non-empty.
     * Otherwise it starts the location lookup on a new thread, and CountryCallback does the same
     * tracking when the answer arrives.
     */
    private fun trackLocation() {
        val country = SharedPreference().getString(this, "country_name")
        val city = SharedPreference().getString(this, "city_name")

        if (!country.isNullOrEmpty()) {
            AppsFlyerTracker.setCustomerUserId(country)
            if (!city.isNullOrEmpty()){
                AppsFlyerTracker.setAppsFlyerKey(city)   // city name
            }
            AppsFlyerTracker.trackPageEventAsync(
                this,
                "Homepage",
                SplashActivity::class.java.simpleName
            )
        } else {
            try {
                Thread { fetchCountry() }.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The lookup URL is the ipLocation value of AppUtils.getApiConfig, and CountryCallback handles
     * the response.
     */
    private fun fetchCountry() {
        val mGetParam: HashMap<String, String> = HashMap()
        val countryUrl = AppUtils.getApiConfig(this).ipLocation
        val mNetworkRequest = ApiRequest(this, CountryCallback(this))
        mNetworkRequest.sendGetRequest(countryUrl, "COUNTRY", mGetParam)
    }


    /**
     * Runs on the thread started in onCreate. The first_open_tracked flag is written before the
     * events are sent, so the two events go out only while the stored flag is null or empty. A
     * failed send does not cause a resend.
     */
    private fun trackFirstOpen() {
        try {
            AnalyticsTracker.initialize(this, UserSessionStore(this).userId)
            AnalyticsTracker.setScreenName("Home")
            if (SharedPreference().getString(this, "first_open_tracked").isNullOrEmpty()) {
                SharedPreference().setStringValue(this, "first_open_tracked", "true")
                trackEventAsync("first_open")
                trackEventAsync("first_visit")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each event gets its own thread, so first_open and first_visit are sent independently and in
     * no fixed order.
     */
    private fun trackEventAsync( eventName:String) {
        Thread { trackEvent(eventName) }.start()
    }

    /**
     * Logs with the session's userId when the user is logged in, and otherwise with the literal id
     * "anonimous". It relies on userSession and analytics being set in onCreate. If either is
     * missing, the exception is caught and printed.
     */
    private fun trackEvent(eventName: String) {
      try {

          if (userSession!!.isLoggedIn){
                  FirebaseEventLogger(analytics).logEvent(
                      userSession!!.userId,
                      eventName, "",
                      FirebaseEventLogger(analytics).getUserInfo(this),
                      FirebaseEventLogger(analytics).deviceInfo
                  )

          }
          else{
                FirebaseEventLogger(analytics).logEvent("anonimous",
                    eventName, "",
                    FirebaseEventLogger(analytics).getUserInfo(this),
                    FirebaseEventLogger(analytics).deviceInfo
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Called after api_json succeeds or fails, and from SessionCallback. When AppUtils.hasApiJson
     * is true, master data is fetched; success continues to fetchAppPopupJson and an error only
     * shows a toast. Otherwise openMainIfRunning runs on the UI thread, and the popup, control and
     * deep-link steps are skipped.
     */
    fun proceedToNextScreen() {
        if (AppUtils.hasApiJson(this@SplashActivity)) {
            val mMasterDataPresenter = MasterDataPresenter(this@SplashActivity,
                object : LocationPresenterListener {
                    override fun onError() {
                        runOnUiThread { Toast.makeText(this@SplashActivity, "Something went wrong", Toast.LENGTH_SHORT).show() }

                    }

                    override fun onSuccess(json: String?, traceId: String?, duration: Long) {
                        // This runs on the master-data success path and then continues with the
                        // popup JSON. The location was already looked up after api_json.
                        fetchAppPopupJson()
                    }
                })
            mMasterDataPresenter.fetchMasterData()
        }
        else{
            try {
                runOnUiThread {openMainIfRunning() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Chooses the next screen from the URI path of a VIEW intent. Splitting on "/" and dropping
     * trailing empty parts turns "/subscription/feel-alive-nephros-screening/13453" into ["",
     * "subscription", "feel-alive-nephros-screening", "13453"], so index 1 is the first segment.
     * Every branch finishes the splash, except the logged-in subscription check, which finishes
     * only when its request succeeds.
     */
    private fun handleDeepLink() {
        val intent = intent
        val action = intent.action
        val data = intent.data

        try {
            if (Intent.ACTION_VIEW == action && data != null) {
                val uri = data.toString()
                val parsedUri = Uri.parse(uri)
                val paths = parsedUri.path!!.split("/").dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                //   /subscription/feel-alive-nephros-screening/13453

                if (paths.isNotEmpty()) {

                    // For subscription links, a logged-in user gets a server check of their
                    // status. Anyone else goes to SubscriptionActivity tagged "DeepLink".
                    if (paths[1].equals("subscription", ignoreCase = true) ||
                        paths[1].equals("subscribe", ignoreCase = true)
                    ) {
                        if (UserSessionStore(this).isLoggedIn) {
                            checkSubscriptionStatus()

                        } else {
                            MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                            val intent = Intent(this, SubscriptionActivity::class.java)
                            intent.putExtra("from", "DeepLink")
                            startActivity(intent)
                            finish()
                        }

                    } else if (paths[paths.size - 2]
                            .equals("redirect", ignoreCase = true)
                    ) {

                        if (paths[paths.size -1].equals("subscription",true) ||
                            paths[paths.size -1].equals("subscribe",true) ) {

                            if (UserSessionStore(this).isLoggedIn) {
                                checkSubscriptionStatus()

                            }else {
                                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                                val intent = Intent(this, SubscriptionActivity::class.java)
                                intent.putExtra("from", "DeepLink")
                                startActivity(intent)
                                finish()
                            }

                        } else {
                            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                            finish()
                        }


                    } else if ((paths[paths.size - 3].equals("shows", ignoreCase = true)) ||
                        (paths[paths.size - 3].equals("movies", ignoreCase = true)) ||
                        (paths[paths.size - 3].equals("music-videos", ignoreCase = true))
                        || (paths[paths.size - 3].equals("feels", ignoreCase = true))
                        || (paths[paths.size - 3].equals("alt", ignoreCase = true))
                    ) {
                        val id = paths[paths.size - 1]
                        val intent = Intent(this, ContentDetailActivity::class.java)
                        intent.putExtra("content_id", id)
                        intent.putExtra("linkFrom", "DeepLink")
                        startActivity(intent)
                        finish()
                    } else {
                        // A link to no known screen opens Home.
                        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                        finish()
                    }
                } else {
                    // A path made only of slashes, such as "/", splits to an empty array and lands
                    // here.
                    startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                    finish()
                }
            } else {
                // Launches without a VIEW action or without data open Home.
                val mainIntent = Intent(this@SplashActivity, HomeActivity::class.java)
                startActivity(mainIntent)
                finish()
            }
        } catch (e: Exception) {
            // Any exception, including a null path or an index out of range, falls back to Home.
            e.printStackTrace()
            val mainIntent = Intent(this@SplashActivity, HomeActivity::class.java)
            startActivity(mainIntent)
            finish()
        }
    }

    /**
     * userSession and analytics are assigned before super.onCreate and before the trackFirstOpen
     * thread that reads them.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {

        AppUtils.setAppOpened(true)
        Constant.isAppStarted = true
        userSession = UserSessionStore(this)
        analytics = FirebaseAnalytics.getInstance(this)

        window.setNavigationBarColor(resources.getColor(R.color.black))


        super.onCreate(savedInstanceState)

        // Set the status bar color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_tool_bar_color))
        // Android requires window features to be requested before content is set. This call
        // therefore has to stay ahead of setContentView below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        splashBinding= DataBindingUtil.setContentView(this, R.layout.activity_splash)
        try{
            val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val version: String? = pInfo.versionName
            val versionCode = pInfo.versionCode
            // For example, versionName "1.2" with versionCode 15 shows "V. 1.2.15".
            splashBinding.versionText.text ="V. $version.$versionCode"
        }catch (e: PackageManager.NameNotFoundException){
            e.printStackTrace()
        }

        // Runs off the main thread, beside the network sequence started below.
        Thread { trackFirstOpen() }.start()

        // With no network, the API sequence does not start until a retry finds the connection
        // back.
        if (!AppUtils.isNetworkAvailable(this@SplashActivity)) {
            val mInternetDialog = AlertInternet(this)
            mInternetDialog.showDialog(this@SplashActivity, object : AlertInternet
                .InternetDialogListener {
                override fun onRetry(dialog: AlertDialog) {
                    if (AppUtils.isNetworkAvailable(this@SplashActivity)) {
                        dialog.dismiss()
                        try {
                            Thread {fetchApiJson()}.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Dismissing and then showing puts the same dialog back, so the user stays
                        // on it until the network returns or they cancel.
                        dialog.dismiss()
                        dialog.show()
                    }
                }

                // On cancel, logged-in subscribers go to DownloadActivity after finishAffinity
                // clears the task. Other logged-in users go to SubscriptionActivity, and
                // logged-out users get the login popup.
                override fun onCancel(dialog: AlertDialog) {
                    dialog.dismiss()
                    if (UserSessionStore(this@SplashActivity).isLoggedIn) {
                        if (UserSessionStore(this@SplashActivity).isSubscriptionActive) {
                            finishAffinity()
                            intent =
                                Intent(this@SplashActivity, DownloadActivity::class.java)
                            startActivity(intent)
                            return
                        }
                        else{
                            AnalyticsTracker.trackSubscribeClick()
                            try {
                                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            intent =
                                Intent(this@SplashActivity, SubscriptionActivity::class.java)
                            startActivity(intent)
                            return
                        }

                    } else {
                        // The popup is built from the first entry of the app popup config. The
                        // description is passed only when its isAllow is 1 and its text is
                        // non-null; otherwise it stays null. A missing logo or button text becomes
                        // an empty string, while missing isAllow flags stay null.
                        var descriptionTextView: String? = null
                        val jsonConfig = AppUtils.getAppPopupResponse(this@SplashActivity)
                        if (jsonConfig.popupList?.firstOrNull()?.login?.description?.isAllow == 1 &&
                            jsonConfig.popupList?.firstOrNull()?.login?.description?.text != null
                        ) {
                            descriptionTextView =
                                jsonConfig.popupList?.firstOrNull()?.login?.description?.text.toString()
                        }
                        val logoImage =
                            jsonConfig.popupList?.firstOrNull()?.login?.logo?.android?.toString() ?: ""
                        val continueAllow = jsonConfig.popupList?.firstOrNull()?.login?.continueBtn?.isAllow
                        val cancelAllow = jsonConfig.popupList?.firstOrNull()?.login?.cancelBtn?.isAllow
                        val alertView =
                            ContextCompat.getColor(this@SplashActivity, R.color.alert_line_color_fail)
                        val continueBtnText =
                            jsonConfig.popupList?.firstOrNull()?.login?.continueBtn?.text
                                ?.toString() ?: ""
                        val cancelBtnText =
                            jsonConfig.popupList?.firstOrNull()?.login?.cancelBtn?.text?.toString() ?: ""
                        showDialog(
                            descriptionTextView,
                            logoImage,
                            continueAllow,
                            cancelAllow,
                            alertView,
                            R.drawable.ic_alert_disable,
                            continueBtnText,
                            cancelBtnText
                        )

                    }

                }
            })

        }
        else{
            try {
                Thread {fetchApiJson()}.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs on the main thread once the sequence has been started or deferred, whether or not
        // the network was available.
        trackOsUpdate()
    }

    /**
     * Restarts the sequence from fetchApiJson on a new thread.
     */
    override fun onRetry() {
        Thread { fetchApiJson() }.start()
    }

    override fun onClose() {
        finish()
    }

    /**
     * In the login popup, the primary action opens LoginActivity without finishing the splash. The
     * secondary action and close both finish it.
     */
    private fun showDialog(
        desc: String?,
        logoStr: String,
        continueAllow: Int?,
        cancelAllow: Int?,
        alertView: Int,
        iconResId: Int,
        continueBtnText: String,
        cancelBtnText: String
    ) {
        val alertDialog = AlertDialogHelper(this)
        alertDialog.showDialogWithImage(this,
            object :AlertDialogHelper.AlertActionListener{
                override fun onPrimaryAction() {
                    AnalyticsTracker.trackLoginClick()
                    intent = Intent(this@SplashActivity, LoginActivity::class.java)
                    startActivity(intent)

                }

                override fun onSecondaryAction() {
                    finish()
                }

                override fun close() {
                    finish()
                }

            },desc,logoStr, continueAllow,cancelAllow, alertView , iconResId ,continueBtnText ,cancelBtnText
        )

    }
   /**
    * The URL is the stored subs_user_subscriptions base, then "/device/android/uid/", then the
    * stored user_id; a base "B" and an id "42" give "B/device/android/uid/42". An error response
    * is only traced, and no screen is started from it.
    */
   private fun checkSubscriptionStatus() {
       val mGetParam: HashMap<String, String> = HashMap()
       var url =
            PreferenceData.getPreference(this, "subs_user_subscriptions")
                .toString() + "/device/android/uid/" + ApplicationController.sharedPreference?.getString(
                this,
                "user_id"
            )


        val mNetworkRequest = ApiRequest(this@SplashActivity, object : NetworkResponseListener {

            override fun onSuccess(response: String?) {
                val tags = Json.parseAppLevel(response?.trim { it <= ' ' }, IsSubscribed::class.java)

                    // Only "0" counts as not subscribed. Any other value, including null, stores
                    // SUBSCRIPTION_STATUS as true and opens SubscriptionActivatedActivity.
                    if (tags.is_subscriber == "0") {
                        ApplicationController.sharedPreference
                            ?.setBoolean(this@SplashActivity, "SUBSCRIPTION_STATUS", false)
                        MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)

                        val intent = Intent(this@SplashActivity, SubscriptionActivity::class.java)
                        intent.putExtra("from", "DeepLink")
                        startActivity(intent)
                        finish()
                        return

                    } else {
                        ApplicationController.sharedPreference
                            ?.setBoolean(this@SplashActivity, "SUBSCRIPTION_STATUS", true)

                        val intent = Intent(this@SplashActivity, SubscriptionActivatedActivity::class.java)
                        intent.putExtra("linkFrom", "DeepLink")
                        startActivity(intent)
                        finish()
                        return
                }

            }

            override fun onError(error: String?) {
                Tracer.trace("User Package Error:::", error.toString())

            }

            override fun tokenExpired() {

            }
        })
        mNetworkRequest.sendGetRequest(url, "subs_user_subscriptions", mGetParam)
    }

    /**
     * This runs later on the UI thread, so the isFinishing check skips the hand-off to the main
     * screens if the activity is already closing.
     */
    private fun openMainIfRunning() {
        if (!this.isFinishing) {
            AppUtils.proceedToMainScreens(this,this)
        }
    }
    /**
     * Sends one os_update event whose value is the SDK level, such as "34". The user id is the
     * session's when logged in, and "anonimous" otherwise. Exceptions are caught and printed, so
     * onCreate carries on.
     */
    private fun trackOsUpdate() {
        try {
            if (UserSessionStore(this).isLoggedIn){
                FirebaseEventLogger(analytics).logEvent(UserSessionStore(this@SplashActivity).userId,
                    "os_update",  Build.VERSION.SDK_INT.toString(),
                    FirebaseEventLogger(analytics).getUserInfo(this),
                    FirebaseEventLogger(analytics).deviceInfo
                )
            }
            else{
                FirebaseEventLogger(analytics).logEvent( "anonimous",
                    "os_update", Build.VERSION.SDK_INT.toString(),
                    FirebaseEventLogger(analytics).getUserInfo(this),
                    FirebaseEventLogger(analytics).deviceInfo
                )
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }



}
