/*
 * Verifies a phone number with a one-time code. onCreate reads profile and plan extras from the
 * intent, asks the backend to send a code (or to resend one when from is edit), and starts an
 * expiry countdown. When the OTP field reaches four characters, or the user taps continue, the
 * code is posted for verification. A successful check stores the returned profile in shared
 * preferences and then branches on from: login navigates onward, edit saves the new number, and
 * any other value checks the subscription and opens the home screen or the subscription page.
 * Expired tokens recreate the session through presenter classes.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.OtpVerificationBinding3
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.GenerateOtpResponse
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.SubscriptionPackage
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.model.model.userInfo.UserData
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DebouncedClickListener
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.auto_read.OTP_Receiver
import org.json.JSONException
import org.json.JSONObject

/**
 * Every network call here is an ApiRequest with an anonymous NetworkResponseListener. Its
 * tokenExpired hands one of the nested presenters to SessionRequestHelper, and that presenter
 * decides whether the call is retried, ignored or ends with the screen closing.
 */
class OtpActivity : AppCompatActivity() {
    private lateinit var binding: OtpVerificationBinding3
    /**
     * Entry route from the intent. login, edit and bottom_sheet get special handling. Any other
     * value, including the text "null" or an empty string, takes the default path: request a fresh
     * code, then run the subscription check after verification.
     */
    private var from: String? = null
    /**
     * Plan fields set from intent extras in onCreate. Apart from tracing, they are read only when
     * checkSubscription builds the SubscriptionDataModel for a user who is not subscribed.
     */
    lateinit var price: String
    lateinit var couponCode: String
    /**
     * Holds 0 when the id extra is absent. Other classes can read it, but only this class assigns
     * it.
     */
    var packageId: Int = 0
        private set
    private var interval: String? = null
    lateinit var mode: String
    lateinit var currency: String
    /**
     * Message config loaded in onCreate. Its first messages entry supplies the expiry seconds and
     * the toast texts. Most uses are skipped when it is null, but the error and resend toasts then
     * index messages[0] directly.
     */
    private var otpMessage: Message? = null
    /**
     * Dial code from the intent. It is prefixed to the number shown in the description, sent as
     * country_code by loginWithPhone and updateContactNumber, and stored as country_code in the
     * edit route.
     */
    lateinit var phoneCode: String
    /**
     * Difference between AnalyticsTracker's end and start marks. It is first taken in onCreate,
     * then replaced after verification, and the replaced value is what the Signin and Signup
     * events report.
     */
    private var loadTime: Long? = null
    /**
     * Flags from the intent, 0 when absent. They are sent as the strings check_email, check_sms,
     * check_push and check_whatsapp when loginWithPhone requests a code.
     */
    private var checkEmail: Int = 0
    private var checkSms: Int = 0
    private var checkWhatsapp: Int = 0
    private var checkPush: Int = 0
    private var actualAmount: String = ""
    private var period: String = ""
    /**
     * In loginWithOtp, any value other than "null" or an empty string logs a Signup (plus the
     * Mixpanel signup event). Otherwise only a Signin is logged.
     */
    lateinit var gender: String
    /**
     * Given the OTP field in onCreate before registration, and unregistered in onDestroy.
     */
    private val smsReceiver = OTP_Receiver()

    /**
     * Submits as soon as an edit leaves exactly four characters in the field. Text set in code,
     * such as the prefill in loginWithPhone, triggers it too. Deleting a fifth character back down
     * to four submits again.
     */
    private val otpTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s?.length == 4) {
                // Starts the timing that loginWithOtp stops on success to compute loadTime.
                AnalyticsTracker.startTimer()
                loginWithOtp(binding.otpEditText.text.toString().trim())
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Routes clicks through DebouncedClickListener, which decides which taps reach action.
     * setOnClickListener also makes the view clickable again.
     */
    fun setClickAction(view: View, action: (View) -> Unit) {
        val listener = DebouncedClickListener(listener = { action(it) })
        view.setOnClickListener(listener)
    }

    /**
     * Hides the resend row, shows the countdown text, and counts down from the configured expiry.
     * When the timer finishes the two views swap back so resend can be tapped. If otpMessage is
     * null, the views still swap but no timer starts, so the resend row stays hidden.
     */
    private fun startCountdown() {
        binding.resentRelativeLayout.visibility = View.GONE
        binding.otpCountdownText.visibility = View.VISIBLE
        val message = otpMessage ?: return

        // otpExpiryTime is treated as whole seconds. It must be present here, because !! throws on
        // null and toLong fails on non-numeric text. Example: "60" gives 60000 ms.
        val timeInSeconds = message.messages?.get(0)?.otpExpiryTime!!.toLong()
        val millis = timeInSeconds * 1000

        // Ticks every 1000 ms. Each tick shows the remaining whole seconds by integer division, so
        // 4500 ms left is shown as 4 seconds.
        object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (binding.otpCountdownText != null) {
                    binding.otpCountdownText.text =
                        "${resources.getString(R.string.otp_will_expire_in)} ${millisUntilFinished / 1000} seconds"
                }
            }

            override fun onFinish() {
                if (binding.resentRelativeLayout != null && binding.otpCountdownText != null) {
                    binding.resentRelativeLayout.visibility = View.VISIBLE
                    binding.otpCountdownText.visibility = View.GONE
                }
            }
        }.start()
    }

    /**
     * Order matters here. otpMessage is loaded before loginWithPhone or resendOtp runs so those
     * calls can attach the expiry payload. The receiver gets the OTP field before it is
     * registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        AppUtils.setupActivity(this)
        // The continue button starts non-clickable and non-focusable. setClickAction later calls
        // setOnClickListener, which sets it clickable again; it stays non-focusable until the
        // checkSubscription error handler enables focus.
        binding.continueButton.isClickable = false
        binding.continueButton.isFocusable = false
        AnalyticsTracker.getEndTime()
        // loadTime is the end mark minus the start mark as AnalyticsTracker holds them at this
        // moment.
        loadTime = AnalyticsTracker.getEndTime().minus(AnalyticsTracker.getStartTime())
        val popupResponse = AppUtils.getMessageConfig(this)
        otpMessage = popupResponse
        // Asks for RECEIVE_SMS only when it is not already granted. Nothing in this class waits
        // for or reads the answer, so the flow continues either way.
        requestSmsPermission()

        smsReceiver.setOtpField(binding.otpEditText)
        // Listens for the system SMS_RECEIVED broadcast. It is paired with unregisterReceiver in
        // onDestroy.
        registerReceiver(smsReceiver, IntentFilter("android.provider.Telephony.SMS_RECEIVED"))
        val window: Window = window
        window.setNavigationBarColor(this.resources.getColor(R.color.black))

        // getStringExtra returns null for an absent key, and toString() turns that into the text
        // "null". That is why the route checks compare against "null" as well as the route names.
        from = intent.getStringExtra("from").toString()
        price = (intent.getStringExtra("price") as String?).toString()
        packageId = intent.getIntExtra("id", 0)
        mode = (intent.getStringExtra("mode") as String?).toString()
        interval = (intent.getStringExtra("interval") as String?).toString()
        currency = (intent.getStringExtra("currency") as String?).toString()
        actualAmount = (intent.getStringExtra("actual_amount") as String?).toString()
        couponCode = (intent.getStringExtra("couponCode") as String?).toString()
        period = (intent.getStringExtra("period") as String?).toString()
        Tracer.trace("DEVUSER OTP CREATE::::", price)

        phoneCode = intent.getStringExtra("phoneCode").toString()
        val genderx = (intent.getStringExtra("gender") as String?).toString()
        val dob = (intent.getStringExtra("dob") as String?).toString()
        val state = (intent.getStringExtra("state") as String?).toString()
        checkEmail = intent.getIntExtra("checkEmail", 0)
        checkPush = intent.getIntExtra("checkPush", 0)
        checkSms = intent.getIntExtra("checkSms", 0)
        checkWhatsapp = intent.getIntExtra("checkWhatsapp", 0)
        gender = genderx

        // Only the edit route resends a code to the stored temp number. Every other value,
        // including "" and "null", calls loginWithPhone with the number from the temp_phone_number
        // preference rather than from the intent.
        if (from != "") {
            if (from == "edit") {
                resendOtp()
            } else {
                loginWithPhone(
                    ApplicationController.sharedPreference?.getString(
                        this, "temp_phone_number"
                    ), genderx, dob, state, phoneCode
                )
            }
        } else {
            loginWithPhone(
                ApplicationController.sharedPreference?.getString(
                    this, "temp_phone_number"
                ), genderx, dob, state, phoneCode
            )
        }

        binding.backArrowButton.setOnClickListener {
            finish()
        }

        // Fewer than four characters shows the configured length error, but only if a message list
        // exists; otherwise the tap does nothing. Four or more characters runs the same timed
        // verification as the text watcher.
        setClickAction(binding.continueButton) {
            val otpText = binding.otpEditText.text
            if (otpText!!.length < 4) {
                val messageList = otpMessage?.messages
                if (messageList != null && messageList.isNotEmpty()) {
                    CustomToast().show(this, messageList[0].otpLengthError)
                }
            } else {
                AnalyticsTracker.startTimer()
                loginWithOtp(binding.otpEditText.text.toString().trim())
            }
        }

        // Attached after the button handler, so typing the fourth character submits without a tap.
        binding.otpEditText.addTextChangedListener(otpTextWatcher)

        binding.resendOtpButton.setOnClickListener { view ->
            onResendClick(genderx, dob, state, view)
        }

        // Runs last so the remote config can hide or relabel the logo, description and buttons
        // configured above.
        applyPopupConfig()
    }

    /**
     * Unregisters before super.onDestroy. It then calls OTP_Receiver.clearOtpField, the
     * counterpart of the setOtpField call made in onCreate.
     */
    override fun onDestroy() {
        unregisterReceiver(smsReceiver)
        OTP_Receiver.clearOtpField()
        super.onDestroy()
    }

    /**
     * Only delegates to the default handling. No path in this class depends on whether RECEIVE_SMS
     * was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Fetches the subscription state for the stored user_id and caches the subscriber flag and the
     * first package. It then either clears the task and opens HomeActivity or opens the
     * subscription flow with the plan extras.
     */
    private fun checkSubscription() {
        val urlName = PreferenceData.getPreference(this, "subs_user_subscriptions")
        // URL is the subs_user_subscriptions preference value plus /device/android/uid/ plus the
        // stored user id. For example, base and id 42 give base/device/android/uid/42.
        val uri = "$urlName/device/android/uid/${
            ApplicationController.sharedPreference?.getString(
                this@OtpActivity, "user_id"
            )
        }"
        val params: HashMap<String, String> = HashMap()

        ApiRequest(this@OtpActivity, object : NetworkResponseListener {
            override fun onSuccess(result: String?) {
                val userSubscriptionModel = Json.parseAppLevel(
                    result?.trim { it <= ' ' }, IsSubscribed::class.java
                ) as IsSubscribed

                // Any is_subscriber value other than "0" stores SUBSCRIPTION_STATUS as true.
                // Navigation below checks for "1" exactly, so another value is cached as
                // subscribed but still leads to the subscription page.
                if (userSubscriptionModel.is_subscriber == "0") {
                    ApplicationController.sharedPreference?.setBoolean(
                        this@OtpActivity, "SUBSCRIPTION_STATUS", false
                    )
                } else {
                    ApplicationController.sharedPreference?.setBoolean(
                        this@OtpActivity, "SUBSCRIPTION_STATUS", true
                    )
                }

                // True only when packages_list is non-null and non-empty. In that case the first
                // package's download limit, title, subscription id and package id are cached.
                if (userSubscriptionModel.packages_list?.isNullOrEmpty() == false) {
                    val packageArray: List<SubscriptionPackage> =
                        userSubscriptionModel.packages_list
                            ?: return
                    ApplicationController.sharedPreference?.setStringValue(
                        this@OtpActivity, "DOWNLOAD_LIMIT", packageArray[0].download_limit
                    )

                    ApplicationController.sharedPreference?.setStringValue(
                        this@OtpActivity, "SUBSCRIPTION_PACKAGE_TITLE", packageArray[0].title
                    )

                    ApplicationController.sharedPreference?.setStringValue(
                        this@OtpActivity, "SUBSCRIPTION_ID", packageArray[0].subscription_id
                    )

                    ApplicationController.sharedPreference?.setStringValue(
                        this@OtpActivity, "PACKAGE_ID", packageArray[0].package_id
                    )

                    Tracer.trace("User Package Response:::", userSubscriptionModel.toString())
                }

                // Subscribers get the bottom-sheet counter reset to 0. finishAffinity then closes
                // this screen and the ones beneath it in the task, so back does not return to the
                // login flow.
                if (userSubscriptionModel.is_subscriber == "1") {
                    UserSessionStore(this@OtpActivity).setBottomSheetCount(0)
                    val intent = Intent(this@OtpActivity, HomeActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                } else {
                    // Non-subscribers start the payment-page timers. The source is bottom_sheet
                    // only when that was the entry route; otherwise it is login, and the final
                    // true is passed as is.
                    AnalyticsTracker.startTimer()
                    MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)
                    val subscriptionDataModel = SubscriptionDataModel(
                        if (from == "bottom_sheet") "bottom_sheet" else "login",
                        packageId,
                        mode,
                        actualAmount,
                        price,
                        interval,
                        couponCode,
                        currency,
                        period,
                        true
                    )
                    Tracer.trace("DEVUSER OTP PAYMENT START::::", price)
                    AppUtils.openSubscription(
                        this@OtpActivity, subscriptionDataModel
                    )
                    finish()
                }

            }

            // Recreates the session with a presenter that does nothing on either outcome, so the
            // subscription check is not repeated.
            override fun tokenExpired() {
                val sessionRequestHelper =
                    SessionRequestHelper(this@OtpActivity, EmptySessionPresenter())
                sessionRequestHelper.createSession()
            }

            // Re-enables the continue button and its focus so the user can submit the code again
            // after a failed check.
            override fun onError(errorResponse: String?) {
                binding.continueButton.isClickable = true
                binding.continueButton.isFocusable = true
                Tracer.trace("User Package Error:::", errorResponse)
            }
        })
            .sendGetRequest(
                uri, "subs_user_subscriptions",
                params
            )
    }

    /**
     * Presenter for calls where nothing should follow a session refresh, whether it succeeds or
     * fails.
     */
    internal class EmptySessionPresenter : SessionRequestPresenter {
        override fun createSessionSuccessful() {
        }

        override fun createSessionFail() {
        }
    }

    /**
     * Posts the entered code with the stored user id, type phone_verify and a dd JSON string
     * describing the device. Only the backend decides whether the code is valid. On success the
     * result drives routing by from.
     */
    private fun loginWithOtp(otp: String) {
        var loginParams = ""
        val params: HashMap<String, String> = HashMap()
        val header: HashMap<String, String> = HashMap()

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Height comes first. For example, a portrait 1080x2400 display gives "2400*1080".
        val screenResolution =
            displayMetrics.heightPixels.toString() + "*" + displayMetrics.widthPixels
        val model: String = Build.MODEL
        val deviceId: String =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        var loginData = JSONObject()
        try {
            loginData.put("make_model", model)
            loginData.put("os", "android")
            loginData.put("screen_resolution", screenResolution)
            loginData.put("push_device_token", "")
            loginData.put("device_type", "mobile")
            loginData.put("platform", "android")
            loginData.put("device_unique_id", deviceId)
            loginParams = loginData.toString()

        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:2 " + e.message)
        }

        params.put("user_id", UserSessionStore(this).userId)
        params.put("otp", otp)
        params.put("device", "android")
        params.put("type", "phone_verify")
        params.put("dd", loginParams)

        val urlName = PreferenceData.getPreference(this, "verify_otp")
        ApiRequest(this@OtpActivity, object : NetworkResponseListener {
            /**
             * @param result is the response generated from backend API
             */
            override fun onSuccess(result: String?) {
                // Parsed as nullable. The stores below use ?. with toString(), so a missing id,
                // email or contact is saved as the text "null".
                val jsonObject: GenerateOtpResponse.Result? =
                    Json.parseAppLevel(result?.trim { it <= ' ' }, GenerateOtpResponse.Result::class.java)
                // Stops the timer started by the watcher or the continue button. loadTime becomes
                // the verification round trip: end mark minus start mark.
                AnalyticsTracker.stopTimer()
                val endTime: Long = AnalyticsTracker.getEndTime()
                val startTime: Long = AnalyticsTracker.getStartTime()
                val timeTaken: Long = endTime - startTime
                loadTime = timeTaken
                // Both branches set the analytics user id and swallow any exception from it. Only
                // the event names differ, and only the Signup branch also tracks the Mixpanel
                // signup value.
                if (gender != "null" && gender != "") {
                    try {
                        AnalyticsTracker.setUserId(
                            this@OtpActivity, UserSessionStore(this@OtpActivity).userId
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    AnalyticsTracker.logEvent(
                        "Signup", "Signup-type", "Mobile", "loadtimes", loadTime?.toDouble()
                    )
                    MixPanelTracker.trackEventWithValue(
                        this@OtpActivity, AnalyticsKeys.eventSignup, loadTime?.toDouble()
                    )
                } else {
                    try {
                        AnalyticsTracker.setUserId(
                            this@OtpActivity, UserSessionStore(this@OtpActivity).userId
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    AnalyticsTracker.logEvent(
                        "Signin", "Signin-type", "Mobile", "loadtimes", loadTime?.toDouble()
                    )
                }

                ApplicationController.sharedPreference?.setBoolean(
                    this@OtpActivity, "is_autoplay_on", true
                )

                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "user_id", jsonObject?.id.toString()
                )

                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "first_name", jsonObject?.first_name
                )

                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "last_name", jsonObject?.last_name
                )

                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "email", jsonObject?.email.toString()
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity,
                    "temp_phone_number",
                    ApplicationController.sharedPreference?.getString(
                        this@OtpActivity, "temp_phone_number"
                    )
                )

                // In the edit route, the number just verified (temp_phone_number) becomes
                // phone_number, with the dial code from the intent. Other routes take the number
                // and country code from the response.
                if (from == "edit") {
                    ApplicationController.sharedPreference?.setStringValue(
                        this@OtpActivity,
                        "phone_number",
                        ApplicationController.sharedPreference?.getString(
                            this@OtpActivity, "temp_phone_number"
                        )
                    )
                    ApplicationController.sharedPreference?.setStringValue(
                        this@OtpActivity, "country_code", phoneCode
                    )
                } else {
                    ApplicationController.sharedPreference?.setStringValue(
                        this@OtpActivity, "phone_number", jsonObject?.contact_no.toString()
                    )
                    ApplicationController.sharedPreference?.setStringValue(
                        this@OtpActivity, "country_code", jsonObject?.country_code.toString()
                    )
                }

                ApplicationController.sharedPreference?.setBoolean(
                    this@OtpActivity, "login_status", true
                )

                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "login_type", jsonObject?.login_type.toString()
                )

                // Clears ApplicationController's object cache once the user fields in preferences
                // have changed.
                ApplicationController.getInstance()?.clearObjectCache()

                ApplicationController.sharedPreference?.setBoolean(
                    this@OtpActivity, "login_status", true
                )
                // The raw response is saved as the session's user data, then parsed again as
                // UserData for the Mixpanel signin event. The cast requires the parse to return an
                // object.
                UserSessionStore(this@OtpActivity).saveUserData(result.toString())
                val userData =
                    Json.parseAppLevel(
                        result?.trim { it <= ' ' }, UserData::class.java
                    ) as UserData
                val userId = userData.id.toString()
                val email = userData.email.toString()
                val phoneNumber = userData.contact_no.toString()

                MixPanelTracker.trackAmountEvent(
                    this@OtpActivity,
                    AnalyticsKeys.eventSignin,
                    loadTime?.toDouble(),
                    userId,
                    phoneNumber,
                    email

                )



                // Route order: login logs the Amplitude sign-in and navigates, then returns. edit
                // updates the contact number and returns. Everything else, including "null", ""
                // and bottom_sheet, falls through to checkSubscription.
                if (from != "null" && from != "") {
                    if (from == "login") {
                        AmplitudeLogger.trackEventWithParams(
                            applicationContext, "SignIn", "Mobile", "Mobile-Signin"
                        )
                        AppUtils.navigateAfterLogin(this@OtpActivity, "")
                        return
                    }
                }
                if (from != "null" && from != "") {
                    if (from == "edit") {
                        val phoneNumber =
                            ApplicationController.sharedPreference?.getString(
                                this@OtpActivity, "temp_phone_number"
                            ).toString()
                        updateContactNumber(phoneNumber)
                        return
                    }
                }
                checkSubscription()
            }

            // After a refreshed session the verification is not re-sent. Only a failed refresh
            // closes the screen.
            override fun tokenExpired() {
                val sessionRequestHelper =
                    SessionRequestHelper(this@OtpActivity, LoginOtpSessionPresenter(this@OtpActivity))
                sessionRequestHelper.createSession()
            }

            // Shows the configured validation text instead of errorResponse. When otpMessage
            // exists, its messages must be non-null and non-empty for the indexing to succeed.
            override fun onError(errorResponse: String?) {
                if (otpMessage != null) {
                    CustomToast().show(
                        this@OtpActivity, otpMessage!!.messages!![0].messageOTPValidationError
                    )
                }
            }
        })
            .sendPostRequest(urlName, "login_api", params, header)
    }

    /**
     * Saves the verified number to the profile through update_profile. Only after the server
     * accepts it are phone_number and country_code written again, EditProfileActivity's flag set,
     * and this screen finished. A failure shows the server error and keeps the screen open.
     */
    private fun updateContactNumber(number: String) {
        val params: HashMap<String, String> = HashMap()
        val headers: HashMap<String, String> = HashMap()
        params["user_id"] = UserSessionStore(this).userId
        params["contact_no"] = number
        params["country_code"] = phoneCode
        val urlName = PreferenceData.getPreference(this, "update_profile")

        ApiRequest(this@OtpActivity, object : NetworkResponseListener {
            /**
             * @param result is the response generated from backend API
             */
            override fun onSuccess(result: String?) {
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "phone_number", number
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "country_code", phoneCode
                )
                // Static flag read by EditProfileActivity. It is set only on a successful update.
                EditProfileActivity.isPhoneVerified = true
                finish()
            }

            override fun tokenExpired() {
                val sessionRequestHelper =
                    SessionRequestHelper(this@OtpActivity, UpdateContactSessionPresenter(this@OtpActivity))
                sessionRequestHelper.createSession()
            }

            override fun onError(errorResponse: String?) {
                CustomToast().show(
                    this@OtpActivity, errorResponse
                )
            }
        })
            .sendPostRequest(urlName, "resend_otp", params, headers)
    }

    /**
     * Each element of the first popup's profileMobileVerify block is shown and given its text only
     * when its isAllow is 1. A missing element or any other value hides the view. If the popup
     * list or profileMobileVerify is null, nothing changes.
     */
    fun applyPopupConfig() {
        val popupConfigResponse = AppUtils.getPopupConfig(this)
        if (popupConfigResponse.popupList != null) {
            val popup = popupConfigResponse.popupList?.firstOrNull()
            val profileConfig = popup?.profileMobileVerify
            if (profileConfig != null) {
                val logo = profileConfig.logo
                if (logo?.isAllow == 1) {
                    binding.altLogo.isVisible = true
                    AppUtils.loadImage(binding.altLogo, logo.android.toString())
                } else {
                    binding.altLogo.isVisible = false
                }

                val description = profileConfig.description
                if (description?.isAllow == 1) {
                    binding.phoneNumberIndicatorTv.isVisible = true
                    // Example: description "Enter code", phoneCode "44" and a stored number give
                    // "Enter code", a newline, then "44" followed by the formatted number. A null
                    // stored number appends the literal text null.
                    binding.phoneNumberIndicatorTv.text = description.text + "\n" + phoneCode +
                            ApplicationController.sharedPreference?.getString(this, "temp_phone_number")
                                ?.let { AppUtils.formatPhoneNumber(it) }
                } else {
                    binding.phoneNumberIndicatorTv.isVisible = false
                }

                val resentText = profileConfig.resentText
                if (resentText?.isAllow == 1) {
                    binding.resendOtpTextView.isVisible = true
                    binding.resendOtpTextView.text = resentText.text
                } else {
                    binding.resendOtpTextView.isVisible = false
                }

                val resentButton = profileConfig.resentBtn
                if (resentButton?.isAllow == 1) {
                    binding.resendOtpButton.isVisible = true
                    binding.resendOtpButton.text = resentButton.text
                } else {
                    binding.resendOtpButton.isVisible = false
                }

                val submitButton = profileConfig.submitBtn
                if (submitButton?.isAllow == 1) {
                    // If this hides continue, reaching four characters in the field is the only
                    // way left to submit.
                    binding.continueButton.isVisible = true
                    binding.continueButton.text = submitButton.text
                } else {
                    binding.continueButton.isVisible = false
                }
            }
        }
    }

    /**
     * Used when verifying the code. Success does nothing further, so the user resubmits; failure
     * closes the screen.
     */
    private class LoginOtpSessionPresenter(
        private val activity: OtpActivity
    ) : SessionRequestPresenter {
        override fun createSessionSuccessful() {
        }
        override fun createSessionFail() {
            activity.finish()
        }
    }

    /**
     * Same behaviour for the contact update: no retry after a refresh, and the screen closes if
     * the session cannot be created.
     */
    private class UpdateContactSessionPresenter(
        private val activity: OtpActivity
    ) : SessionRequestPresenter {
        override fun createSessionSuccessful() {}
        override fun createSessionFail() {
            activity.finish()
        }
    }

    /**
     * Sends the resend request again once a new session exists, and closes the screen when the
     * refresh fails.
     */
    private class ResendOtpSessionPresenter(
        private val activity: OtpActivity
    ) : SessionRequestPresenter {
        override fun createSessionSuccessful() {
            activity.resendOtp()
        }
        override fun createSessionFail() {
            activity.finish()
        }
    }

    /**
     * Keeps the original loginWithPhone arguments so the identical code request can be sent after
     * the session is recreated. countryNameCode is forwarded as loginWithPhone's first argument,
     * which is sent as phone.
     */
    private class PhoneLoginSessionPresenter(
        private val activity: OtpActivity,
        private val countryNameCode: String?,
        private val gender: String?,
        private val dob: String?,
        private val state: String?,
        private val phoneCode: String?
    ) : SessionRequestPresenter {
        override fun createSessionSuccessful() {
            activity.loginWithPhone(countryNameCode, gender, dob, state, phoneCode)
        }
        override fun createSessionFail() {
            activity.finish()
        }
    }

    /**
     * Uses request code 1. Nothing in this class checks that code or the grant result.
     */
    fun requestSmsPermission() {
        val permission = "android.permission.RECEIVE_SMS"
        val grant = ContextCompat.checkSelfPermission(this, permission)
        if (grant != PackageManager.PERMISSION_GRANTED) {
            val permissionList = arrayOfNulls<String>(1)
            permissionList[0] = permission
            ActivityCompat.requestPermissions(this, permissionList, 1)
        }
    }

    /**
     * Requests a new code for temp_phone_number as type mobile. On success it shows the resend
     * toast if configured and restarts the countdown; on failure it shows the server error.
     */
    private fun resendOtp() {
        val header: HashMap<String, String> = HashMap()
        val params: HashMap<String, String?> = HashMap()
        params["user_id"] = UserSessionStore(this).userId
        params["type"] = "mobile"
        params["value"] =
            ApplicationController.sharedPreference?.getString(this, "temp_phone_number")
        if (otpMessage != null) {
            // Unlike loginWithPhone, there is no "120" fallback here, so payload may be null when
            // otpExpiryTime is missing.
            params["payload"] = otpMessage!!.messages!![0].otpExpiryTime
        }
        // Endpoint comes from the API config, while the other calls read theirs from preferences.
        val urlName = AppUtils.getApiConfig(this).resendOtp
        ApiRequest(this@OtpActivity, object : NetworkResponseListener {
            override fun onSuccess(result: String?) {
                if (otpMessage != null) {
                    CustomToast().show(
                        this@OtpActivity, otpMessage!!.messages!![0].messageOTPResend
                    )
                }
                startCountdown()
            }

            override fun tokenExpired() {
                val sessionRequestHelper =
                    SessionRequestHelper(this@OtpActivity, ResendOtpSessionPresenter(this@OtpActivity))
                sessionRequestHelper.createSession()
            }

            override fun onError(errorResponse: String?) {
                CustomToast().show(
                    this@OtpActivity, errorResponse
                )
            }
        })
            .sendPostRequest(urlName, "resend_otp", params, header)
    }

    /**
     * Requests a code for the given number. It sends gender, dob, state, the dial code, the
     * check_* flags, a dd device JSON and a dod JSON holding the OS and app versions. On success
     * it stores the returned profile and may prefill the field before starting the countdown.
     */
    private fun loginWithPhone(
        countryCode: String?,
        gender: String?,
        dob: String?,
        state: String?,
        phone_code: String?
    ) {
        var loginParams = ""
        var deviceParamParam = ""
        val manufacturer = Build.MODEL
        val androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val osVersion = Build.VERSION.SDK_INT

        var appVersion = ""
        try {
            val manager = packageManager
            val info = manager.getPackageInfo(this.packageName, 0)
            // Joins versionName and versionCode with a dot, so "2.3" and 45 give "2.3.45". If the
            // package lookup fails, appVersion stays "".
            appVersion = info.versionName + "." + info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenResolution =
            displayMetrics.heightPixels.toString() + "*" + displayMetrics.widthPixels

        var deviceParamData = JSONObject()
        try {
            deviceParamData.put("os_version", osVersion.toString())
            deviceParamData.put("app_version", appVersion)
            deviceParamData.put("network_type", "")
            deviceParamData.put("network_provider", "")
            deviceParamParam = deviceParamData.toString()

        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:1 " + e.message)
        }

        var loginData = JSONObject()
        try {
            loginData.put("make_model", manufacturer)
            loginData.put("os", "android")
            loginData.put("screen_resolution", screenResolution)
            loginData.put("push_device_token", "")
            loginData.put("device_type", "mobile")
            loginData.put("platform", "android")
            loginData.put("device_unique_id", androidId)
            loginParams = loginData.toString()

        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:2 " + e.message)
        }

        val params: HashMap<String, String?> = HashMap()
        val header: HashMap<String, String> = HashMap()
        params["gender"] = gender
        params["dob"] = dob
        params["state"] = state
        // countryCode holds the phone number passed by the callers, taken from the
        // temp_phone_number preference.
        params["phone"] = countryCode
        params["type"] = "phone"

        /*phone code*/
        params["country_code"] = phone_code
        params["dd"] = loginParams
        params["dod"] = deviceParamParam
        params["check_sms"] = checkSms.toString()
        params["check_email"] = checkEmail.toString()
        params["check_push"] = checkPush.toString()
        params["check_whatsapp"] = checkWhatsapp.toString()
        val urlName = PreferenceData.getPreference(this, "login_phone")
        // payload is the first message's otpExpiryTime. It is "120" when that value is null or the
        // list is empty, and it is left out entirely when otpMessage is null.
        if (otpMessage != null) {
            val otpList = otpMessage!!.messages
            if (otpList != null && otpList.isNotEmpty()) {
                params["payload"] = otpList[0].otpExpiryTime ?: "120"
            } else {
                params["payload"] = "120"
            }
        }
        ApiRequest(this@OtpActivity, object : NetworkResponseListener {
            override fun onSuccess(result: String?) {
                // Hard cast, so a null parse result throws before any preference is written. The
                // user id and profile fields are stored before the prefill decision.
                val jsonObject =
                    Json.parseAppLevel(result?.trim { it <= ' ' }, GenerateOtpResponse.Result::class.java)
                        as GenerateOtpResponse.Result
                val countryValidationResponse = AppUtils.getAppControllerResponse(this@OtpActivity)
                val countryCodeResponse = AppUtils.getCountryResponse(this@OtpActivity)
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "user_id", jsonObject.id.toString()
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "user_gender", jsonObject.gender
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "user_gender", jsonObject.gender
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "user_dob", jsonObject.dob
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "user_state", jsonObject.state
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "parental_status", jsonObject.is_parental.toString()
                )

                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "first_name", jsonObject.first_name
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "last_name", jsonObject.last_name
                )
                ApplicationController.sharedPreference?.setStringValue(
                    this@OtpActivity, "email", jsonObject.email.toString()
                )

                // When the country response code is IN, the otpScreen.india flag decides; for any
                // other non-empty code, the otpScreen.row flag decides. When the matching flag has
                // isAllow 1, latlong is written into the OTP field or the field is emptied, and a
                // four-character value then submits through the text watcher.
                val countryCode = countryCodeResponse.countryCode
                if (countryCode?.isNotEmpty() == true &&
                    countryCodeResponse.countryCode == "IN"
                ) {
                    val india = countryValidationResponse.others?.otpScreen?.india
                    if (india != null && india.isAllow == 1) {
                        if (jsonObject.latlong.isNotEmpty()) {
                            binding.otpEditText.setText(jsonObject.latlong)
                        } else {
                            binding.otpEditText.setText("")
                        }
                        startCountdown()
                        return
                    }
                }

                val countryCode2 = countryCodeResponse.countryCode
                if (countryCode2?.isNotEmpty() == true &&
                    countryCodeResponse.countryCode != "IN"
                ) {
                    val row = countryValidationResponse.others?.otpScreen?.row
                    if (row != null && row.isAllow == 1) {
                        if (jsonObject.latlong.isNotEmpty()) {
                            binding.otpEditText.setText(jsonObject.latlong)
                        } else {
                            binding.otpEditText.setText("")
                        }
                        startCountdown()
                        return
                    }
                }
                // Every branch ends in startCountdown. The country flags only decide whether the
                // field is prefilled.
                startCountdown()
            }

            // Re-runs loginWithPhone with the same arguments after a successful refresh, and
            // closes the screen otherwise.
            override fun tokenExpired() {
                val sessionRequestHelper = SessionRequestHelper(
                    this@OtpActivity,
                    PhoneLoginSessionPresenter(
                        this@OtpActivity, countryCode, gender, dob, state, phone_code
                    )
                )
                sessionRequestHelper.createSession()
            }

            override fun onError(errorResponse: String?) {
                CustomToast().show(
                    this@OtpActivity, errorResponse
                )
            }
        })
            .sendPostRequest(urlName, "login_phone", params, header)
    }

    /**
     * Mirrors onCreate's choice. edit resends to the stored number; every other route requests a
     * fresh code with the profile fields and the temp_phone_number preference.
     */
    private fun onResendClick(gender: String?, dob: String?, state: String?, it: View?) {
        if (from != "") {
            if (from == "edit") {
                resendOtp()
                return
            }
        }
        loginWithPhone(
            ApplicationController.sharedPreference?.getString(
                this, "temp_phone_number"
            ),
            gender,
            dob,
            state,
            phoneCode
        )
    }
}
