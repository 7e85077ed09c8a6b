/*
 * Drives a sign-in and sign-up screen: it reads launch extras into fields, wires the buttons and
 * input fields, and starts Google (through Firebase), Apple and Facebook sign-in. Google and Apple
 * results go to registerSocialUser, which posts the user's details to the "register" URL. Server
 * responses go to handleLoginResponse, which stores the user data and logs analytics. The
 * password-reset dialog offers email or SMS by checking the typed text, then requestOtp posts the
 * value and starts OTP verification. onCreate must run first, because binding, loader,
 * responseMessage and the sign-in clients are all created there and later calls assume they exist.
 */
package com.lanvevan.alu.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.apple_constant.AppleLoginUtils
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.activities.country_code.CountryCodeActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomTextView
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.listeners.OnDetailsSubmitListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.userInfo.UserData
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.KeyboardUtilsESS
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ProgressDialogHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.ktx.Firebase
import com.kofigyan.stateprogressbar.StateProgressBar
import java.util.ArrayList
import java.util.HashMap

/**
 * Button taps reach onClick, which picks an action by view id. The activity also registers itself
 * as the focus listener of the email field.
 */
class LoginActivity : AppCompatActivity(), OnClickListener, TextWatcher, OnFocusChangeListener {

    companion object

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginSignUpBinding
    private var mobilenoEdittext: EditText? = null


    private var itemId = 0

    /**
     * Filled from the "mode" extra through setCountryCodeValue. handleLoginResponse treats "login"
     * and "social" as sign-in, and every other value as sign-up. That includes "null", which is
     * what an absent extra becomes after the "" + concatenation.
     */
    private var authMode = ""

    /**
     * Taken from the "from" extra and returned by getSource. The value "subscription" turns on the
     * step progress bar in onCreate.
     */
    private var fromScreen: String? = ""

    /**
     * Holds the trimmed typed text when an OTP channel is tapped or the editor action fires.
     */
    private var pendingEmail: String? = null


    /**
     * Set in onCreate from the "interval" extra through setSelectedCountry. It holds the text
     * "null" when that extra is absent.
     */
    lateinit var countryIso: String


    /**
     * Built in onCreate. startGoogleSignIn dereferences it with !!, so it must not be called
     * before onCreate.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Set in onCreate. process calls signInWithCredential on it with !!.
     */
    private var firebaseAuth: FirebaseAuth? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Created in onCreate. requestOtp and registerSocialUser show it before posting and hide it in
     * their success and error callbacks.
     */
    lateinit var loader: ProgressDialogHelper

    private var imageView: ImageView? = null
    private var mErrorTv: TextView? = null

    /**
     * Sent to CountryCodeActivity under the "countryList" key by showCountryPicker.
     */
    private var countryList = ArrayList<String>()
    private var indianCountries = ArrayList<String>()
    /**
     * Filled from the "price" extra. The concatenation turns a missing extra into "null".
     */
    var actualAmount: String = ""
    /**
     * Set only when the screen is opened from "subscription". An absent extra ("null") is reset to
     * an empty string.
     */
    var couponCode: String = ""
    /**
     * Filled from "actual_amount" only on the subscription path; otherwise it stays empty.
     */
    var actualAmount2: String = ""

    /**
     * Set from the Firebase user's email after a successful Google sign-in in process.
     */
    private var facebookEmail: String? = null
    /**
     * Holds the Firebase uid after a successful Google sign-in, the same value posted as the
     * "token" param.
     */
    private var facebookAuthToken: String? = null
    /**
     * Replaced in handleLoginResponse with the sign-in or sign-up event key from AnalyticsKeys,
     * depending on the branch taken.
     */
    private var deviceToken = ""
    private var checkWhatsapp = 0
    private var checkEmail = 0
    private var checkPush = 0
    private var checkCountry = 0
    /**
     * Four step captions shown on stateProgressBar when the screen opens from "subscription". Each
     * starts with a newline.
     */
    private var stepLabels: Array<String> =
        arrayOf("\nSelect Pack", "\nDetails", "\nPayment", "\nWatching")


    //======================================Gender : Starts ==============================================

    private fun setGender(radioButton: RadioButton) {


    }

    fun onRadioChecked(v: View?) {

    }


    private fun initFacebookLogin() {

        val permissionNeeds =
            listOf("public_profile", "email", "user_birthday", "user_friends")

    }

    private fun onFacebookLogin() {

    }

    private fun statusResponse(graphResponse: String?) {

    }

    private fun loginApiProcessing(email: String?, authToken: String?, image_url: String?) {

    }

    /**
     * Computed as AnalyticsTracker current time minus start time, once in onCreate and again when
     * a login response arrives. It is sent as the "loadtimes" value of the Signin and Signup
     * events.
     */
    private var lastRequestTime: Long? = null

    /**
     * Takes the raw server JSON, which must be non-null because of the !! below. When authMode is
     * "login" or "social" it stores the data with saveUserData and logs a Signin event. For any
     * other mode it stores the data with saveUserInfo and logs a Signup event. It then sets
     * login_status and passes the parsed user id to handleSubscriptionStatus.
     */
    private fun handleLoginResponse(response: String?) {
        Tracer.trace("LoginActivity Login Api Response:::::", "::success")

        // Autoplay is switched on for every successful response, before the sign-in or sign-up
        // branch is chosen.
        ApplicationController.getSharedPreference()
            ?.setBoolean(this, "is_autoplay_on", true)
        if (authMode == "login" || authMode == "social") {
            val userInfo = UserSessionStore(this)
            userInfo.saveUserData(response!!)
            AppsFlyerTracker.trackPageEventAsync(
                this,
                "_user.login",
                LoginActivity::class.java.simpleName
            )
            lastRequestTime =
                AnalyticsTracker.getCurrentTime() - AnalyticsTracker.getStartTime()

            Json.parseAppLevel(response.trim { it <= ' ' }, UserData::class.java)

            if (authMode == "social") {
                // The try keeps a failure while reading or setting the user id from stopping the
                // Signin event that follows.
                try {
                    AnalyticsTracker.setUserId(this, UserSessionStore(this).getUserId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AnalyticsTracker.logEvent(
                    "Signin",
                    "Signin-type",
                    "Social",
                    "loadtimes",
                    lastRequestTime?.toDouble()
                )

                deviceToken = AnalyticsKeys.getEventSignin()
            } else {
                // Here the provider-name reset and the Email Signin event sit inside the same try
                // as setUserId. If setUserId throws, both are skipped, unlike the sign-up branch
                // below, where only setUserId is guarded.
                try {
                    AnalyticsTracker.setUserId(this, UserSessionStore(this).getUserId())
                    UserSessionStore(this).setSocialLoginProviderName("")
                    AnalyticsTracker.logEvent(
                        "Signin",
                        "Signin-type",
                        "Email",
                        "loadtimes",
                        lastRequestTime?.toDouble()
                    )
                    deviceToken = AnalyticsKeys.getEventSignin()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {

            // Sign-up responses are stored with saveUserInfo rather than saveUserData.
            val userInfo = UserSessionStore(this)
            userInfo.saveUserInfo(response!!)
            AppsFlyerTracker.trackPageEventAsync(
                this,
                "_user.signup",
                LoginActivity::class.java.simpleName
            )
            lastRequestTime =
                AnalyticsTracker.getCurrentTime() - AnalyticsTracker.getStartTime()

            if (authMode == "social") {
                try {
                    AnalyticsTracker.setUserId(this, UserSessionStore(this).getUserId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AnalyticsTracker.logEvent(
                    "Signup",
                    "Signup-type",
                    "Social",
                    "loadtimes",
                    lastRequestTime?.toDouble()
                )
                deviceToken = AnalyticsKeys.getEventSignup()
            } else {
                try {
                    AnalyticsTracker.setUserId(this, UserSessionStore(this).getUserId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Outside the try, so the social provider name is cleared even when setUserId
                // fails.
                UserSessionStore(this).setSocialLoginProviderName("")
                AnalyticsTracker.logEvent(
                    "Signup",
                    "Signup-type",
                    "Email",
                    "loadtimes",
                    lastRequestTime?.toDouble()
                )
                deviceToken = AnalyticsKeys.getEventSignup()
            }
        }

        // login_status is set only after the user data has been stored by one of the branches
        // above.
        ApplicationController.getSharedPreference()
            ?.setBoolean(this, "login_status", true)

        // The trim removes every leading and trailing character up to and including space, which
        // covers whitespace and control characters, before the JSON is parsed into UserData.
        val userData = Json.parseAppLevel(
            response!!.trim { it <= ' ' },
            UserData::class.java
        )
        handleSubscriptionStatus(userData.id)
    }


    /**
     * Returns the last value captured by the reset dialog, or null if no OTP channel has been used
     * yet.
     */
    fun getPendingEmail(): String? {
        return pendingEmail
    }

    private fun sendOTPRequest(email: String, mobile_no: String) {

    }

    private fun parseOTPSuccessData(response: String) {

    }

    /**
     * Callers pass the typed email or number as email. That value is posted as "email" to the URL stored
     * under "forgot_pass".
     */
    fun requestOtp(email: String, signIn: AlertDialog) {
        try {
            // The loader appears before the request. Both onSuccess and onError hide it.
            loader.show(this)
            val headers: MutableMap<String, String> = HashMap()
            val params: MutableMap<String, String> = HashMap()
            params["email"] = email
            params["type"] = "otp"
            // Reads the first localized message. An empty message list throws here, and the
            // exception lands in the catch below.
            params["payload"] = responseMessage.messages[0].otpExpiryTime

            // The same "forgot_pass" key serves as the preference key for the URL and as the
            // request tag passed to sendPostRequest.
            val url = PreferenceData.getPreference(this, "forgot_pass")

            val apiRequest = ApiRequest(
                this,
                object : NetworkResponseListener {
                    // Closes the dialog first, then passes the response to setAddress and
                    // startOtpVerification. isEmail is false whether the mail or the SMS button
                    // was used.
                    override fun onSuccess(response: String?) {
                        loader.hide(this@LoginActivity)
                        signIn.dismiss()
                        setAddress(this@LoginActivity, response.toString())
                        startOtpVerification(this@LoginActivity, email, response.toString(), false)
                    }

                    // The incorrect-OTP text is shown only when the message list is non-empty and
                    // the text is not empty. Otherwise the error is silent.
                    override fun onError(response: String?) {
                        loader.hide(this@LoginActivity)
                        responseMessage
                            .messages
                            ?.takeIf { it.size > 0 }
                            ?.get(0)
                            ?.messageIncorrectOtp
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { CustomToast().show(this@LoginActivity, it) }
                    }

                    // Starts a new session and hands the email and the still-open dialog to a
                    // DialogSessionPresenter.
                    override fun tokenExpired() {
                        SessionRequestHelper(
                            this@LoginActivity,
                            DialogSessionPresenter(this@LoginActivity, email, signIn)
                        ).createSession()
                    }
                })
            apiRequest.sendPostRequest(url, "forgot_pass", params, headers)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loaded in onCreate by AppUtils.loadMessages. The dialog and the request callbacks read
     * messages[0] from it, so they rely on onCreate having run.
     */
    lateinit var responseMessage: Message

    /**
     * Every result goes to the Facebook callback manager first, if one exists. Only request code
     * googleSignInRequestCode is then treated as a Google sign-in result.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.googleSignInRequestCode) {
            val signedInAccountFromIntent =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            process(signedInAccountFromIntent)
        }
    }

    /**
     * getResult throws ApiException when Google sign-in failed or was cancelled. That exception is
     * caught and a toast is shown.
     */
    private fun process(task: Task<GoogleSignInAccount>) {
        try {
            val credential = GoogleAuthProvider.getCredential(
                task.getResult(ApiException::class.java).idToken, null as String?
            )
            // Exchanges the Google id token for a Firebase credential. firebaseAuth is set in
            // onCreate.
            firebaseAuth!!.signInWithCredential(credential)
                .addOnCompleteListener(this) { taskResult ->
                    if (taskResult.isSuccessful) {

                        // user is dereferenced with !!, so a successful task with no user throws
                        // inside the listener.
                        var name = taskResult.result.user!!.displayName
                        var email = taskResult.result.user!!.email
                        // The Firebase uid is sent as the registration token and also goes into
                        // facebookAuthToken.
                        var authToken = taskResult.result.user!!.uid
                        facebookAuthToken = taskResult.result.user!!.uid
                        facebookEmail = email

                        // Gender and phone are posted empty. email.toString() turns a null
                        // Firebase email into the text "null" rather than failing.
                        AnalyticsTracker.trackGoogleLogin()
                        registerSocialUser(
                            this@LoginActivity,
                            email.toString(),
                            name ?: "",
                            "",
                            authToken,
                            "",
                            "google"
                        )

                    } else {
                        CustomToast().show(this@LoginActivity, "Google Sign in Unsuccessful")
                    }
                }
        } catch (e: ApiException) {
            CustomToast().show(this, "Google Sign in Unsuccessful")
        }
    }

    /**
     * Created in onCreate right after FacebookSdk.sdkInitialize. It stays null before that, which
     * the ?. in onActivityResult tolerates.
     */
    private var callbackManager: CallbackManager? = null


    /**
     * Clears the country-picked flag of CountryCodeActivity after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        CountryCodeActivity.setCountryPicked(false)
    }

    /**
     * Signing out first clears the cached Google account so the account chooser is offered again,
     * instead of silently reusing the last account.
     */
    private fun startGoogleSignIn() {
        googleSignInClient!!.signOut()
        startActivityForResult(
            googleSignInClient!!.getSignInIntent(),
            googleSignInRequestCode
        )
    }

    /**
     * Filled from the "currency" extra through setPhoneNumber. The loginType parameter of
     * registerSocialUser shadows it inside that method.
     */
    private var loginType = ""

    /**
     * Posts the social profile to the URL stored under "register", tagged "signup". Google calls
     * pass "google" as loginType and Apple calls pass "apple". On success the server response goes
     * to loginApiProcessing together with the email and token.
     */
    fun registerSocialUser(
        activity: LoginActivity,
        email: String,
        userName: String,
        gender: String,
        authToken: String,
        phoneNumber: String,
        loginType: String
    ) {

        var params: MutableMap<String, String> = HashMap()
        var headers: MutableMap<String, String> = HashMap()

        params["full_name"] = userName
        params["email"] = email
        params["sex"] = gender
        params["token"] = authToken
        params["mobile_no"] = phoneNumber
        params["login_type"] = loginType //by_facebook //by_google //by_apple

        var url = PreferenceData.getPreference(activity, "register")
        loader!!.show(activity)

        var apiRequest =
            ApiRequest(activity, object : NetworkResponseListener {
                // Reads messages[0] without a size check and shows the token-expire text for any
                // error, when that text is present.
                override fun onError(response: String) {
                    loader!!.hide(activity)
                    if (!responseMessage!!.messages[0].messageTokenExpire.isNullOrEmpty()) {
                        CustomToast().show(
                            activity,
                            responseMessage!!.messages[0].messageTokenExpire
                        )
                    }
                }

                // The server response is passed as the third argument of loginApiProcessing.
                override fun onSuccess(response: String) {
                    loader!!.hide(activity)
                    loginApiProcessing(email, authToken, response)
                }

                // Starts a new session with an ActivitySessionPresenter holding the email, name
                // and gender of this attempt.
                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@LoginActivity,
                        ActivitySessionPresenter(this@LoginActivity, email, userName, gender)
                    ).createSession()
                }
            })
        // The timer starts right before the post, and handleLoginResponse reads it later.
        AnalyticsTracker.startTimer()
        apiRequest.sendPostRequest(url, "signup", params, headers)
    }

    fun setAddress(activity: Activity, response: String?) {

    }

    /**
     * Only the ids listed here are handled. A null view or any other id does nothing.
     */
    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.google -> {
                logSignInEvent("Google")
                startGoogleSignIn()
            }

            R.id.apple -> {
                logSignInEvent("Apple")
                // The callback values are passed by position: userDetail as the email, email as
                // the user name, firstName as the gender, and platform as the token.
                AppleLoginUtils(this).showLogin(object : OnDetailsSubmitListener {
                    override fun onDetailsSubmit(
                        email: String,
                        firstName: String,
                        userDetail: String,
                        platform: String
                    ) {
                        // An empty userDetail ends the Apple flow without a request.
                        if (userDetail != "") {
                            AnalyticsTracker.trackAppleLogin()
                            registerSocialUser(
                                this@LoginActivity,
                                userDetail,
                                email,
                                firstName,
                                platform,
                                "",
                                "apple"
                            )
                        }
                    }
                })
            }

            R.id.eye_invisible -> {
                hidePassword()
            }

            R.id.eye_visible -> {
                showPassword()
            }

            // Opens the reset dialog with "email" as the input hint.
            R.id.forgotPasswardTv -> {

                requestOtpCount("email")
            }

            R.id.stateName -> {
                showCountryPicker()
            }

            R.id.edit_pencil_image -> {
                resetSearchField()
            }

            R.id.termsOfUse, R.id.termsOfUseCb -> {
                openTermsOfUse()
            }

            R.id.privacyPolicy, R.id.privacyPolicyCb -> {
                openPrivacyPolicy()
            }

            R.id.calender_logIn, R.id.logInDob -> {
                openBirthDatePicker()
            }


        }
    }

    /**
     * Builds the reset dialog. key becomes the input hint, and every label comes from
     * responseMessage.messages[0]. The text watcher below enables at most one of the mail and SMS
     * buttons, and either one sends the trimmed input to requestOtp.
     */
    fun requestOtpCount(key: String) {
        var dialogOtp: AlertDialog.Builder = AlertDialog.Builder(this)
        var inflater = this.layoutInflater
        var dialogView: View = inflater.inflate(R.layout.open_change_dialog, null)

        dialogOtp.setView(dialogView)
        var signIn: AlertDialog = dialogOtp.create()
        // Back presses and outside taps cannot close the dialog. Only the cancel text, the cancel
        // image, or a successful requestOtp dismisses it.
        signIn.setCancelable(false)

        var Otp: CustomTextView = dialogView.findViewById<CustomTextView>(R.id.header)
        Otp.text = responseMessage!!.messages[0].messageEnterToReset

        var edit: AppCompatEditText =
            dialogView.findViewById<AppCompatEditText>(R.id.passwordDialog)
        edit.hint = key
        edit.setHintTextColor(getColor(R.color.otp_color))

        var cancel: CustomTextView =
            dialogView.findViewById<CustomTextView>(R.id.cancel)
        cancel.text = responseMessage!!.messages[0].messageCancel
        cancel.setOnClickListener {
            signIn.dismiss()
        }

        var next: CustomTextView = dialogView.findViewById<CustomTextView>(R.id.done)
        next.text = responseMessage!!.messages[0].messageNext

        var mail: CustomTextView =
            dialogView.findViewById<CustomTextView>(R.id.otpViaMail)
        mail.text = responseMessage!!.messages[0].messageViaEmail

        var sms: CustomTextView = dialogView.findViewById<CustomTextView>(R.id.otpViaSms)
        sms.text = responseMessage!!.messages[0].messageViaSms

        mail.setOnClickListener {
            // The mail and SMS buttons send the typed text to requestOtp.
            pendingEmail = edit.text.toString().trim { it <= ' ' }
            requestOtp(pendingEmail!!, signIn)
            KeyboardUtilsESS.hide(this)
        }

        // SMS starts disabled. Mail stays enabled until the first text change runs the watcher
        // below.
        sms.isEnabled = false
        sms.setOnClickListener {
            pendingEmail = edit.text.toString().trim { it <= ' ' }
            requestOtp(pendingEmail!!, signIn)
            KeyboardUtilsESS.hide(this)
        }

        // Closing through the image also hides the keyboard, unlike the cancel text.
        var cancelSam = dialogView.findViewById<ImageView>(R.id.cancel_image)
        cancelSam.setOnClickListener {
            signIn.dismiss()
            KeyboardUtilsESS.hide(this)
        }

        // The editor action on the input field chooses the channel by "@" alone. Any text containing
        // "@" takes the mail route.
        edit.setOnEditorActionListener { v, actionId, event ->
            if (!edit.text.toString().isNullOrEmpty()) {
                // The emptiness check uses the untrimmed text, so input made only of spaces passes
                // and is sent as an empty string after trimming.
                pendingEmail = edit.text.toString().trim { it <= ' ' }

                if (pendingEmail!!.contains("@")) {
                    requestOtp(pendingEmail!!, signIn)
                    KeyboardUtilsESS.hide(this)
                } else {
                    requestOtp(pendingEmail!!, signIn)
                    KeyboardUtilsESS.hide(this)
                }
            } else {
                CustomToast().show(this, "Please enter email id")
            }

            // Returning true consumes the editor action, so the keyboard's default action does not
            // run as well.
            true
        }

        edit.doOnTextChanged { text, _, _, _ ->
            sms.setBackgroundResource(R.drawable.how_to_play_number_unselected_bg)
            sms.setTextColor(ContextCompat.getColor(this, R.color.disabled_item_color))
            mail.setBackgroundResource(R.drawable.how_to_play_number_unselected_bg)
            mail.setTextColor(ContextCompat.getColor(this, R.color.disabled_item_color))
            sms.isEnabled = false
            mail.isEnabled = false

            if (Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
                sms.setBackgroundResource(R.drawable.how_to_play_number_unselected_bg)
                sms.setTextColor(ContextCompat.getColor(this, R.color.disabled_item_color))
                mail.setBackgroundResource(R.drawable.bg_time_zone)
                mail.setTextColor(Color.parseColor("#121212"))
                sms.isEnabled = false
                mail.isEnabled = true
            } else if (text.toString().length == 1) {
                // The single-character branch leaves both buttons disabled from the reset above
                // and only records the text.
                temp = text.toString().trim { it <= ' ' }
            } else if (text.toString().length < 10) {
                sms.setBackgroundResource(R.drawable.how_to_play_number_unselected_bg)
                sms.setTextColor(ContextCompat.getColor(this, R.color.disabled_item_color))
                mail.setBackgroundResource(R.drawable.how_to_play_number_unselected_bg)
                mail.setTextColor(ContextCompat.getColor(this, R.color.disabled_item_color))
                sms.isEnabled = false
                mail.isEnabled = false
            } else if (text.toString().length < 16) {
                if (Patterns.PHONE.matcher(text.toString().trim { it <= ' ' }).matches()) {
                    sms.setBackgroundResource(R.drawable.bg_time_zone)
                    sms.setTextColor(Color.parseColor("#121212"))
                    mail.setBackgroundResource(R.drawable.how_to_play_number_unselected_bg)
                    mail.setTextColor(ContextCompat.getColor(this, R.color.disabled_item_color))
                    sms.isEnabled = true
                    mail.isEnabled = false

                } else {
                    mail.setBackgroundResource(R.drawable.bg_time_zone)
                    mail.setTextColor(Color.parseColor("#121212"))
                    mail.isEnabled = true
                    sms.isEnabled = false
                }
            } else {
                mail.setBackgroundResource(R.drawable.bg_time_zone)
                mail.setTextColor(Color.parseColor("#121212"))
                mail.isEnabled = true
                sms.isEnabled = false
            }
        }

        signIn.show()
    }

    /**
     * Written only by the single-character branch of the reset dialog's watcher.
     */
    var temp = ""

    /**
     * Starts CountryCodeActivity with countryList in the extras. It uses startActivity, so no
     * result comes back to onActivityResult.
     */
    protected fun showCountryPicker() {
        Tracer.trace("showCountryPicker", "ENTERED")
        var intent = Intent().apply {
            Tracer.trace("showCountryPicker", "NEW ENTERED")
            setClass(applicationContext, CountryCodeActivity::class.java)
            var params = Bundle()
            params.putStringArrayList("countryList", countryList)
            putExtras(params)
        }

        startActivity(intent)
    }

    override fun onCreate(
        savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A session is requested before the layout is set, using a LoginSessionPresenter.
        var sessionRequestHelper = SessionRequestHelper(this@LoginActivity, LoginSessionPresenter())
        sessionRequestHelper.createSession()
        AppUtils.setActivity(this)

        // Forces light mode for the app before the content view is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = DataBindingUtil.setContentView(this, R.layout.log_in_layout)
        firebaseAnalytics = Firebase.analytics

        val subEvent = MixPanelSubscriptionModel(drm = "Login Activity")
        MixPanelTracker
            .trackSubscription(this, AnalyticsKeys.getEventPageViewed(), subEvent)


        setupTextSelection()

        // The login button runs processInput, restarts the timer and then triggerLoginFlow. Any
        // exception is printed and does not close the screen.
        setClickAction(binding.loginButton) {
            try {
                processInput(this, "FB")
                AnalyticsTracker.startTimer()
                triggerLoginFlow(this)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AnalyticsTracker.startTimer()
        // Right after the timer starts, this gives the difference between current time and start
        // time.
        lastRequestTime = AnalyticsTracker.getCurrentTime() - AnalyticsTracker.getStartTime()
        fromScreen = intent.getStringExtra("from")
        // "" + getStringExtra turns a missing extra into the text "null", so these fields are
        // never Kotlin null.
        actualAmount = "" + intent.getStringExtra("price")
        itemId = intent.getIntExtra("id", 0)
        // Extras map by position: "mode" becomes authMode, "interval" becomes countryIso,
        // "currency" becomes loginType, and "period" becomes period.
        setCountryCodeValue("" + intent.getStringExtra("mode"))
        setSelectedCountry("" + intent.getStringExtra("interval"))
        setPhoneNumber("" + intent.getStringExtra("currency"))
        period = "" + intent.getStringExtra("period")


        // Only the "subscription" source shows the progress bar at step two with stepLabels and
        // the subscription title, and reads the coupon and actual amount.
        if (!fromScreen.isNullOrEmpty() && fromScreen.equals("subscription")) {
            actualAmount2 = "" + intent.getStringExtra("actual_amount")
            couponCode = "" + intent.getStringExtra("couponCode")
            if (!couponCode.isEmpty() && couponCode == "null") {
                couponCode = ""
            }
            binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO)
            binding.stateProgressBar.setStateDescriptionData(stepLabels)
            binding.boldTextView3.text = resources.getString(R.string.subscription)
            binding.boldTextView3.visibility = View.VISIBLE
            binding.stateProgressBar.visibility = View.VISIBLE
        }

        loader = ProgressDialogHelper(this)
        // The messages must be loaded here, before any dialog or request callback reads
        // messages[0].
        responseMessage = AppUtils.loadMessages(this)
        indianCountries = ArrayList()

        setupCheckboxListener()

        FirebaseApp.getInstance()
        googleSignInClient =
            GoogleSignIn.getClient(
                this,
                GoogleSignInOptions.Builder(GoogleSignInOptions.a)
                    .b()
                    .e()
                    .a()
            )
        firebaseAuth = FirebaseAuth.getInstance()
        // The Facebook button is found by id rather than through binding, and is dereferenced with
        // !! below.
        imageView = findViewById<ImageView>(R.id.facebook)

        // The Facebook SDK is initialised before CallbackManager.Factory.create is called.
        FacebookSdk.sdkInitialize(this)

        callbackManager = CallbackManager.Factory.create()

        initFacebookLogin()

        imageView!!.setOnClickListener {
            onFacebookLoginClick(this, it)
        }

        listOf("public_profile", "email", "user_birthday", "user_friends")
        window.navigationBarColor = resources.getColor(R.color.black)
        binding.backLogInButton.setOnClickListener {
            onCloseClick(this, it)
        }
        binding.emailEditText.setOnFocusChangeListener(this)

        loadCountryName()
        loadAppController()

        binding.genderRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(this, group, checkedId)
        }

        // While the password field holds non-blank text, the email field cannot take focus or
        // clicks. For example, typing "x" locks it, and deleting back to empty or spaces only
        // unlocks it.
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.passwordEditText.text.toString().trim().isNotEmpty()) {
                    binding.emailEditText.isFocusable = false
                    binding.emailEditText.isFocusableInTouchMode = false
                    binding.emailEditText.isClickable = false
                } else {
                    binding.emailEditText.isFocusable = true
                    binding.emailEditText.isFocusableInTouchMode = true
                    binding.emailEditText.isClickable = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.countryCodeText.setOnClickListener { onCountryPickerClick(this, it) }

        setClickListeners()

    }

    /**
     * Filled from the "period" extra in onCreate. A missing extra becomes "null".
     */
    var period = ""

    fun startOtpVerification(
        activity: Activity,
        email: String?,
        response: String?,
        isEmail: Boolean
    ) {

    }

    private fun sendOtp(mobile_no: String, motive_id: String?) {

    }

    private fun logSignInEvent(signInType: String) {

    }


    /**
     * Returns the "from" extra captured in onCreate, which may be null.
     */
    fun getSource(): String? {
        return fromScreen
    }

    /**
     * Returns the "id" extra, which defaults to 0 when absent.
     */
    fun getProductId(): Int {
        return itemId

    }


    /**
     * Gives the selected background to exactly one of the three buttons for "Neutral", "Male" or
     * "Female". Matching is case-sensitive, so "male" or any other value leaves all backgrounds
     * unchanged.
     */
    fun updateGenderButtons(
        btnMale: AppCompatRadioButton,
        btnFemale: AppCompatRadioButton,
        btnNeutral: AppCompatRadioButton,
        selectedGender: String) = when (selectedGender) {
        "Neutral" -> {
            btnMale.setBackgroundResource(R.drawable.cancel_subscription_btn_bg)
            btnFemale.setBackgroundResource(R.drawable.cancel_subscription_btn_bg)
            btnNeutral.setBackgroundResource(R.drawable.seasons_selected_item_bg)

        }

        "Male" -> {
            btnMale.setBackgroundResource(R.drawable.seasons_selected_item_bg)
            btnFemale.setBackgroundResource(R.drawable.cancel_subscription_btn_bg)
            btnNeutral.setBackgroundResource(R.drawable.cancel_subscription_btn_bg)

        }

        "Female" -> {
            btnMale.setBackgroundResource(R.drawable.cancel_subscription_btn_bg)
            btnFemale.setBackgroundResource(R.drawable.seasons_selected_item_bg)
            btnNeutral.setBackgroundResource(R.drawable.cancel_subscription_btn_bg)

        }


        else -> {

        }
    }

    /**
     * Matched in onActivityResult to pick out the Google sign-in result started by
     * startGoogleSignIn.
     */
    val googleSignInRequestCode = 1001

    /**
     * Stores the value as countryIso. onCreate passes the "interval" extra here.
     */
    fun setSelectedCountry(s: String) {
        this.countryIso = s
    }

    /**
     * Stores the value as loginType. onCreate passes the "currency" extra here.
     */
    fun setPhoneNumber(phone: String) {
        this.loginType = phone
    }


    /**
     * Stores the value as authMode, which decides the sign-in or sign-up branch in
     * handleLoginResponse.
     */
    fun setCountryCodeValue(s: String) {
        this.authMode = s
    }

    /**
     * Sets the lambda as the view's click listener, replacing any listener set before.
     */
    fun setClickAction(v: View, action: (View) -> Unit) {
        v.setOnClickListener(action)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}

}
