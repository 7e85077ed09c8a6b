package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.ActionMode
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.kofigyan.stateprogressbar.StateProgressBar
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.analytics.FirebaseEventLogger
import com.lanvevan.alu.activities.apple_constant.AppleLoginUtils
import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.activities.country_code.CountryCodeActivity
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.MediumTextView
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.listeners.OnDetailsSubmitListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.controller.message.MessageResponse
import com.lanvevan.alu.model.model.country.CountryJsonResponse
import com.lanvevan.alu.model.model.sms.OtpCountResponse
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.model.model.userInfo.UserData
import com.lanvevan.alu.model.model.user_package.CheckUserPackageResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DebouncedClickListener
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.KeyboardUtilsESS
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ProgressDialogHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.country.CountryPickerDialog
import com.lanvevan.alu.uttils.dialog.date.BirthDateDialog
import com.lanvevan.alu.uttils.dialog.date.BirthDateFormatter
import com.lanvevan.alu.uttils.dialog.device_restrictions.DeviceRestrictionDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.EmailVerifySuccessDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.ForgotPasswordDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordCreatedDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordResetDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyEmailDialog
import com.lanvevan.alu.uttils.dialog.social.SocialDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * Acts as the click listener for the views passed to setClickListeners, as the TextWatcher that
 * applyForm attaches to the email field, and as the focus listener that starts an email lookup
 * when the email field loses focus.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener {

    /**
     * Static helpers that take the activity as a parameter and are attached as lambdas in
     * onCreate. Because they sit inside the class, they can reach private members such as
     * facebookLoginManager and billingInterval.
     */
    companion object {

        @JvmStatic
        fun onFacebookLoginClick(activity: LoginActivity, view: View?) {
            // facebookLoginManager is lateinit and is set only in initFacebookLogin, which
            // onCreate calls before this click handler is attached. The login result comes back
            // through onActivityResult to callbackManager, which forwards it to the callback
            // registered in initFacebookLogin.
            activity.facebookLoginManager.logInWithReadPermissions(activity, listOf("email", "public_profile"))
        }

        @JvmStatic
        fun onBackClick(activity: LoginActivity, view: View?) {
            // onResume reads this shared flag to decide whether to apply a picked dial code.
            // Clearing it here stops a later LoginActivity from applying a choice made for this
            // one. onBackPressed clears it the same way.
            CountryCodeActivity.countryPicked = false
            activity.finish()
        }

        // Suppresses the context menu by clearing every item
        @JvmStatic
        fun clearContextMenu(menu: ContextMenu, view: View?, info: ContextMenu.ContextMenuInfo?) {
            menu.clear()
        }

        @JvmStatic
        fun onGenderChanged(activity: LoginActivity, group: RadioGroup, checkedId: Int) {
            // The checked button's label text becomes the gender value sent with the sign-up.
            activity.billingInterval = group.findViewById<AppCompatRadioButton>(checkedId).text.toString()
            // updateGenderButtons only recognises the labels "Male", "Female" and "Neutral". Any
            // other label text is still stored in billingInterval but leaves all three backgrounds
            // unchanged.
            activity.updateGenderButtons(
                activity.binding.maleRadio,
                activity.binding.femaleRadio,
                activity.binding.neutralRadio,
                activity.billingInterval
            )
        }

        @JvmStatic
        fun onCountryCodeClick(activity: LoginActivity, view: View?) {
            // Assigning to activity.intent replaces the launch intent, so getIntent returns this
            // CountryCodeActivity intent from now on. onCreate has already read every launch
            // extra, so nothing is lost. The picked dial code comes back through
            // CountryCodeActivity's static fields, which onResume reads.
            activity.intent = Intent(activity, CountryCodeActivity::class.java)
            activity.startActivity(activity.intent)
        }

        @JvmStatic
        fun onFacebookPermissionsRevoked(response: GraphResponse) {
            // Logs out of LoginManager whatever the Graph response says, so the local Facebook
            // session ends even when the revoke request itself failed.
            LoginManager.getInstance().logOut()
        }

        @JvmStatic
        fun onBirthDateSet(activity: LoginActivity, dayOfMonth: Int, month: Int, year: Int) {
            // Starts from the current instant, so the time of day is kept and only the date fields
            // change. Calendar.MONTH is zero-based, so month must already be 0 for January. For
            // example, dayOfMonth 5, month 2 and year 2000 give 5 March 2000, which
            // BirthDateFormatter turns into the text put in the date-of-birth field.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val formattedDate = BirthDateFormatter.format(calendar.time)
            activity.binding.logInDateOfBirthText.setText(formattedDate)
        }
    }

    /**
     * Not read anywhere; the eye icons and their click handlers track password visibility on their
     * own.
     */
    var isPasswordVisible = false
    lateinit var loader: ProgressDialogHelper
    var firebaseAnalytics: FirebaseAnalytics? = null
    var otpRequestTime: Long? = null
    var isMobileVerified = false
    var loginAttempts = 0
    var userEmail: String? = null
    var mobileNumber: String? = null
    var password: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var socialId: String? = null
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0
    var age = 0
    private var googleSignInClient: GoogleSignInClient? = null
    private var firebaseAuth: FirebaseAuth? = null
    var backImage: ImageView? = null
    private var callbackManager: CallbackManager? = null
    private lateinit var facebookLoginManager: LoginManager
    var actualAmount = ""
    var couponCode = ""
    var actualAmount2 = ""
    var steps = arrayOf("\nSelect Pack", "\nDetails", "\nPayment", "\nWatching")
    var redirectFrom: String? = ""
    /**
     * Request code shared by startGoogleSignIn and onActivityResult; only a result carrying this
     * code is handed to process.
     */
    val googleSignInRequestCode = 1001
    lateinit var binding: LoginSignUpBinding
    /**
     * Current flow branch. "" means mobile mode, "login" or "signup" follow an email lookup, and
     * "social" follows a successful social login or registration. handleSubmit, checkOtpLimits and
     * handleLoginResponse each branch on it, so a stale value sends a press down the wrong path.
     */
    var authMode = ""
    var fullName = ""
    /**
     * Read only in the Get OTP branch of handleSubmit. "otp" makes it request the OTP count first;
     * "next" makes it check gender and state and then open OtpActivity directly.
     */
    var gender = ""
    // uid sent with the password reset request
    var address = ""
    /**
     * With the default "IN", populateCountryOrState fills indianCountries and showCountryPicker
     * offers states; any other value offers countryList instead.
     */
    var countryIso = "IN"
    /**
     * "+91" selects the India length limits in onResume and onTextChanged. handleSubmit sends a
     * mobile lookup on Submit only when the code is not "+91".
     */
    var phoneCode = "+91"
    /**
     * checkOtpLimits uses this name to find per-country OTP limits when the global settings are
     * not enabled.
     */
    var countryName = "India"
    var stateName = "Haryana"
    var minNameLength = 3
    var minPasswordLength = 6
    /**
     * State names appended by populateCountryOrState for India and also handed to SocialDialog.
     * While the list is empty, showCountryPicker opens nothing.
     */
    var indianCountries = ArrayList<String>()
    /**
     * Country names rebuilt by populateCountryOrState for countries other than India;
     * showCountryPicker uses them for those countries.
     */
    var countryList = ArrayList<String>()
    /**
     * Inclusive bounds for a mobile entry, checked in handleSubmit. onResume and onTextChanged
     * overwrite them from country data. With the defaults of 10 and 10, only ten-character numbers
     * pass.
     */
    var maxMobileLength = 10
    var minMobileLength = 10
    var signUpUserId = ""
    /**
     * Which identifiers the email field accepts: "both", "email" or "mobile". applyForm sets it
     * from the country whose dial code equals phoneCode, and onTextChanged uses it to decide
     * whether typed digits switch the field into mobile mode.
     */
    var loginType = "both"
    var socialType = ""
    var canResendOtp = true

    /**
     * period and itemId come from the launch intent and are handed on to OtpActivity and to
     * SubscriptionDataModel.
     */
    var period = ""
    var itemId = 0
    /**
     * The check* fields are consent flags, each 0 or 1, posted as check_email, check_sms,
     * check_whatsapp and check_push by loginOrSignup and socialLogin, and passed to OtpActivity as
     * extras.
     */
    var checkEmail = 0
    private var checkSms = 0
    var checkWhatsapp = 0
    var checkPush = 0
    /**
     * Chooses whether the price passed to OtpActivity is actualAmount2 (with couponCode) or
     * actualAmount.
     */
    private var couponApplied = false
    /**
     * Label of the checked gender radio button, sent as the gender value. An empty string means no
     * choice was made, which handleSubmit rejects on sign-up.
     */
    private var billingInterval = ""
    /**
     * True while the email field holds a mobile number. applyForm and onTextChanged set it. It
     * routes handleSubmit to the mobile branch and stops onFocusChange from running an email
     * lookup.
     */
    var isMobileLogin = false
    var fromScreen: String? = ""

    private var authToken: String? = null
    /**
     * Holds the trimmed typed text when an OTP channel is tapped or the editor action fires.
     */
    private var pendingEmail: String? = null
    /**
     * Facebook icon, found by id in onCreate rather than through binding. applyForm shows or hides
     * it, and its click starts the Facebook login.
     */
    private var imageView: ImageView? = null
    private lateinit var source: String
    private var userId: Int = 0
    /**
     * Set in onResume and cleared in onDestroy. The social dialogs are opened only while it is
     * true, so they are not shown on a destroyed activity.
     */
    var isActive = false
    /**
     * Set to false when a lookup finds the account and to true when it fails, then stored with
     * UserSessionStore.setNewRegisteredUser.
     */
    var socialLogin = false

    /**
     * Page titles taken from the form's about section; openTermsOfUse and openPrivacyPolicy use
     * them as WebView titles.
     */
    var termOfUseName = ""
    /**
     * applyForm fills this with the trimmed smsEmailUpdates text, and it is passed to SocialDialog
     * in the same argument position in both social flows.
     */
    var dateOfBirth = ""
    var privacyPolicy = ""

    private var selectedCountry: String? = null
    /**
     * lateinit, filled in onCreate through setPhoneNumber from the "currency" extra.
     * getPhoneNumber throws if it is called before that.
     */
    private lateinit var otpCode: String
    private var userPassword: String? = null
    private var countryCodeValue: String? = null
    /**
     * Captions for the four steps of the progress bar, shown only when the screen was opened from
     * the subscription flow.
     */
    private var stepLabels = arrayOf(
        "\nSelect Pack", "\nDetails", "\nPayment", "\nWatching"
    )
    private var userState = ""

    private var mobilenoEdittext: EditText? = null
    private var mErrorTv: TextView? = null
    /**
     * Set from the Firebase user after a Google credential sign-in succeeds in process.
     */
    private var facebookEmail: String? = null
    private var facebookAuthToken: String? = null
    /**
     * Holds the AnalyticsKeys sign-in or sign-up event key chosen in handleLoginResponse;
     * handleSubscriptionStatus passes it to MixPanelTracker.
     */
    private var deviceToken = ""
    private var checkCountry = 0
    /**
     * Time elapsed since AnalyticsTracker's start, recomputed in handleLoginResponse and logged as
     * the load time of the sign-in or sign-up.
     */
    private var lastRequestTime: Long? = null
    /**
     * Loaded in onCreate. Most code reads messages[0] with no size check, so an empty message list
     * throws at the first such read.
     */
    lateinit var responseMessage: Message
    /**
     * The single character typed when the OTP dialog field holds exactly one character.
     */
    var temp = ""

    /**
     * Hourly and daily OTP limits for the current dial code, set in onResume and onTextChanged and
     * compared in checkOtpLimits on the Get OTP step.
     */
    var maxOtpPerHour = 0
    var maxOtpPerDay = 0
    var pageTitle: String? = null
    /**
     * Job of the form fetch in loadAppController. onDestroy cancels it, which stops the coroutine
     * before its main-thread applyForm step if that step has not yet run.
     */
    private var appControllerJob: Job? = null

    /**
     * Registers this device for a package that limits devices, then finishes login. deviceCount
     * and type come from the first package's deviceRestriction and restrictionType. loginResponse
     * is the raw login reply, kept so handleLoginResponse can save it after the device is
     * accepted.
     */
    @SuppressLint("HardwareIds")
    fun registerDevice(customerId: Int, loginResponse: String, deviceCount: String?, type: String?) {
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        // ANDROID_ID is sent as device_unique_id. The HardwareIds lint warning for reading it is
        // suppressed on this method.
        val androidId =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceOtherDetail = AnalyticsPayloadBuilder(this@LoginActivity).buildOsPayload()
        val deviceDetail = AnalyticsPayloadBuilder(this@LoginActivity).buildDevicePayload()
        val jsonObject: MutableMap<String, String> = HashMap()
        jsonObject["devicedetail"] = deviceDetail
        jsonObject["device_other_detail"] = deviceOtherDetail
        jsonObject["customer_id"] = customerId.toString()
        jsonObject["device_unique_id"] = androidId
        jsonObject["session_status"] = "1"
        jsonObject["device"] = "mobile"
        // Calling toString on a null String? yields the text "null", so a missing count or type is
        // sent as that word rather than left out.
        jsonObject["device_count"] = deviceCount.toString()
        jsonObject["type"] = type.toString()

        // The endpoint URL is read from preferences under the same key that is used as the request
        // tag.
        ApiRequest(this@LoginActivity, object : NetworkResponseListener {

            override fun onError(errorMessage: String) {

                binding.rootProgressBarLogIn.visibility = View.GONE
                // An error, such as the device limit being reached, shows DeviceRestrictionDialog.
                // Its callback receives the customer id and the saved login response.
                DeviceRestrictionDialog(this@LoginActivity).show(
                    this@LoginActivity,
                    DeviceRestrictionResetCallback(this@LoginActivity, customerId, loginResponse)
                )
            }

            override fun onSuccess(response: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
                // The device was accepted, so login continues exactly as if no restriction
                // existed.
                handleLoginResponse(loginResponse)
            }

            override fun tokenExpired() {
                SessionRequestHelper(
                    this@LoginActivity,
                    SignupSessionFinishCallback(this@LoginActivity)
                ).createSession()
            }
        }).sendPostRequest(
            PreferenceData.getPreference(this@LoginActivity, "device_ifallowed"),
            "device_ifallowed",
            jsonObject,
            HashMap()
        )
    }

    /**
     * Keeps only ASCII letters and compares lengths, so the result is true when every character is
     * A to Z or a to z. The empty string also gives true, because both lengths are 0. Examples:
     * "abc" is true, "ab1" is false, "é" is false.
     */
    fun isAlphabetic(s1: String): Boolean {
        val temp = s1.filter { it in 'A'..'Z' || it in 'a'..'z' }
        return s1.length == temp.length
    }

    fun isNumeric(s1: String): Boolean {
        return try {
            s1.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Posts the code with type mail_verify for the given user id. Success closes the dialog and
     * opens the reset-password dialog. Failure closes it and reopens showVerificationDialog with
     * isResend true, so the user can enter the code again.
     */
    fun verifyMailOtp(otp: String, dialog: AlertDialog, userId: String, email: String) {
        loader.show(this@LoginActivity)
        val jsonObject: MutableMap<String, String> = HashMap()
        jsonObject["user_id"] = userId
        jsonObject["otp"] = otp
        jsonObject["device"] = "android"
        jsonObject["type"] = "mail_verify"
        ApiRequest(this@LoginActivity, object : NetworkResponseListener {
            override fun onError(errorMessage: String) {

                loader.dismiss(this@LoginActivity)
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::Failed")
                // The old dialog is dismissed before a new one is shown, so two verification
                // dialogs never stack.
                dialog.dismiss()
                showVerificationDialog(email, userId, true)
            }

            override fun onSuccess(response: String?) {
                loader.dismiss(this@LoginActivity)
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::success")
                dialog.dismiss()
                showResetPasswordDialog()
            }

            override fun tokenExpired() {

                SessionRequestHelper(
                    this@LoginActivity,
                    SessionSubmitPresenter(this@LoginActivity, otp, dialog, userId, email)
                ).createSession()
            }
        }).sendPostRequest(
            PreferenceData.getPreference(this@LoginActivity, "verify_otp"),
            "verify_otp",
            jsonObject,
            HashMap()
        )
    }


    /**
     * Google path that goes through signUpWithEmail, meaning an email lookup followed by
     * socialLogin or SocialDialog, instead of the Firebase path in process. An account without an
     * email is ignored, and a failed task is only traced.
     */
    fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            val account = task.getResult(ApiException::class.java)
            if (account != null) {
                // Missing names and id become empty strings. photoUrl may be null and is then
                // passed on as the text "null" through toString.
                val givenName = account.givenName.orEmpty()
                val familyName = account.familyName.orEmpty()
                val email = account.email
                val accountId = account.id.orEmpty()
                val photoUrl = account.photoUrl
                if (email != null) {
                    AnalyticsTracker.trackLogin()
                    signUpWithEmail(
                        email,
                        givenName,
                        familyName,
                        accountId,
                        photoUrl.toString(),
                        "google"
                    )
                }
            }
        } catch (e: ApiException) {
            Tracer.trace("onBack", e.toString())
        }
    }

    /**
     * Validates the login / sign-up form for the current step and moves on to the next one.
     */
    private fun handleSubmit() {
        // Called once per debounced press of the login button. Which block below runs depends on
        // authMode and on the current button label, which earlier steps have set.
        AnalyticsTracker.trackSubmitClick()
        // Both values are read untrimmed; only the emptiness checks below trim.
        val username = binding.emailEditText.text.toString()
        val password = binding.passwordEditText.text.toString()

        // An empty field shows a toast and ends the press here.
        if (binding.emailEditText.text.toString().trim { it <= ' ' } == "") {
            // The fallback text is used when no messages are loaded or when the first message has
            // no empty-field text.
            CustomToast().show(
                this,
                "" + if (responseMessage.messages != null && responseMessage.messages.size > 0)
                    if (responseMessage.messages[0].messageEmailMobileEmptyError.isNullOrEmpty().not()
                    ) responseMessage.messages[0].messageEmailMobileEmptyError else "Please enter a vaild mobile or email" else "Please enter a vaild mobile or email"
            )
            return
        }

        // Email sign-up, first step. lookupUser set the Continue label after an unknown email.
        // Input is checked in this order: email present, email valid, password present, password
        // strong, date of birth present, terms accepted. Only when all pass does the form advance;
        // nothing is sent yet.
        if (authMode != ""){
            if (binding.loginButton.text.toString().trim { it <= ' ' } == "Continue") {
                val dateOfBirth = binding.logInDateOfBirthText.text.toString().trim { it <= ' ' }
                if (binding.emailEditText.text.toString().trim { it <= ' ' } == "") {
                    CustomToast().show(this, responseMessage.messages[0].messageSignupEmailError)
                    return
                } else if (!AppUtils.isValidEmail(username)) {
                    binding.emailMobileErrorToast.visibility = View.VISIBLE
                    binding.emailMobileErrorToast.text =
                        responseMessage.messages[0].messageSignUpValidEmailError
                    return
                } else if (password.isEmpty() || password == "") {
                    CustomToast().show(this, responseMessage.messages[0].messageSignUpPasswordError)
                    binding.emailMobileErrorToast.visibility = View.GONE
                    return
                } else if (!AppUtils.isValidPassword(password)) {
                    binding.passwordStrengthMessage.visibility = View.VISIBLE
                    return
                } else if (dateOfBirth.isEmpty() || dateOfBirth == "") {
                    CustomToast().show(this, responseMessage.messages[0].messageSignupDOBError)
                    binding.emailMobileErrorToast.visibility = View.GONE
                    return
                } else {
                    if (binding.logInDateOfBirthText != null) {
                        if (!binding.termsAndConditionsCheckBox.isChecked) {
                            CustomToast().show(
                                this, responseMessage.messages[0]
                                    .signupIUnderstandTermsAndConditions
                            )
                            binding.emailMobileErrorToast.visibility = View.GONE
                            return
                        }
                    }
                    // Hides the social options and the first section, shows the second section
                    // with gender and state, and relabels the button Submit so that the next press
                    // reaches the block below.
                    binding.socialLayout.visibility = View.GONE
                    binding.forgotPasswordText.visibility = View.GONE
                    binding.firstSection.visibility = View.GONE
                    binding.secondSection.visibility = View.VISIBLE
                    binding.loginButton.text = "Submit"
                    binding.passwordStrengthMessage.visibility = View.GONE
                    return
                }
            }
        }


        // Email Submit step. login needs a valid email and a non-empty password. signup also needs
        // a gender and a state, and sends the date of birth as typed. Either way the request goes
        // through loginOrSignup.
        if (authMode != "") {
            if (binding.loginButton.text.toString().trim { it <= ' ' } == "Submit") {
                if (authMode == "login") {
                    if (binding.emailEditText.text.toString().trim { it <= ' ' } == "") {
                        CustomToast().show(this, responseMessage.messages[0].messageSignupEmailError)
                        binding.emailMobileErrorToast.visibility = View.GONE
                        return
                    } else if (!AppUtils.isValidEmail(username)) {
                        binding.emailMobileErrorToast.visibility = View.VISIBLE
                        binding.emailMobileErrorToast.text =
                            responseMessage.messages[0].messageSignUpValidEmailError
                        return
                    } else if (password.isEmpty() || password == "") {
                        CustomToast().show(
                            this,
                            responseMessage.messages[0].messageSignUpPasswordError
                        )
                        binding.emailMobileErrorToast.visibility = View.GONE
                        return
                    } else {
                        // Login sends empty dob, gender and state; loginOrSignup always includes
                        // those keys.
                        loginOrSignup(username, password, authMode, "", "", "")
                        return
                    }
                } else if (authMode == "signup") {
                    // An empty billingInterval means no gender button was checked.
                    if (billingInterval == "") {
                        CustomToast().show(this, responseMessage.messages[0].genderError)
                        return
                    } else if (binding.stateName.text.toString().trim { it <= ' ' } == "" || binding.stateName.text.toString()
                            .trim { it <= ' ' }.isNullOrEmpty()
                    ) {
                        CustomToast().show(this, responseMessage.messages[0].loginLocationError)
                        return
                    } else {
                        loginOrSignup(
                            username,
                            password,
                            authMode,
                            binding.logInDateOfBirthText.text.toString().trim { it <= ' ' },
                            billingInterval,
                            binding.stateName.text.toString().trim { it <= ' ' }
                        )
                        return
                    }
                }
                // Any other authMode reaching Submit stops here, so the mobile branch below never
                // handles an email Submit.
                return
            }
        }

        // Mobile flow, driven by the button label. onTextChanged looks up a number by itself only
        // when it reaches a configured full length, and its rest-of-world branch never does. So
        // for codes other than +91, a Submit press with a length inside the range sends the lookup
        // here.
        if (isMobileLogin) {
            if (authMode == "" && binding.loginButton.text.toString()
                    .trim { it <= ' ' } == "Submit" && phoneCode != "+91"
            ) {
                // Inclusive range check on the trimmed length: with a minimum of 8 and a maximum
                // of 10, entries of 8, 9 or 10 characters pass and 7 does not.
                val validLength = binding.emailEditText.text.toString().trim { it <= ' ' }.length in minMobileLength..maxMobileLength
                if (validLength) {
                    binding.forgotPasswordText.visibility = View.GONE
                    authMode = ""
                    lookupUser(
                        inputValue = binding.emailEditText.text.toString().trim { it <= ' ' },
                        identifierType = "mobile",
                    )
                    return
                }
            }
            // Logged for every mobile press that gets past the lookup shortcut above, including
            // presses that then fail validation.
            logSignInEvent("Continue click")
            val phoneNumber = binding.emailEditText.text.toString()
            // TextUtils.isEmpty looks at the raw text, so spaces alone pass this test; the length
            // checks below trim.
            if (TextUtils.isEmpty(phoneNumber)) {
                CustomToast().show(
                    this,
                    responseMessage.messages[0].messageEmailMobileEmptyError
                )
            } else if (binding.emailEditText
                    .text
                    .toString()
                    .trim { it <= ' ' }.length > maxMobileLength
            ) {
                CustomToast().show(
                    this,
                    responseMessage.messages[0].messageSignUpMobileNumberValidationError
                )
            } else if (binding.emailEditText
                    .text
                    .toString()
                    .trim { it <= ' ' }.length < minMobileLength
            ) {
                CustomToast().show(
                    this,
                    responseMessage.messages[0].messageSignUpMobileNumberValidationError
                )
            } else {
                // Sign Up appears after lookupUser finds no account for the number. A date of
                // birth and accepted terms reveal the second section and relabel the button Get
                // OTP; no request is sent yet.
                if (authMode == "") {
                    if (binding.loginButton.text.toString()
                            .trim { it <= ' ' } == "Sign Up"
                    ) {

                        if (binding.logInDateOfBirthText.text.toString().trim { it <= ' ' } == "") {
                            CustomToast().show(
                                this,
                                responseMessage.messages[0].messageSignupDOBError
                            )
                            return
                        } else {
                            if (binding.logInDateOfBirthText != null) {
                                if (!binding.termsAndConditionsCheckBox.isChecked) {
                                    CustomToast().show(
                                        this,
                                        responseMessage.messages[0]
                                            .signupIUnderstandTermsAndConditions
                                    )
                                    return
                                }
                            }
                            binding.socialLayout.visibility = View.GONE
                            binding.forgotPasswordText.visibility = View.GONE
                            binding.firstSection.visibility = View.GONE
                            binding.secondSection.visibility = View.VISIBLE
                            binding.loginButton.text = "Get OTP"
                            binding.passwordStrengthMessage.visibility = View.GONE
                            return
                        }
                    }
                }
                // Get OTP step. The value lookupUser stored in gender decides the path: "otp"
                // (existing account) checks limits through requestOtpCount, and checkOtpLimits
                // then opens OtpActivity; "next" (new account) needs a gender and a state and
                // opens OtpActivity directly, without the count check.
                if (authMode == "") {
                    if (binding.loginButton.text.toString()
                            .trim { it <= ' ' } == "Get OTP"
                    ) {
                        if (gender == "otp") {
                            // The number is saved under temp_phone_number before the OTP screen
                            // opens. sharedPreference is nullable, and the safe call stores
                            // nothing when it is null.
                            ApplicationController.sharedPreference?.setStringValue(
                                this,
                                "temp_phone_number",
                                phoneNumber
                            )
                            requestOtpCount("mobile")
                        } else if (gender == "next") {
                            if (billingInterval == "") {
                                CustomToast().show(this, responseMessage.messages[0].genderError)
                            } else if (binding.stateName.text.toString().trim { it <= ' ' } == "" || binding.stateName.text.toString()
                                    .trim { it <= ' ' }.isNullOrEmpty()
                            ) {
                                CustomToast().show(this, responseMessage.messages[0].loginLocationError)
                            } else {
                                ApplicationController.sharedPreference?.setStringValue(
                                    this,
                                    "temp_phone_number",
                                    phoneNumber
                                )
                                // Assigning intent replaces this activity's launch intent. The
                                // extras carry the plan values read in onCreate, the consent
                                // flags, and the gender, date of birth, state and dial code
                                // entered here.
                                intent = Intent(this, OtpActivity::class.java)
                                intent.putExtra("id", itemId)
                                intent.putExtra("mode", countryCodeValue)
                                intent.putExtra("interval", selectedCountry)
                                // The "currency" extra returns the value onCreate read from
                                // "currency", through getPhoneNumber.
                                intent.putExtra("currency", getPhoneNumber())
                                intent.putExtra("actual_amount", actualAmount)
                                intent.putExtra("period", period)
                                intent.putExtra("gender", billingInterval)
                                intent.putExtra(
                                    "dob",
                                    binding.logInDateOfBirthText.text.toString().trim { it <= ' ' })
                                intent.putExtra(
                                    "state",
                                    binding.stateName.text.toString().trim { it <= ' ' })
                                intent.putExtra("phoneCode", phoneCode)
                                intent.putExtra("checkEmail", checkEmail)
                                intent.putExtra("checkPush", checkPush)
                                intent.putExtra("checkSms", checkSms)
                                intent.putExtra("checkWhatsapp", checkWhatsapp)
                                // The discounted actualAmount2, together with couponCode, is sent
                                // only when a coupon is applied and both values are non-empty;
                                // otherwise actualAmount is the price.
                                if (couponApplied) {
                                    if (!actualAmount2.isNullOrEmpty() && !couponCode.isNullOrEmpty()) {
                                        intent.putExtra("price", actualAmount2)
                                        intent.putExtra("couponCode", couponCode)
                                    } else {
                                        intent.putExtra("price", actualAmount)
                                    }
                                } else {
                                    intent.putExtra("price", actualAmount)
                                }
                                // From the subscription sheet, the from extra becomes bottom_sheet
                                // and the price is chosen again, overwriting the value set just
                                // above. Other sources pass rental_screen_direction through or
                                // default to login.
                                if (fromScreen != null && fromScreen == "subscription") {
                                    intent.putExtra("from", "bottom_sheet")
                                    intent.putExtra("couponCode", couponCode)
                                    if (couponApplied) {
                                        if (!actualAmount2.isNullOrEmpty()) {
                                            intent.putExtra("price", actualAmount2)
                                        } else {
                                            intent.putExtra("price", actualAmount)
                                        }
                                    } else {
                                        intent.putExtra("price", actualAmount)
                                    }
                                    Tracer.trace(
                                        "ALEX LOGIN::::",
                                        actualAmount,
                                    )
                                } else {
                                    if (fromScreen != null && fromScreen == "rental_screen_direction") {
                                        intent.putExtra("from", "rental_screen_direction")
                                    } else {
                                        intent.putExtra("from", "login")
                                    }
                                }
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * blocks the text selection action mode of the email field
     */
    private class NoOpActionModeCallback : ActionMode.Callback {

        /**
         * Returning false here cancels the action mode, so no cut, copy or paste toolbar appears
         * for the email field.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {

        }
    }

    /**
     * Asks the server whether an account exists for an email or a mobile number, then reshapes the
     * form from the answer. onSuccess means the account exists and leads to sign-in. onError is
     * treated as no account and leads to sign-up.
     */
    fun lookupUser(inputValue: String, identifierType: String) {
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        val headers: MutableMap<String?, String?> = HashMap()
        val params: MutableMap<String?, String> = HashMap()
        // Exactly one of email and phone holds the value and the other is sent empty. Any other
        // identifierType sends neither key.
        if (identifierType == "email") {
            params["email"] = inputValue
            params["phone"] = ""
        } else if (identifierType == "mobile") {
            params["email"] = ""
            params["phone"] = inputValue
        }

        // Both this method and signUpWithEmail post to the URL stored under "lookup".
        val lookupUrl = PreferenceData.getPreference(this@LoginActivity, "lookup")

        //Http Client call
        ApiRequest(this@LoginActivity, object : NetworkResponseListener {

            // Once a new session is created, the same lookup is sent again with the same
            // arguments.
            override fun tokenExpired() {
                SessionRequestHelper(this@LoginActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            lookupUser(inputValue, identifierType)
                        }

                        override fun createSessionFail() {}
                    }).createSession()
            }

            //Success Response
            override fun onSuccess(strResponse: String?) {
                // false means an existing user; the flag is stored before the form changes.
                socialLogin = false
                UserSessionStore(this@LoginActivity).setNewRegisteredUser(socialLogin)
                binding.rootProgressBarLogIn.visibility = View.GONE
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::success")

                //set text sign in
                binding.signInText.text = "Sign In"

                //check the type of the account is email or mobile and according to that set the value on field
                if (identifierType == "email") {
                    // Known email: authMode "login" and a Submit button, so the next press goes to
                    // the login request in handleSubmit.
                    authMode = "login"

                    //hide the date of birth card and set the name of the button
                    binding.logInDobCard.visibility = View.GONE
                    binding.validationLl.visibility = View.GONE
                    binding.loginButton.text = "Submit"

                    //show the forgot password text and the social layout
                    binding.forgotPasswordText.visibility = View.VISIBLE
                    binding.socialLayout.visibility = View.VISIBLE

                    //show the pencil icon
                    binding.editPencilIcon.visibility = View.VISIBLE
                } else if (identifierType == "mobile") {
                    // For a mobile identifier, gender carries the next step: "otp" for an
                    // existing account here, "next" for a new one in onError.
                    authMode = ""
                    gender = "otp"

                    //hide the date of birth card and set the name of the button
                    binding.logInDobCard.visibility = View.GONE
                    binding.validationLl.visibility = View.GONE
                    binding.loginButton.text = "Get OTP"

                    //hide the forgot password text and the pencil icon
                    binding.forgotPasswordText.visibility = View.GONE
                    binding.editPencilIcon.visibility = View.INVISIBLE
                }
            }

            // Any failure, not just "not found", switches the form into sign-up mode and marks the
            // user as new.
            override fun onError(strResponse: String?) {
                socialLogin = true
                UserSessionStore(this@LoginActivity).setNewRegisteredUser(socialLogin)
                binding.rootProgressBarLogIn.visibility = View.GONE
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::Failed")

                //set the sign up
                binding.signInText.text = "Sign Up"

                //check the type of the account is email or mobile and according to that set the value on field
                if (identifierType == "email") {
                    // Unknown email: authMode "signup" and a Continue button, which starts the
                    // two-step email sign-up in handleSubmit.
                    authMode = "signup"

                    //show the date of birth card and set the name of the button
                    binding.logInDobCard.visibility = View.VISIBLE
                    binding.validationLl.visibility = View.VISIBLE
                    binding.loginButton.text = "Continue"

                    //hide the forgot password text and hide the social layout
                    binding.forgotPasswordText.visibility = View.GONE
                    binding.socialLayout.visibility = View.GONE

                    //make the pencil icon visible
                    binding.editPencilIcon.visibility = View.VISIBLE
                } else if (identifierType == "mobile") {
                    authMode = ""
                    gender = "next"

                    //show the date of birth card and set the name of the button
                    binding.logInDobCard.visibility = View.VISIBLE
                    binding.validationLl.visibility = View.VISIBLE
                    binding.loginButton.text = "Sign Up"

                    //hide the forgot password text and the pencil icon
                    binding.forgotPasswordText.visibility = View.GONE
                    binding.editPencilIcon.visibility = View.INVISIBLE
                }
            }
        }).sendPostRequest(lookupUrl, "lookup", params, headers)
    }

    /**
     * Checks the user's package for a device restriction before finishing sign-up. A request error
     * or an empty package list still continues through handleLoginResponse.
     */
    fun checkUserPackage(userId: Int, source: String) {
        val headers: MutableMap<String?, String?> = HashMap()
        // The URL appends the user id to a fixed path. For example, with id 42 it is
        // <subs_user_subscriptions>/device/android/uid/42; handleSubscriptionStatus builds the
        // same URL.
        val userPackageDetailEndpoint =
            PreferenceData.getPreference(this@LoginActivity, "subs_user_subscriptions")
        val subscriptionUrl =
            "$userPackageDetailEndpoint/device/android/uid/$userId"

        ApiRequest(this@LoginActivity, object : NetworkResponseListener {

            override fun onError(message: String?) {
                Tracer.trace("User Package Error:::", message)
                handleLoginResponse(source)
            }

            override fun onSuccess(response: String?) {
                val gson = Json.parseAppLevel(
                    response?.trim { it <= ' ' }, CheckUserPackageResponse::class.java
                )
                // Only the first package is checked. A non-null deviceRestriction routes through
                // registerDevice, which calls handleLoginResponse once the device is accepted;
                // every other case continues directly.
                if (gson?.packagesList != null && gson.packagesList.isNotEmpty()) {
                    if (gson.packagesList[0]?.deviceRestriction != null) {
                        val deviceRestriction =
                            gson.packagesList[0]?.deviceRestriction
                        registerDevice(
                            userId,
                            source,
                            deviceRestriction,
                            gson.packagesList[0]?.restrictionType
                        )
                    } else {
                        handleLoginResponse(source)
                    }
                } else {
                    handleLoginResponse(source)
                }
            }

            override fun tokenExpired() {
                SessionRequestHelper(this@LoginActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                        }

                        override fun createSessionFail() {}
                    }).createSession()
            }
        }).sendGetRequest(subscriptionUrl, "subs_user_subscriptions", headers)
    }

    /**
     * here the email is looked up; on success the registration is submitted,
     * otherwise the social dialog is shown when login is enabled.
     */
    fun signUpWithEmail(
        email: String?,
        givenName: String,
        familyName: String,
        accountId: String,
        photoUrl: String?,
        provider: String
    ) {
        // Re-runs the lookup for the email before registering. If an account exists,
        // the social login runs with the unused arguments left as empty strings and 0.
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        // params holds exactly one email; phone is always empty for this lookup.
        val params: MutableMap<String?, String> = HashMap()
        val headers: MutableMap<String?, String?> = HashMap()
        // A null email becomes the text "null" through toString.
        params["email"] = email.toString()
        params["phone"] = ""

        val lookupUrl = PreferenceData.getPreference(this, "lookup")

        //analytics work before signup
        AnalyticsTracker.sendPendingEvents()

        //Http Client call
        ApiRequest(this@LoginActivity, object : NetworkResponseListener {

            //Success Response
            override fun onSuccess(strResponse: String?) {
                // Account found: socialLogin runs with the provider's details, and the phone, dob,
                // gender and state arguments are left empty.
                binding.rootProgressBarLogIn.visibility = View.GONE


                // A found account is recorded as not newly registered before the social login
                // request is sent.
                socialLogin = false
                UserSessionStore(this@LoginActivity).setNewRegisteredUser(socialLogin)


                Tracer.trace("LoginActivity SignUp Api Response:::::", "::success")
                socialLogin(
                    provider,
                    givenName,
                    familyName,
                    email.toString(),
                    accountId,
                    photoUrl.orEmpty(),
                    "",
                    "",
                    0,
                    ""
                )
            }

            //Error Response
            override fun onError(strResponse: String?) {
                socialLogin = true
                UserSessionStore(this@LoginActivity).setNewRegisteredUser(socialLogin)

                binding.rootProgressBarLogIn.visibility = View.GONE
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::Failed")

                // The dialog opens only while isActive is true, that is between onResume and
                // onDestroy.
                if (isActive) {
                    val socialDialog = SocialDialog(this@LoginActivity)
                    // SocialDialog receives the given name, empty gender and birthday, the
                    // smsEmailUpdates text kept in dateOfBirth, the country, the state list and
                    // the current state text. The callback carries the remaining account details.
                    socialDialog.show(
                        this@LoginActivity,
                        givenName,
                        "",
                        "",
                        this@LoginActivity.dateOfBirth,
                        countryIso,
                        indianCountries,
                        binding.stateName.text.toString(),
                        SocialSignupDialogCallback(
                            this@LoginActivity,
                            provider,
                            familyName,
                            email.toString(),
                            accountId,
                            photoUrl

                        )
                    )
                }
            }

            override fun tokenExpired() {
                SessionRequestHelper(
                    this@LoginActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {}

                        override fun createSessionFail() {}
                    }
                )
                    .createSession()
            }


        }).sendPostRequest(lookupUrl, "lookup", params, headers)
    }

    /**
     * Chooses where to go once the user is saved. Non-subscribers who came from a purchase flow
     * have the pending plan saved and return to the previous screen. Subscribers from such a flow,
     * and every user without a source, go to HomeActivity with the task cleared. A request error
     * also goes home.
     */
    fun handleSubscriptionStatus(userId: Int) {
        val headers: MutableMap<String?, String?> = HashMap()
        val userPackageDetailEndpoint =
            PreferenceData.getPreference(this@LoginActivity, "subs_user_subscriptions")

        val subscriptionUrl =
            "$userPackageDetailEndpoint/device/android/uid/$userId"

        ApiRequest(this@LoginActivity, object : NetworkResponseListener {
            override fun onSuccess(body: String?) {
                // The reply is parsed into IsSubscribed; only is_subscriber is read from it.
                val subscriptionData = Json.parseAppLevel(
                    body?.trim { it <= ' ' }, IsSubscribed::class.java
                )

                // is_subscriber is compared as text. "0" means not subscribed; any other value,
                // including null, takes the subscribed branch.
                if (subscriptionData.is_subscriber.equals("0")) {
                    ApplicationController.sharedPreference?.setBoolean(this@LoginActivity, "SUBSCRIPTION_STATUS", false)

                    MixPanelTracker
                        .trackEventWithValue(
                            this@LoginActivity,
                            deviceToken,
                            lastRequestTime?.toDouble()
                        )


                    // getSource returns the from extra. A non-null value means login was opened
                    // from another flow, and the plan must be carried back to it.
                    if (getSource() != null) {
                        CountryCodeActivity.bottomsheet = false

                        AnalyticsTracker.sendPendingEvents()
                        val mp = MixPanelTracker
                        mp.timeEvent(AnalyticsKeys.eventPaymentPageClick)
                        // Maps the source to the direction stored with the plan: "subscription"
                        // becomes bottom_sheet, "rental_screen_direction" is kept, and anything
                        // else becomes login. The initial value is always overwritten.
                        var source_direction = "rental_screen_direction"
                        if (getSource() != null && getSource() == "subscription") {
                            source_direction = "bottom_sheet"
                        } else if (getSource() == "rental_screen_direction") {
                            source_direction = "rental_screen_direction"
                        } else {
                            source_direction = "login"
                        }
                        // For the "subscription" source this slot holds the actual amount. Otherwise it
                        // holds the price.
                        val otp: String? =
                            if (getSource() != null && getSource() == "subscription") actualAmount2 else actualAmount
                        // In the same way, this slot carries the coupon code for the subscription
                        // source and an empty string for every other source.
                        val payment_gateway: String? =
                            if (getSource() != null && getSource() == "subscription") couponCode else ""

                        val subscriptionData = SubscriptionDataModel(
                            source_direction,
                            getProductId(),
                            countryCodeValue,
                            otp,
                            actualAmount,
                            selectedCountry,
                            payment_gateway,
                            getPhoneNumber(),
                            period,
                            true
                        )

                        // The plan is saved so the screen that opened login can continue to
                        // payment with it.
                        AppUtils.saveSubscription(this@LoginActivity, subscriptionData)
                        // finish returns to the screen that opened login instead of going to
                        // HomeActivity.
                        finish()
                    }
                } else {
                    ApplicationController.sharedPreference?.setBoolean(this@LoginActivity, "SUBSCRIPTION_STATUS", true)

                    MixPanelTracker
                        .trackEventWithValue(
                            this@LoginActivity,
                            deviceToken,
                            lastRequestTime?.toDouble()
                        )
                    if (getSource() != null) {
                        // Subscribers from a purchase flow are marked as not new and their
                        // bottom-sheet count is reset before going home.
                        UserSessionStore(this@LoginActivity).setNewRegisteredUser(false)

                        CountryCodeActivity.bottomsheet = false
                        UserSessionStore(this@LoginActivity).setBottomSheetCount(0)

                        startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                        // finishAffinity clears this task's back stack, so Back from HomeActivity
                        // does not return to login.
                        finishAffinity()
                    }
                }
                // When there is no source, both branches above skip navigation, so this block
                // handles every such user, subscribed or not: it clears the object cache and goes
                // home.
                if (getSource() == null) {
                    ApplicationController.getInstance()?.clearObjectCache()
                    binding.rootProgressBarLogIn.visibility = View.GONE

                    CountryCodeActivity.bottomsheet = false
                    UserSessionStore(this@LoginActivity).setNewRegisteredUser(false)
                    UserSessionStore(this@LoginActivity).setBottomSheetCount(0)
                    startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                    finishAffinity()
                }
            }

            override fun tokenExpired() {
                SessionRequestHelper(this@LoginActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                        }

                        override fun createSessionFail() {}
                    }).createSession()
            }

            // An error still completes the login and goes home; handleLoginResponse has already
            // saved the user.
            override fun onError(message: String?) {
                Tracer.trace("User Package Error:::", message)
                binding.rootProgressBarLogIn.visibility = View.GONE
                startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                finishAffinity()
            }
        }).sendGetRequest(subscriptionUrl, "subs_user_subscriptions", headers)
    }

    /**
     * Ends sessions on every device of the user (type "all") and, on success, continues login
     * through handleLoginResponse. On error it only hides the progress bar, so the user stays on
     * this screen.
     */
    @SuppressLint("HardwareIds")
    fun logoutDevice(userId: Int, source: String) {
        binding.rootProgressBarLogIn.visibility = View.VISIBLE

        val android_id = Settings.Secure.getString(
            this@LoginActivity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val device_other_detail = AnalyticsPayloadBuilder(this@LoginActivity).buildOsPayload()
        val device_detail = AnalyticsPayloadBuilder(this@LoginActivity).buildDevicePayload()

        val headers: MutableMap<String?, String?> = HashMap()
        val params: MutableMap<String?, String?> = HashMap()

        params["devicedetail"] = device_detail
        params["device_other_detail"] = device_other_detail
        params["user_id"] = userId.toString()
        params["device_unique_id"] = android_id
        params["type"] = "all"

        val logoutUrl = PreferenceData.getPreference(this@LoginActivity, "logout")

        //Http Client call
        ApiRequest(this@LoginActivity, object : NetworkResponseListener {
            // source is the raw login reply, passed through so handleLoginResponse can save it.
            override fun onSuccess(strResponse: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
                handleLoginResponse(source)
            }

            override fun tokenExpired() {
                SessionRequestHelper(this@LoginActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {}

                        override fun createSessionFail() {}
                    }
                )
                    .createSession()
            }

            override fun onError(strResponse: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
            }
        }).sendPostRequest(logoutUrl, "logout", params, headers)
    }

    /**
     * Sends these views to onClick. The login button, back button, Facebook icon, country code
     * text and gender group get their own listeners in onCreate.
     */
    fun setClickListeners() {
        binding.googleIcon.setOnClickListener(this)
        binding.appleIcon.setOnClickListener(this)
        binding.eyeVisibleIcon.setOnClickListener(this)
        binding.eyeInvisibleIcon.setOnClickListener(this)
        binding.forgotPasswordText.setOnClickListener(this)
        binding.stateName.setOnClickListener(this)
        binding.editPencilIcon.setOnClickListener(this)
        binding.calendarLogInIcon.setOnClickListener(this)
        binding.logInDobCard.setOnClickListener(this)
        binding.privacyPolicyText.setOnClickListener(this)
        binding.privacyPolicyCbText.setOnClickListener(this)
        binding.termsOfUse.setOnClickListener(this)
        binding.termsOfUseCb.setOnClickListener(this)
    }

    /**
     * Below API 11 the context menu of the email field is cleared; from API 11 on, the action mode
     * callback that refuses to start blocks selection actions.
     */
    fun setupTextSelection() {
        val vnum = Build.VERSION.SDK_INT
        if (vnum < 11) {
            //Old API Level - No Multi-Selection
            binding.emailEditText.setOnCreateContextMenuListener { menu, view, menuInfo ->
                clearContextMenu(
                    menu,
                    view,
                    menuInfo
                )
            }
        } else {
            //New API Level - Disable Multi-Selection
            binding.emailEditText.customSelectionActionModeCallback =
                NoOpActionModeCallback()
        }
    }

    fun revokeFacebookPermissions() {
        // Without a current access token there are no permissions to revoke.
        if (AccessToken.getCurrentAccessToken() == null) return
        // A DELETE on /me/permissions/ asks the Graph API to revoke all permissions the user
        // granted. The callback then passes the result to onFacebookPermissionsRevoked.
        val graphRequest = GraphRequest(
            AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
            HttpMethod.DELETE,
            { obj ->
                onFacebookPermissionsRevoked(obj)
            }
        )
        // Runs asynchronously; the logout in onFacebookPermissionsRevoked happens only when the
        // reply arrives.
        graphRequest.executeAsync()
    }

    fun setCheckSms(value: Int) {
        checkSms = value
    }

    // Registers the Facebook login callback and requests the user's profile once logged in
    fun initFacebookLogin() {
        // Replaces the callbackManager created in onCreate. onActivityResult forwards results to
        // this one, which is the one the callback is registered on.
        facebookLoginManager = LoginManager.getInstance()
        callbackManager = CallbackManager.Factory.create()
        facebookLoginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // A login result only carries the token; this me request fetches the profile that
                // decides between registration and the social dialog.
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { `object`, response ->
                    if (`object` != null) {
                        // name and id are required, and getString throws JSONException when either
                        // is missing. email, gender and birthday are optional and default to empty
                        // strings.
                        try {
                            val name = `object`.getString("name")
                            val id = `object`.getString("id")
                            var email = ""
                            if (`object`.has("email")) {
                                email = `object`.getString("email")
                            }
                            val gender = `object`.optString("gender")
                            val birthDay = `object`.optString("birthday")
                            if (email != "") {
                                AnalyticsTracker.trackSocialLogin()
                                // With an email, registration goes straight to registerSocialUser,
                                // with the Facebook id as the token and an empty gender and phone.
                                registerSocialUser(
                                    this@LoginActivity,
                                    email,
                                    name,
                                    "",
                                    id,
                                    "",
                                    "facebook"
                                )
                            } else {
                                // Without an email the user completes the profile in the social dialog
                                if (isActive) {
                                    val socialDialog = SocialDialog(this@LoginActivity)
                                    socialDialog.show(
                                        this@LoginActivity,
                                        name,
                                        gender,
                                        birthDay,
                                        dateOfBirth,
                                        countryIso,
                                        indianCountries,
                                        binding.stateName.text.toString(),
                                        SignupSocialDialogCallback(this@LoginActivity, email, id)
                                    )
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                }
                // The fields parameter limits the me request to these profile fields; without it
                // the Graph API returns only the default fields.
                val parameters = Bundle()
                parameters.putString("fields", "id, name, email, gender, birthday")
                request.parameters = parameters
                request.executeAsync()
            }

            // A cancelled login does nothing; the screen stays as it was.
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                val errorMessage = "----onError: " + error.message
            }
        }
        )
    }

    /**
     * Stores the value in checkPush, the push consent flag posted as check_push.
     */
    fun setLoginStep(loginStep: Int) {
        this.checkPush = loginStep
    }

    /**
     * Logs an app_signin event with the given action text. A logged-in user is tagged with the
     * stored user id, anyone else with a fixed anonymous id. Any exception, including a null
     * firebaseAnalytics hit by the !! operator, is caught and printed, so logging never interrupts
     * the click that called it.
     */
    fun logSignInEvent(signInType: String) {
        try {
            // A new UserSessionStore is created on each call; the logged-in state is read from it.
            val isLoggedIn = UserSessionStore(this).isLoggedIn

            if (isLoggedIn) {
                // ✅ User is logged in → use their userId
                val deviceInfo = FirebaseEventLogger(firebaseAnalytics!!).deviceInfo
                val sessionInfo = FirebaseEventLogger(firebaseAnalytics!!).getUserInfo(this)

                FirebaseEventLogger(firebaseAnalytics!!).logEvent(
                    userId = UserSessionStore(this).userId,
                    eventName = "app_signin",
                    action = signInType,
                    deviceInfo = deviceInfo,
                    userInfo = sessionInfo
                )
            } else {
                // ✅ Anonymous/guest
                val deviceInfo = FirebaseEventLogger(firebaseAnalytics!!).deviceInfo
                val sessionInfo = FirebaseEventLogger(firebaseAnalytics!!).getUserInfo(this)

                FirebaseEventLogger(firebaseAnalytics!!).logEvent(
                    userId = "anonimous",
                    eventName = "app_signin",
                    action = signInType,
                    deviceInfo = deviceInfo,
                    userInfo = sessionInfo
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the value in checkSms, the SMS consent flag posted as check_sms.
     */
    fun setSignInMode(checkSmsType: Int) {
        this.checkSms = checkSmsType
    }

	// Applies the server-driven login form: labels, hints, visibility of login methods,
	// social buttons and terms links.
	fun applyForm(appController: AppControllerResponse?) {
		// A null controller response or an empty form leaves the views as the layout defines them.
		val form = appController?.form
		// Visits every form entry in order, so a later entry overwrites what an earlier one set.
		// Entries without a signin title only update the andThe text at the end of each pass.
		if (!form.isNullOrEmpty()) {
			var i = 0
			while (true) {
				if (form.isEmpty()) break
				if (i >= form.size) {
					break
				}
				val signin = form[i]?.signin
				if (signin != null) {
					val title = signin.title
					if (title != null) {
						binding.signInText.text = form[i]?.signin?.title
						// The logo is loaded only when the logo's isAllow is 1; otherwise the
						// layout's image stays.
						if (form[i]?.signin?.logo?.isAllow == 1) {
							AppUtils.loadImage(
								binding.logoImage, "${form[i]?.signin?.logo?.android}"
							)
						}
						// Email and mobile both allowed: the field starts as an email input, and
						// the country check below may narrow loginType.
						if (form[i]?.signin != null && form[i]?.signin?.emailLogin != null && form[i]?.signin?.mobileLogin != null && form[i]?.signin?.emailLogin?.isAllow != null && form[i]?.signin?.mobileLogin?.isAllow != null && "${form[i]?.signin?.emailLogin?.isAllow}" == "1" && "${form[i]?.signin?.mobileLogin?.isAllow}" == "1") {
							// Removing before adding keeps a single registration of this activity
							// as the watcher when applyForm runs more than once.
							binding.emailEditText.removeTextChangedListener(this)
							binding.emailEditText.addTextChangedListener(this)
							binding.emailEditText.visibility = View.VISIBLE
							binding.eyeVisibleIcon.visibility = View.VISIBLE
							binding.codePickerFrame.visibility = View.GONE
							binding.lineView.visibility = View.GONE
							binding.emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
							isMobileLogin = false
							binding.emailEditText.hint = form[i]?.signin?.emailLogin?.placeholder
							binding.passwordEditText.hint = form[i]?.signin?.emailLogin?.passwordPlaceholder
							AppUtils.loadImage(
								binding.eyeVisibleIcon,
								"${form[i]?.signin?.emailLogin?.visibleAndroid}"
							)
							AppUtils.loadImage(
								binding.eyeInvisibleIcon,
								"${form[i]?.signin?.emailLogin?.invisibleAndroid}"
							)
							AppUtils.loadImage(
								binding.editPencilIcon, "${form[i]?.signin?.emailLogin?.android}"
							)
							val countryData = AppUtils.getCountryData(this)
							// Global settings that enable both methods keep loginType "both".
							// Otherwise the country whose dial code equals phoneCode decides.
							if (countryData.globalSetting?.isAllow == null || countryData.globalSetting?.isAllow != 1 || countryData.globalSetting?.isMobileLogin != 1 || countryData.globalSetting?.isEmailLogin != 1) {
								if (countryData.country?.isNotEmpty() == true) {
									var j = 0
									while (true) {
										val country = countryData.country
										if (j >= country!!.size) {
											break
										}
										// Countries are checked in order. The first one with a
										// matching dial code gives "both" if it allows both
										// methods, "email" with the email_custom hint if it allows
										// only email, and "mobile" with a number keyboard and the
										// mobile_custom hint if it allows only mobile. A
										// non-matching entry resets to "both" and the scan
										// continues.
										if (country[j]?.isAllow == 1 && country[j]?.isMobileLogin == 1 && country[j]?.isEmailLogin == 1 && country[j]?.dialCode != null && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
											loginType = "both"
											break
										} else if (countryData.country?.get(j)?.isAllow == 1 && countryData.country?.get(
												j
											)?.isEmailLogin == 1 && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
											loginType = "email"
											binding.emailEditText.hint =
												form[i]?.signin?.emailLogin?.email_custom
											break
										} else if (countryData.country?.get(j)?.isAllow == 1 && countryData.country?.get(
												j
											)?.isMobileLogin == 1 && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
											loginType = "mobile"
											binding.emailEditText.hint =
												form[i]?.signin?.mobileLogin?.mobile_custom
											break
										} else {
											// When no country matches, the loop ends with
											// loginType "both" and a text keyboard from the last
											// non-matching entry.
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
											loginType = "both"
										}
										j++
									}
								}
							} else {
								binding.emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
								loginType = "both"
							}
						} else if (form[i]?.signin?.emailLogin != null && "${form[i]?.signin?.emailLogin?.isAllow}" == "1") {
							// Email-only form. The field stays an email input unless the first
							// country matching the dial code allows only mobile, in which case it
							// gets a number keyboard.
							binding.emailEditText.removeTextChangedListener(this)
							binding.emailEditText.addTextChangedListener(this)
							binding.editPencilIcon.visibility = View.VISIBLE
							binding.emailEditText.visibility = View.VISIBLE
							binding.eyeInvisibleIcon.visibility = View.VISIBLE
							binding.codePickerFrame.visibility = View.GONE
							binding.lineView.visibility = View.GONE
							binding.emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
							isMobileLogin = false
							binding.emailEditText.hint = form[i]?.signin?.emailLogin?.placeholder
							binding.passwordEditText.hint = form[i]?.signin?.emailLogin?.passwordPlaceholder
							AppUtils.loadImage(
								binding.eyeVisibleIcon,
								"${form[i]?.signin?.emailLogin?.visibleAndroid}"
							)
							AppUtils.loadImage(
								binding.eyeInvisibleIcon,
								"${form[i]?.signin?.emailLogin?.invisibleAndroid}"
							)
							AppUtils.loadImage(
								binding.editPencilIcon, "${form[i]?.signin?.emailLogin?.android}"
							)
							val countryData = AppUtils.getCountryData(this)
							// With email enabled globally, the country list is not consulted.
							if (countryData.globalSetting?.isAllow != null && countryData.globalSetting?.isAllow == 1 && countryData.globalSetting?.isEmailLogin == 1) {
								binding.emailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
							} else {
								var j = 0
								while (true) {
									val country = countryData.country
									if (j >= country!!.size) {
										break
									}

									// An email match stops the scan. A mobile match sets a
									// number keyboard and also stops the scan.
									if (country[j]?.isAllow == 1 && country[j]?.isEmailLogin == 1 && phoneCode == countryData.country?.get(
											j
										)?.dialCode
									) {
										binding.emailEditText.inputType =
											InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
										break
									} else if (countryData.country?.get(j)?.isAllow == 1 && countryData.country?.get(
											j
										)?.isMobileLogin == 1 && phoneCode == countryData.country?.get(
											j
										)?.dialCode
									) {
										binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
										break
									} else {
										binding.emailEditText.inputType =
											InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
									}
									j++
								}
							}
						} else {
							// Mobile-only form. It shows the dial-code picker, hides the password
							// card and sets isMobileLogin, so handleSubmit takes the mobile
							// branch.
							if (form[i]?.signin?.mobileLogin != null && "${form[i]?.signin?.mobileLogin?.isAllow}" == "1") {
								binding.emailEditText.removeTextChangedListener(this)
								binding.emailEditText.addTextChangedListener(this)
								binding.editPencilIcon.visibility = View.INVISIBLE
								binding.codePickerFrame.visibility = View.VISIBLE
								binding.lineView.visibility = View.VISIBLE
								binding.passwordCard.visibility = View.GONE
								isMobileLogin = true
								binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
								binding.emailEditText.hint = form[i]?.signin?.mobileLogin?.placeholder
								AppUtils.loadImage(
									binding.editPencilIcon, "${form[i]?.signin?.mobileLogin?.android}"
								)
								// Mobile enabled globally keeps the number keyboard without
								// checking countries.
								val countryData = AppUtils.getCountryData(this)
								if (countryData.globalSetting?.isAllow == 1 && countryData.globalSetting?.isMobileLogin == 1) {
									binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
								} else {
									var j = 0
									while (true) {
										val country = countryData.country
										if (j >= country!!.size) {
											break
										}

										// A mobile match stops the scan. A country allowing only
										// email switches the keyboard to text but, unlike the
										// mobile match, does not stop the scan, so a later entry
										// can still change it.
										if (country[j]?.isAllow == 1 && country[j]?.isMobileLogin == 1 && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType = InputType.TYPE_CLASS_NUMBER
											break
										} else if (countryData.country?.get(j)?.isAllow == 1 && countryData.country?.get(
												j
											)?.isEmailLogin == 1 && phoneCode == countryData.country?.get(
												j
											)?.dialCode
										) {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
										} else {
											binding.emailEditText.inputType =
												InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
										}
										j++
									}
								}
							}
						}
						// Social buttons are always read from the first form entry, whatever entry
						// i is.
						if (form[0]?.signin?.socialLogin != null && form[0]?.signin?.socialLogin?.social != null && form[0]?.signin?.socialLogin?.isAllow == 1) {
							binding.socialTitle.visibility = View.VISIBLE
							binding.socialLinear.visibility = View.VISIBLE
							val mySocials = form[0]?.signin?.socialLogin?.social
							// Each entry named exactly "Google", "Facebook" or "Apple" shows its
							// icon with the configured image when allowed and hides it otherwise.
							// Other names are ignored.
							for (socialIndex in mySocials!!.indices) {
								if ("${mySocials[socialIndex]?.name}" == "Google") {
									if (form[0]?.signin?.socialLogin?.social?.get(socialIndex)?.isAllow == 1) {
										AppUtils.loadImage(
											binding.googleIcon,
											"${mySocials[socialIndex]?.android}"
										)
										binding.googleIcon.visibility = View.VISIBLE
									} else {
										binding.googleIcon.visibility = View.GONE
									}
								}
								if ("${mySocials[socialIndex]?.name}" == "Facebook") {
									if (form[0]?.signin?.socialLogin?.social?.get(socialIndex)?.isAllow == 1) {
										// The Facebook icon is reached through imageView, which
										// onCreate sets, so the safe calls skip it while it is
										// null.
										imageView?.let {
											AppUtils.loadImage(
												it,
												"${mySocials[socialIndex]?.android}"
											)
										}
										imageView?.visibility = View.VISIBLE
									} else {
										imageView?.visibility = View.GONE
									}
								}
								if ("${mySocials[socialIndex]?.name}" == "Apple") {
									if (form[0]?.signin?.socialLogin?.social?.get(socialIndex)?.isAllow == 1) {
										AppUtils.loadImage(
											binding.appleIcon,
											"${mySocials[socialIndex]?.android}"
										)
										binding.appleIcon.visibility = View.VISIBLE
									} else {
										binding.appleIcon.visibility = View.GONE
									}
								}
							}
						}
						// The terms and privacy links appear twice: the checkbox texts (the Cb
						// views) here and the plain texts further down. Each is shown only when
						// allowed, and the joining "and" text appears only when both are allowed.
						if (form[i]?.about?.termOfUse?.isAllow == 1) {
							termOfUseName = "${form[i]?.about?.termOfUse?.name}"
							binding.termsOfUseCb.visibility = View.VISIBLE
						} else {
							binding.termsOfUseCb.visibility = View.INVISIBLE
						}
						if (form[i]?.about?.privacyPolicy?.isAllow == 1) {
							privacyPolicy = "${form[i]?.about?.privacyPolicy?.name}"
							binding.privacyPolicyCbText.visibility = View.VISIBLE
						} else {
							binding.privacyPolicyCbText.visibility = View.INVISIBLE
						}
						if (form[i]?.about?.termOfUse?.isAllow == 1 && form[i]?.about?.privacyPolicy?.isAllow == 1) {
							binding.andTheCbText.visibility = View.VISIBLE
						} else {
							binding.andTheCbText.visibility = View.GONE
						}
						// The updates text is kept in dateOfBirth for SocialDialog and rendered
						// here as HTML with clickable links.
						if (form[i]?.signup?.smsEmailUpdates?.isAllow == 1) {
							dateOfBirth = "${form[i]?.signup?.smsEmailUpdates?.text}".trim()
							binding.receiveUpdatesSignUpText.visibility = View.VISIBLE
							binding.receiveUpdatesSignUpText.movementMethod =
								LinkMovementMethod.getInstance()
							// Flag 0 is FROM_HTML_MODE_LEGACY.
							binding.receiveUpdatesSignUpText.text =
								HtmlCompat.fromHtml(
									"${form[i]?.signup?.smsEmailUpdates?.text}", 0
								)
						} else {
							binding.receiveUpdatesSignUpText.visibility = View.INVISIBLE
						}
						// termConditon only controls the combined terms-and-privacy block.
						if (form[i]?.signin?.termConditon?.isAllow == 1) {
							binding.termsOfUseAndPrivacyPolicy.visibility = View.VISIBLE
						} else {
							binding.termsOfUseAndPrivacyPolicy.visibility = View.INVISIBLE
						}
						if (form[i]?.about?.termOfUse?.isAllow == 1) {
							termOfUseName = "${form[i]?.about?.termOfUse?.name}"
							binding.termsOfUse.visibility = View.VISIBLE
						} else {
							binding.termsOfUse.visibility = View.INVISIBLE
						}
						if (form[i]?.about?.privacyPolicy?.isAllow == 1) {
							privacyPolicy = "${form[i]?.about?.privacyPolicy?.name}"
							binding.privacyPolicyText.visibility = View.VISIBLE
						} else {
							binding.privacyPolicyText.visibility = View.INVISIBLE
						}
					}
				}
				// Runs for every entry, even one without a signin section. The "and" text is shown
				// only when both the terms and the privacy policy are allowed.
				if (form[i]?.about?.termOfUse?.isAllow != 1 || form[i]?.about?.privacyPolicy?.isAllow != 1) {
					binding.andTheText.visibility = View.GONE
				} else {
					binding.andTheText.visibility = View.VISIBLE
				}
				i++
			}
		}
	}

    fun loadAppController() {
        try {
            // The try only covers launching the coroutine; exceptions thrown inside it are not
            // caught by this block.
            appControllerJob = CoroutineScope(Dispatchers.IO).launch {
                val responseVal = AppUtils.fetchAppController(this@LoginActivity)
                // The fetch runs on the IO dispatcher, and its result is handed to
                // applyForm on the main thread.
                withContext(Dispatchers.Main) {
                    applyForm(responseVal)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupCheckboxListener() {
        // A box already checked when the screen starts sets all four flags to 1. An unchecked
        // start leaves them at their default of 0.
        if (binding.receiveUpdatesCheckBox.isChecked) {
            checkEmail = 1
            checkPush = 1
            checkSms = 1
            checkWhatsapp = 1
        }
        // Each toggle then sets all four flags together, to 1 or to 0, through checkEmail and the
        // three setters.
        binding.receiveUpdatesCheckBox.setOnCheckedChangeListener { _, isChecked ->
            // Update the checked state when the checkbox value changes
            if (isChecked) {
                checkEmail = 1
                setLoginStep(1)
                setSignInMode(1)
                setWhatsappFlag(1)
            } else {
                checkEmail = 0
                setLoginStep(0)
                setSignInMode(0)
                setWhatsappFlag(0)
            }
        }
    }

    private fun showEmailVerifiedDialog() {
        val emailVerifyDialog = EmailVerifySuccessDialog(this)
        emailVerifyDialog.show(
            this,
            object : EmailVerifySuccessDialog.ConfirmListener {
                override fun onConfirm(dialog: AlertDialog) {
                    dialog.dismiss()
                    // Confirming runs handleSubmit again, so the form carries on from whatever
                    // step its button label shows.
                    handleSubmit()
                }
            }
        )

    }

    /**
     * Used by the pencil icon. It makes the email field editable again and clears the password.
     * The password watcher locks the email field while a password is present, so clearing it also
     * lets that watcher unlock the field.
     */
    private fun resetSearchField() {
        binding.emailEditText.isFocusable = true
        binding.emailEditText.isFocusableInTouchMode = true
        binding.emailEditText.isClickable = true
        binding.passwordEditText.text?.clear()
        binding.emailEditText.requestFocus()
    }

    fun setWhatsappFlag(checkWhatsapp: Int){
        this.checkWhatsapp=checkWhatsapp
    }

    /**
     * Opens the forgot-password dialog filled with the trimmed entry. The value submitted there is
     * passed to requestOtp as the email to reset.
     */
    private fun submitForgotPassword() {
        val dialog = ForgotPasswordDialog(this)
        val email = binding.emailEditText.text.toString().trim()

        dialog.show(
            this,
            email,
            object : ForgotPasswordDialog.SubmitListener {
                override fun onSubmit(code: String, dialog: AlertDialog) {
                    requestOtp(code,dialog)
                }

            }
        )
    }

//region Social Login Api
fun socialLogin(
    provider: String,
    firstName: String,
    lastName: String,
    socialEmail: String,
    socialId: String,
    phone: String,
    dob: String,
    gender: String,
    updatesFlag: Int,
    state: String
) {
    // Posts a social login with device, social-profile and location payloads. Success saves the
    // provider, sets login_status and authMode "social", then continues to checkUserPackage with
    // the raw reply. Failure shows the invalid-credentials message.
    binding.rootProgressBarLogIn.visibility = View.VISIBLE

    // Separate builder instances are created for each payload; each call builds one JSON payload.
    val deviceOtherDetail = AnalyticsPayloadBuilder(this).buildOsPayload()

    val devicedetail = AnalyticsPayloadBuilder(this).buildDevicePayload()
    val socialValue = AnalyticsPayloadBuilder(this).buildSocialPayload(
        socialId,
        firstName,
        lastName,
        socialEmail,
        phone,
        gender,
        dob
    )

    val location = AnalyticsPayloadBuilder(this).buildLocationPayload()


    // updatesFlag 0 clears all four consent flags, and any other value sets all of them to 1,
    // overwriting what the checkbox chose.
    if (updatesFlag == 0) {
        checkEmail = 0
        checkPush = 0
        checkSms = 0
        checkWhatsapp = 0
    }
    else {
        checkEmail = 1
        checkPush = 1
        checkSms = 1
        checkWhatsapp = 1
    }

    // The URL is read from preferences under "social_login", the same key that registerSocialUser
    // uses.
    val loginAPI = PreferenceData.getPreference(this, "social_login")


    val headers = HashMap<String, String>()
    val formData = HashMap<String, String>()
    formData["dd"] = devicedetail
    formData["dod"] = deviceOtherDetail
    formData["social"] = socialValue
    formData["location"] = location
    // phone is always sent empty here; the phone argument only goes into the social payload.
    formData["phone"] = ""
    formData["type"] = "social"
    formData["device"] = "android"
    formData["provider"]= provider
    formData["dob"]= dob
    formData["gender"]= gender
    formData["state"]= state

    formData["check_sms"] = checkSms.toString()
    formData["check_email"] = checkEmail.toString()
    formData["check_push"] = checkPush.toString()
    formData["check_whatsapp"] = checkWhatsapp.toString()

    // The whole form, social profile included, is traced before sending.
    Tracer.trace("Social Login:::::", "::Error:::: $formData")

    ApiRequest(
        this@LoginActivity,
        object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                UserSessionStore(this@LoginActivity).setSocialLoginProviderName(provider)
                // A new SharedPreference instance is used here, while handleLoginResponse writes
                // login_status through ApplicationController.sharedPreference.
                SharedPreference().setBoolean(this@LoginActivity, "login_status", true)
                authMode = "social"

                val userData = Json.parseAppLevel(response?.trim { it <= ' ' }, UserData::class.java)
                // The !! throws when the reply does not parse. Only the id is used; the raw reply
                // string goes along so handleLoginResponse can save it.
                checkUserPackage(userData!!.id, response.toString())
            }

            // Any failure shows invalidCredentials from the first message, whatever the server
            // said.
            override fun onError(errorResponse: String?) {
                Tracer.trace("Login Api Response:::::", "::Error:::: $errorResponse")
                binding.rootProgressBarLogIn.visibility = View.GONE
                CustomToast().show(
                    this@LoginActivity,responseMessage.messages[0].invalidCredentials

                )
            }

            override fun tokenExpired() {
                // Repeat the social login once the session is renewed
                val requestHelper = SessionRequestHelper(
                    this@LoginActivity,
                    SignupSubmitSessionCallback(
                        this@LoginActivity,
                        provider,
                        firstName,
                        lastName,
                        socialEmail,
                        socialId,
                        phone,
                        dob,
                        gender,
                        updatesFlag,
                        state)

                )
                requestHelper.createSession()
            }
        }).sendPostRequest(loginAPI, "social_login", formData, headers)
}

//endregion


    //region Login/SignUp Api  Call

    private fun loginOrSignup(email: String, mobileNo: String, type: String,dob: String,gender: String,state: String) {
        // Posts an email login or sign-up. The mobileNo argument is sent as the password. type
        // "login" selects login_api for both the URL preference and the request tag, and any other
        // type selects signup_api. LoginResponseCallback receives the type with the reply.
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        val deviceOtherDetail = AnalyticsPayloadBuilder(this).buildOsPayload()
        val devicedetail = AnalyticsPayloadBuilder(this).buildDevicePayload()
        val location = AnalyticsPayloadBuilder(this).buildLocationPayload()

        val headers = HashMap<String, String>()
        val formData = HashMap<String, String>()

        // Device, OS and location payloads are built fresh for each request.
        formData["devicedetail"] = devicedetail
        formData["device_other_detail"] = deviceOtherDetail
        formData["location"] = location
        formData["email"] = email
        formData["password"] = mobileNo
        formData["dob"]=dob
        formData["gender"]= gender
        formData["state"]= state
        formData["check_sms"] = checkSms.toString()
        formData["check_email"] = checkEmail.toString()
        formData["check_push"] = checkPush.toString()
        formData["check_whatsapp"] = checkWhatsapp.toString()

        val url: String?
        val tag: String

        if (type == "login") {
            tag = "login_api"
            url = PreferenceData.getPreference(this, "login_api")
        } else {
            tag = "signup_api"
            url = PreferenceData.getPreference(this, "signup_api")
        }

        // Subtracting the key gives a copy of the form without the password, so the trace does not
        // contain it.
        Tracer.trace("LoginActivitySignup Request:::::", "Error:::: ${formData - "password"}")

        val listener = LoginResponseCallback(type,this)
        ApiRequest(this@LoginActivity,listener).sendPostRequest(url, tag, formData, headers)
    }




    //endregion

    private fun openBirthDatePicker() {
        // Hides the keyboard first so it does not cover the dialog. The chosen date is written to
        // the date-of-birth field by onBirthDateSet.
        com.ferfalk.simplesearchview.utils.KeyboardUtils.hideKeyboard(binding.passwordEditText)
        BirthDateDialog.show(this) { day, month, year ->
            onBirthDateSet(this, day, month, year)
        }
    }

    private fun populateCountryOrState(countryResponse: CountryJsonResponse?, stateName: String?) {
        // For India, the state field gets the given name, with the long Delhi name shortened to
        // "Delhi", and every state name is appended to indianCountries. For any other country,
        // countryList is rebuilt from the country names and the state field only gets a hint.
        if (countryIso == "IN") {
            if (stateName.equals("National Capital Territory of Delhi")) {
                binding.stateName.setText("Delhi")
            } else {
                binding.stateName.setText(stateName)
            }

            // The !! on indices throws when the response or its state list is null.
            for (index in countryResponse?.state?.indices!!) {
                val stateItem = countryResponse!!.state!![index]
                indianCountries.add(stateItem?.name.toString())
            }
        } else {
            binding.stateName.hint = "Please select country"

            // A new list replaces the old one, so country names do not pile up across calls.
            countryList = arrayListOf<String>()

            for (index in countryResponse?.country?.indices!!) {
                val countryItem = countryResponse!!.country!![index]
                countryList.add(countryItem?.name.toString())
            }
        }
    }

    fun setClickAction(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(
            DebouncedClickListener(
                listener = ViewClickListenerWrapper(onClick)
            )
        )
    }

    /**
     * Returns otpCode, which onCreate fills from the "currency" extra.
     */
    fun getPhoneNumber(): String {
        return otpCode
    }

    /**
     * Posts the new password with uid taken from address, the forgot_pass reply saved by
     * setAddress, and with the device id. Success closes the dialog and shows
     * PasswordCreatedDialog. Failure shows the raw error text.
     */
    fun resetPassword(newPassword: String, dialog: AlertDialog) {
        loader.show(this)
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val headers = HashMap<String, String>()
        val formData = HashMap<String, String>()
        formData["newpassword"] = newPassword
        // address must already hold the reply of requestOtp; otherwise the empty default is sent
        // as uid.
        formData["uid"] = address
        formData["device_unique_id"] = androidId
        val resetPassAPI = PreferenceData.getPreference(this, "reset_password")
        ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                loader.dismiss(this@LoginActivity)
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::success")
                dialog.dismiss()
                showPasswordCreatedDialog()

            }

            override fun onError(errorResponse: String?) {
                loader.dismiss(this@LoginActivity)
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::Failed")
                // "" + errorResponse shows the text "null" when the error body is null.
                CustomToast().show(this@LoginActivity, "" + errorResponse)
            }

            override fun tokenExpired() {
                val requestHelper = SessionRequestHelper(
                    this@LoginActivity,
                    DialogCloseSessionPresenter(this@LoginActivity, newPassword, dialog)
                )
                requestHelper.createSession()
            }

        }).sendPostRequest(resetPassAPI, "reset_password", formData, headers)
    }
    //region Get Country Codes Api Call
    fun fetchMobileCountryCodes(countryCode: String) {
        // Fetches the country and state JSON and fills the picker lists. countryCode is passed on
        // as the state name to display.
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        val headers = HashMap<String, String>()
        val listener: NetworkResponseListener = object : NetworkResponseListener {
            override fun onSuccess(response: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
                // The reply is trimmed before parsing into CountryJsonResponse.
                val value = Json.parseAppLevel(response?.trim { it <= ' ' }, CountryJsonResponse::class.java)
                populateCountryOrState(value, countryCode)
            }
            override fun onError(errorResponse: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
                Tracer.trace("Subscription package List Error::::::", errorResponse)
            }

            override fun tokenExpired() {
                val requestHelper = SessionRequestHelper(
                    this@LoginActivity,
                    SignupSessionProceedCallback(
                        this@LoginActivity,
                        countryCode
                    )
                )
                requestHelper.createSession()
            }
        }
        // Unlike most requests in this class, the URL here is a constant from ApiRequestHelper,
        // not a preference value.
        val url = ApiRequestHelper.MOBILE_COUNTRY_CODE_JSON_URL
        val request = ApiRequest(this@LoginActivity, listener)
        request.sendGetRequest(url, "MOBILE_COUNTRY_CODE_JSON_URL", headers)
    }
    //endregion

    fun setCountryCodeValue(code: String?) {
        // Holds the "mode" extra; it is forwarded as "mode" to OtpActivity and into
        // SubscriptionDataModel.
        this.countryCodeValue = code
    }

    /**
     * Fetches the country on the IO dispatcher and hands the result to CountryUpdateCoroutine on
     * the main thread. Its Job is not stored, so onDestroy does not cancel it.
     */
    fun loadCountryName() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = AppUtils.fetchCountry(this@LoginActivity)
            withContext(Dispatchers.Main) {
                CountryUpdateCoroutine(
                    result,
                    this@LoginActivity
                )
            }
        }
    }

    fun setSelectedCountry(selectedCountry: String) {
        // Holds the "interval" extra; it is forwarded as "interval" to OtpActivity and into
        // SubscriptionDataModel.
        this.selectedCountry = selectedCountry
    }

    fun setPhoneNumber(phoneNumberVal: String) { otpCode = phoneNumberVal }

    //======================================Gender : Starts ==============================================

    private fun setGender(radioButton: RadioButton) {


    }

    fun onRadioChecked(v: View?) {

    }


    private fun onFacebookLogin() {

    }

    private fun statusResponse(graphResponse: String?) {

    }

    /**
     * image_url carries the raw registration reply that registerSocialUser passes third; email and
     * authToken are not read.
     */
    private fun loginApiProcessing(email: String?, authToken: String?, image_url: String?) {
        // The registration reply is the signed-in user; it goes on like a social login.
        authMode = "social"
        SharedPreference().setBoolean(this, "login_status", true)
        // The !! throws when the reply does not parse into UserData. Only its id is used, to check
        // packages.
        val userData = Json.parseAppLevel(image_url?.trim { it <= ' ' }, UserData::class.java)
        checkUserPackage(userData!!.id, image_url.toString())
    }

    /**
     * Saves the user and logs analytics, then always continues to handleSubscriptionStatus. A null
     * response throws at the first !!.
     */
    private fun handleLoginResponse(response: String?) {
        Tracer.trace("LoginActivity Login Api Response:::::", "::success")

        // Autoplay is switched on for every successful login or sign-up.
        ApplicationController.sharedPreference
            ?.setBoolean(this, "is_autoplay_on", true)
        // "login" and "social" replies are saved with saveUserData and tracked as _user.login. Any
        // other authMode, "signup" or the "" of the mobile path, is saved with saveUserInfo and
        // tracked as _user.signup.
        if (authMode == "login" || authMode == "social") {
            val userInfo = UserSessionStore(this)
            userInfo.saveUserData(response!!)
            AppsFlyerTracker.trackPageEventAsync(
                this,
                "_user.login",
                LoginActivity::class.java.simpleName
            )
            // Load time is the current time minus AnalyticsTracker's start time. For example, 5400
            // minus 2100 gives 3300, in the tracker's own units.
            lastRequestTime =
                AnalyticsTracker.getCurrentTime() - AnalyticsTracker.getStartTime()

            Json.parseAppLevel(response.trim { it <= ' ' }, UserData::class.java)

            if (authMode == "social") {
                try {
                    AnalyticsTracker.setUserId(this, UserSessionStore(this).userId)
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

                // The event key stored here is sent to MixPanelTracker later by
                // handleSubscriptionStatus.
                deviceToken = AnalyticsKeys.eventSignin
            } else {
                try {
                    AnalyticsTracker.setUserId(this, UserSessionStore(this).userId)
                    UserSessionStore(this).setSocialLoginProviderName("")
                    AnalyticsTracker.logEvent(
                        "Signin",
                        "Signin-type",
                        "Email",
                        "loadtimes",
                        lastRequestTime?.toDouble()
                    )
                    deviceToken = AnalyticsKeys.eventSignin
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {

            val userInfo = UserSessionStore(this)
            // Sign-up replies are stored with saveUserInfo rather than saveUserData.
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
                    AnalyticsTracker.setUserId(this, UserSessionStore(this).userId)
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
                deviceToken = AnalyticsKeys.eventSignup
            } else {
                try {
                    AnalyticsTracker.setUserId(this, UserSessionStore(this).userId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // An email sign-up clears any provider name left over from an earlier social
                // login.
                UserSessionStore(this).setSocialLoginProviderName("")
                AnalyticsTracker.logEvent(
                    "Signup",
                    "Signup-type",
                    "Email",
                    "loadtimes",
                    lastRequestTime?.toDouble()
                )
                deviceToken = AnalyticsKeys.eventSignup
            }
        }

        // login_status is set only after the user data has been saved above.
        ApplicationController.sharedPreference
            ?.setBoolean(this, "login_status", true)

        val userData = Json.parseAppLevel(
            response!!.trim { it <= ' ' },
            UserData::class.java
        )
        // The parsed user id selects the subscription check that decides the next screen.
        handleSubscriptionStatus(userData.id)
    }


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
            loader.show(this)
            val headers: MutableMap<String, String> = HashMap()
            val params: MutableMap<String, String> = HashMap()
            // Callers pass either an email or a number here; the server receives it under "email".
            params["email"] = email
            params["type"] = "otp"
            // payload carries the otpExpiryTime message text. An empty message list throws inside
            // the try, where the exception is caught and printed.
            params["payload"] = responseMessage.messages[0].otpExpiryTime

            val url = PreferenceData.getPreference(this, "forgot_pass")

            val apiRequest = ApiRequest(
                this,
                object : NetworkResponseListener {
                    override fun onSuccess(response: String?) {
                        loader.dismiss(this@LoginActivity)
                        // Success closes the OTP channel or forgot-password dialog before the
                        // verification dialog opens.
                        signIn.dismiss()
                        // The reply body is stored as address, which resetPassword later sends as
                        // uid and the verification dialog passes as the user id.
                        setAddress(this@LoginActivity, response.toString())
                        startOtpVerification(this@LoginActivity, email, response.toString(), false)
                    }

                    override fun onError(response: String?) {
                        loader.dismiss(this@LoginActivity)
                        // Shows the incorrect-OTP message only if a non-empty one exists;
                        // otherwise the failure shows nothing.
                        responseMessage
                            .messages
                            ?.takeIf { it.size > 0 }
                            ?.get(0)
                            ?.messageIncorrectOtp
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { CustomToast().show(this@LoginActivity, it) }
                    }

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

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        // Every result is forwarded to the Facebook callbackManager first; it only reacts to
        // results of its own login.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google request code goes on to the Firebase credential sign-in in process.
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
            // The !! requires firebaseAuth, which onCreate sets. The listener is tied to this
            // activity, so it is removed when the activity stops.
            firebaseAuth!!.signInWithCredential(credential)
                .addOnCompleteListener(this) { taskResult ->
                    if (taskResult.isSuccessful) {

                        // The Firebase user is taken from the completed result; the !! assumes a
                        // user is present once the task has succeeded.
                        var name = taskResult.result.user!!.displayName
                        var email = taskResult.result.user!!.email
                        // The Firebase uid is sent as the registration token and also goes into
                        // facebookAuthToken.
                        var authToken = taskResult.result.user!!.uid
                        facebookAuthToken = taskResult.result.user!!.uid
                        facebookEmail = email

                        AnalyticsTracker.trackGoogleLogin()
                        // Registers with the Firebase uid as the token and with empty gender and
                        // phone, so the server sees the same account on every Google sign-in.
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

    override fun onBackPressed() {
        super.onBackPressed()
        CountryCodeActivity.countryPicked = false
    }

    private fun startGoogleSignIn() {
        // Signing out first clears the cached Google account, so the account chooser appears each
        // time instead of the last account being reused.
        googleSignInClient!!.signOut()
        startActivityForResult(
            googleSignInClient!!.getSignInIntent(),
            googleSignInRequestCode
        )
    }

    /**
     * Posts a social registration to the URL stored under "social_login", with request tag "signup".
     * On success the raw response becomes the third argument of loginApiProcessing.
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

        // The keys follow the server's registration form: sex carries gender and token carries the
        // provider id.
        params["full_name"] = userName
        params["email"] = email
        params["sex"] = gender
        params["token"] = authToken
        params["mobile_no"] = phoneNumber
        params["login_type"] = loginType //by_facebook //by_google //by_apple

        var url = PreferenceData.getPreference(activity, "social_login")
        // loader must already be initialised; onCreate does this before any social button can be
        // used.
        loader!!.show(activity)

        var apiRequest =
            ApiRequest(activity, object : NetworkResponseListener {
                override fun onError(response: String) {
                    loader!!.dismiss(activity)
                    // On any error, the token-expire message is shown when it is present, whatever
                    // caused the failure.
                    if (!responseMessage!!.messages[0].messageTokenExpire.isNullOrEmpty()) {
                        CustomToast().show(
                            activity,
                            responseMessage!!.messages[0].messageTokenExpire
                        )
                    }
                }

                override fun onSuccess(response: String) {
                    loader!!.dismiss(activity)
                    // loader is dismissed before loginApiProcessing starts the package check.
                    loginApiProcessing(email, authToken, response)
                }

                // SignupRegistrationSessionCallback receives the email, user name and gender, but
                // not the token, phone or login type.
                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@LoginActivity,
                        SignupRegistrationSessionCallback(this@LoginActivity, email, userName, gender)
                    ).createSession()
                }
            })
        // Starts the timer whose elapsed value handleLoginResponse logs as the load time.
        AnalyticsTracker.startTimer()
        apiRequest.sendPostRequest(url, "signup", params, headers)
    }

    /**
     * The activity argument is not used; only the reply text is kept, and null becomes the text
     * "null".
     */
    fun setAddress(activity: Activity, response: String?) {
        address = response.toString()
    }

    override fun onClick(view: View?) {

        // Ids not listed do nothing. Google and Apple taps are logged before their sign-in starts.
        when (view?.id) {

            R.id.google -> {
                logSignInEvent("Google")
                startGoogleSignIn()
            }

            R.id.apple -> {
                logSignInEvent("Apple")
                AppleLoginUtils(this).showLogin(object : OnDetailsSubmitListener {
                    override fun onDetailsSubmit(
                        email: String,
                        firstName: String,
                        userDetail: String,
                        platform: String
                    ) {
                        // Arguments are passed in the order received: userDetail as the email,
                        // email as the user name, firstName as the gender and platform as the
                        // token. Registration runs only when userDetail is non-empty.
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

            // Tapping the invisible-eye icon calls hidePassword, which sets
            // HideReturnsTransformationMethod, so the password becomes readable and the
            // visible-eye icon appears.
            R.id.eye_invisible -> {
                hidePassword()
            }

            // Tapping the visible-eye icon calls showPassword, which masks the text again.
            R.id.eye_visible -> {
                showPassword()
            }

            R.id.forgotPasswardTv -> {

                // Forgot password first checks the OTP count for the typed email; checkOtpLimits
                // opens the dialog only while the limits are not exceeded.
                requestOtpCount("email")
            }

            R.id.stateName -> {
                showCountryPicker()
            }

            // The pencil icon lets the user change the identifier after a lookup.
            R.id.edit_pencil_image -> {
                resetSearchField()
            }

            R.id.termsOfUse, R.id.termsOfUseCb -> {
                openTermsOfUse()
            }

            R.id.privacyPolicy, R.id.privacyPolicyCb -> {
                openPrivacyPolicy()
            }

            // The calendar icon and the date-of-birth card both open the same picker.
            R.id.calender_logIn, R.id.logInDob -> {
                openBirthDatePicker()
            }


        }
    }

    /**
     * Builds a non-cancellable OTP channel dialog. key only sets the hint. All labels come from the first
     * loaded message, so an empty list throws.
     */
    fun requestOtpChannel(key: String) {
        // The inflated layout supplies the header, input, cancel, next and channel views used
        // below.
        var dialogOtp: AlertDialog.Builder = AlertDialog.Builder(this)
        var inflater = this.layoutInflater
        var dialogView: View = inflater.inflate(R.layout.open_change_dialog, null)

        dialogOtp.setView(dialogView)
        var signIn: AlertDialog = dialogOtp.create()
        // Not cancellable, so only the cancel text or the cancel image closes it.
        signIn.setCancelable(false)

        var Otp: MediumTextView = dialogView.findViewById<MediumTextView>(R.id.header)
        // The first message's texts are read without a size check and throw when no messages are
        // loaded.
        Otp.text = responseMessage!!.messages[0].messageEnterToReset

        var edit: AppCompatEditText =
            dialogView.findViewById<AppCompatEditText>(R.id.passwordDialog)
        // The key only sets the hint text; it is not sent anywhere.
        edit.hint = key
        edit.setHintTextColor(getColor(R.color.otp_color))

        var cancel: MediumTextView =
            dialogView.findViewById<MediumTextView>(R.id.cancel)
        cancel.text = responseMessage!!.messages[0].messageCancel
        cancel.setOnClickListener {
            signIn.dismiss()
        }

        var next: MediumTextView = dialogView.findViewById<MediumTextView>(R.id.done)
        next.text = responseMessage!!.messages[0].messageNext

        var mail: MediumTextView =
            dialogView.findViewById<MediumTextView>(R.id.otpViaMail)
        mail.text = responseMessage!!.messages[0].messageViaEmail

        var sms: MediumTextView = dialogView.findViewById<MediumTextView>(R.id.otpViaSms)
        sms.text = responseMessage!!.messages[0].messageViaSms

        // The mail and SMS buttons and the field's editor action all send the typed text to
        // requestOtp.
        val sendTypedText = {
            pendingEmail = edit.text.toString().trim { it <= ' ' }
            requestOtp(pendingEmail!!, signIn)
            KeyboardUtilsESS.hide(this)
        }
        mail.setOnClickListener { sendTypedText() }

        // SMS starts disabled; the text watcher below enables at most one channel at a time.
        sms.isEnabled = false
        sms.setOnClickListener { sendTypedText() }

        // The cancel image also hides the keyboard, unlike the cancel text.
        var cancelSam = dialogView.findViewById<ImageView>(R.id.cancel_image)
        cancelSam.setOnClickListener {
            signIn.dismiss()
            KeyboardUtilsESS.hide(this)
        }

        // The editor action sends whenever the field is not empty, whichever channel is enabled.
        // Returning true consumes the action, so the keyboard's default handling does not run.
        edit.setOnEditorActionListener { v, actionId, event ->
            if (!edit.text.toString().isNullOrEmpty()) {
                sendTypedText()
            } else {
                CustomToast().show(this, "Please enter email id")
            }

            true
        }

        // Each change first disables both channels. Then a valid email enables mail, a single
        // character is saved in temp, two to nine characters keep both disabled, ten to fifteen
        // enable SMS when Patterns.PHONE matches and mail otherwise, and sixteen or more enable
        // mail. For example, a ten-digit number enables SMS.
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

        // Shown only after every listener is attached, so no early input is missed.
        signIn.show()
    }

    /**
     * Binds the layout, reads the launch extras, sets up the sign-in clients and wires the
     * listeners. The form and country data load asynchronously at the end.
     */
    override fun onCreate(
        savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating a session comes first, so later requests start with a session.
        var sessionRequestHelper = SessionRequestHelper(this@LoginActivity, SignupHideProgressCallback(this@LoginActivity))
        sessionRequestHelper.createSession()
        AppUtils.setActivity(this)

        // setDefaultNightMode applies to the whole app, not just this screen; MODE_NIGHT_NO forces
        // the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // binding must be set here before any view access below.
        binding = DataBindingUtil.setContentView(this, R.layout.log_in_layout)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val subEvent = MixPanelSubscriptionModel(drm = "Login Activity")
        MixPanelTracker
            .trackSubscription(this, AnalyticsKeys.eventPageViewed, subEvent)


        setupTextSelection()

        // The login button is wired before loader and responseMessage are set further down. That
        // order is safe because clicks are delivered only after onCreate returns.
        setClickAction(binding.loginButton) {
            try {
                AnalyticsTracker.startTimer()
                handleSubmit()


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The value computed here is close to zero; handleLoginResponse recomputes it after the
        // request.
        AnalyticsTracker.startTimer()
        lastRequestTime = AnalyticsTracker.getCurrentTime() - AnalyticsTracker.getStartTime()
        fromScreen = intent.getStringExtra("from")
        // "" + getStringExtra turns a missing extra into the text "null" rather than null.
        actualAmount = "" + intent.getStringExtra("price")
        itemId = intent.getIntExtra("id", 0)
        // "mode", "interval" and "currency" are kept for the plan the user came for and handed on
        // with it.
        setCountryCodeValue("" + intent.getStringExtra("mode"))
        setSelectedCountry("" + intent.getStringExtra("interval"))
        setPhoneNumber("" + intent.getStringExtra("currency"))
        period = "" + intent.getStringExtra("period")


        // Only the subscription source reads the discounted amount and coupon, and shows the step
        // progress bar.
        if (!fromScreen.isNullOrEmpty() && fromScreen.equals("subscription")) {
            actualAmount2 = "" + intent.getStringExtra("actual_amount")
            couponCode = "" + intent.getStringExtra("couponCode")
            // A missing couponCode arrives as the text "null" through the concatenation above and
            // is reset to empty.
            if (!couponCode.isEmpty() && couponCode == "null") {
                couponCode = ""
            }
            // The progress bar is placed at step two of the four labels in stepLabels.
            binding.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO)
            binding.stateProgressBar.setStateDescriptionData(stepLabels)
            binding.boldTextView3.text = resources.getString(R.string.subscription)
            binding.boldTextView3.visibility = View.VISIBLE
            binding.stateProgressBar.visibility = View.VISIBLE
        }

        // loader and responseMessage must exist before the first press, dialog or network reply
        // uses them.
        loader = ProgressDialogHelper(this)
        responseMessage = AppUtils.loadMessages(this)
        // Replaced with a new empty list, so states come only from later populateCountryOrState
        // calls.
        indianCountries = ArrayList()

        setupCheckboxListener()

        FirebaseApp.getInstance()
        // The id token requested with the web client id is what process exchanges for a Firebase
        // credential.
        googleSignInClient =
            GoogleSignIn.getClient(
                this,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .build()
            )
        firebaseAuth = FirebaseAuth.getInstance()
        // The Facebook icon is looked up directly rather than through binding.
        imageView = findViewById<ImageView>(R.id.facebook)

        // Runs before initFacebookLogin obtains the LoginManager.
        FacebookSdk.sdkInitialize(this)

        callbackManager = CallbackManager.Factory.create()

        // initFacebookLogin replaces the callbackManager created just above with its own.
        initFacebookLogin()

        imageView!!.setOnClickListener {
            onFacebookLoginClick(this, it)
        }

        listOf("public_profile", "email", "user_birthday", "user_friends")
        window.navigationBarColor = resources.getColor(R.color.black)
        // Back through the button clears countryPicked before closing, just as onBackPressed does.
        binding.backLogInButton.setOnClickListener {
            onBackClick(this, it)
        }
        // Losing focus on the email field triggers the email lookup in onFocusChange.
        binding.emailEditText.setOnFocusChangeListener(this)

        // Both loads run on the IO dispatcher and update the views from the main thread when they
        // finish.
        loadCountryName()
        loadAppController()

        binding.genderRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onGenderChanged(this, group, checkedId)
        }

        // While a password is typed, the email field cannot be focused or clicked, so the
        // identifier checked by the lookup stays fixed. Clearing the password, as resetSearchField
        // does, unlocks it.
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

        // The country code text opens CountryCodeActivity; the pick comes back through onResume.
        binding.countryCodeText.setOnClickListener { onCountryCodeClick(this, it) }

        setClickListeners()

    }

    fun startOtpVerification(
        activity: Activity,
        email: String?,
        response: String?,
        isEmail: Boolean
    ) {
        // activity is not used. isEmail is passed as isResend, and response becomes the otpType
        // argument.
        showVerificationDialog(email.toString(), response.toString(), isEmail)
    }

    private fun sendOtp(mobile_no: String, motive_id: String?) {

    }

    /**
     * The from extra read in onCreate; it is null when the screen was opened without one.
     */
    fun getSource(): String? {
        return fromScreen
    }

    /**
     * The "id" extra, 0 when absent; it is saved with the pending plan.
     */
    fun getProductId(): Int {
        return itemId

    }


    /**
     * Expression body: the when yields Unit, and an unrecognised label changes nothing.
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

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Acts only on focus loss, and only in email mode with text. Mobile numbers are looked up
        // from onTextChanged or handleSubmit instead.
        if (!hasFocus) {
            when (view?.id) {
                R.id.emailEditText -> {
                    val mobile =
                        binding.emailEditText.text.toString().trim()
                    if (!isMobileLogin && mobile.isNotEmpty()) {
                        lookupUser(mobile, "email")
                    }
                }
            }
        }
    }

    /**
     * Applies a dial code picked in CountryCodeActivity. isActive is set first so the social
     * dialogs may show.
     */
    override fun onResume() {
        super.onResume()
        isActive = true
        if (CountryCodeActivity.countryPicked) {
            phoneCode = CountryCodeActivity.selectedDialCode
            // An empty code, or the text "null", falls back to "+91".
            if (phoneCode.equals("") || phoneCode.equals("null")) {
                phoneCode = "+91"
            }
            binding.countryCodeText.text = phoneCode
            val data = AppUtils.getCountryData(this@LoginActivity)
            // Limits of the picked country apply unless mobile login is enabled in the global settings
            if (!(data.globalSetting?.isAllow != null && data.globalSetting.isAllow == 1) || (data.globalSetting.isMobileLogin == null || data.globalSetting.isMobileLogin != 1)) {
                // countryItems and selectedIndex are read with !!, so they must be set whenever
                // countryPicked is true.
                binding.emailEditText.filters = arrayOf(
                    LengthFilter(CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.mobileLength!!)
                )
                maxMobileLength =
                    CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.mobileLength!!
                // minMobileLength is capped at the new maximum so the range checked in
                // handleSubmit is never empty. For example, a minimum of 10 with a picked country
                // allowing 9 gives a minimum and maximum of 9.
                minMobileLength = minOf(minMobileLength, maxMobileLength)
                maxOtpPerHour =
                    CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.smsMaxHourLimit!!
                maxOtpPerDay =
                    CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.smsMaxDayLimit!!
            } else if (phoneCode == "+91") {
                // With mobile login enabled globally, +91 uses the India lengths and every other
                // code uses the rest-of-world lengths, together with the global OTP limits.
                binding.emailEditText.filters =
                    arrayOf(LengthFilter(data.globalSetting!!.indiaMobileLength!!))
                maxMobileLength = data.globalSetting!!.indiaMobileLength!!
                minMobileLength = data.globalSetting!!.indiaMobileMinLength!!
                maxOtpPerHour = data.globalSetting.smsMaxHourLimit!!
                maxOtpPerDay = data.globalSetting.smsMaxDayLimit!!
            } else {
                binding.emailEditText.filters =
                    arrayOf(LengthFilter(data.globalSetting!!.rOWMobileLength!!))
                maxMobileLength = data.globalSetting!!.rOWMobileLength!!
                minMobileLength = data.globalSetting!!.rOWMobileMinLength!!
                maxOtpPerHour = data.globalSetting.smsMaxHourLimit!!
                maxOtpPerDay = data.globalSetting.smsMaxDayLimit!!
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
        // Cancels the pending form fetch so applyForm does not run after the activity is gone.
        appControllerJob?.cancel()
    }

    /**
     * Switches the email field between email and mobile mode as the user types, and starts the
     * mobile lookup once a number reaches its full configured length.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // mobile holds only the characters inserted by this change, not the whole text. For
        // example, typing "5" after "98" gives start 2, count 1 and mobile "5".
        val mobile = s?.subSequence(start, start + count).toString().trim()
        // Empty text hides the pencil icon, since there is no identifier left to edit.
        if (s?.length == 0) {
            binding.editPencilIcon.visibility = View.INVISIBLE
        }
        // The first insertion at position 0 picks the mode. Digits, when mobile is allowed, show
        // the dial-code picker and hide the password. When only mobile is allowed, a non-numeric
        // first entry clears the field.
        if (before == 0 && start == 0) {
            if (!isAlphabetic(mobile) && isNumeric(mobile) && (loginType == "mobile" || loginType == "both")
            ) {
                binding.codePickerFrame.visibility = View.VISIBLE
                binding.lineView.visibility = View.VISIBLE
                binding.passwordCard.visibility = View.GONE
                isMobileLogin = true
                authMode = ""
                binding.logInDobCard.visibility = View.GONE
                binding.validationLl.visibility = View.GONE
                binding.forgotPasswordText.visibility = View.GONE
            } else if (loginType == "mobile") {
                binding.emailEditText.setText("")
                binding.passwordCard.visibility = View.GONE
            } else {
                binding.codePickerFrame.visibility = View.GONE
                binding.lineView.visibility = View.GONE
                binding.passwordCard.visibility = View.VISIBLE
                isMobileLogin = false
            }
        }
        // An empty insertion, that is a deletion or whitespace only, checks the whole text again.
        // Numeric text stays in mobile mode with a Submit button; anything else returns to email
        // mode.
        if ((mobile == "")) {
            if (!isAlphabetic(s.toString()) && isNumeric(s.toString()) && (loginType == "mobile" || loginType == "both")
            ) {
                binding.codePickerFrame.visibility = View.VISIBLE
                binding.lineView.visibility = View.VISIBLE
                binding.passwordCard.visibility = View.GONE
                binding.loginButton.text = "Submit"
                binding.forgotPasswordText.visibility = View.GONE
                isMobileLogin = true
                authMode = ""
                binding.logInDobCard.visibility = View.GONE
                binding.validationLl.visibility = View.GONE
            } else {
                binding.codePickerFrame.visibility = View.GONE
                binding.lineView.visibility = View.GONE
                binding.passwordCard.visibility = View.VISIBLE
                isMobileLogin = false
            }
        }

        // An insertion made entirely of letters switches back to email mode at any position.
        if (isAlphabetic(mobile) && mobile != ("")) {
            binding.codePickerFrame.visibility = View.GONE
            binding.lineView.visibility = View.GONE
            binding.passwordCard.visibility = View.VISIBLE
            isMobileLogin = false
        }
        // In mobile mode the length filter and limits follow the country settings. When the global
        // settings are missing or not allowed, nothing in this block changes.
        if (isMobileLogin) {
            binding.socialLayout.visibility = View.VISIBLE
            val data = AppUtils.getCountryData(this@LoginActivity)
            if (data.globalSetting?.isAllow != null && data.globalSetting.isAllow == 1) {
                // Mobile login not enabled globally. Without a picked country, the India lengths
                // apply; with one, that country's length applies. In both cases the lookup starts
                // when the trimmed text reaches that length exactly.
                if (data.globalSetting.isMobileLogin == null || data.globalSetting.isMobileLogin != 1) {
                    if (!CountryCodeActivity.countryPicked) {
                        binding.emailEditText.filters =
                            arrayOf(LengthFilter(data.globalSetting!!.indiaMobileLength!!))
                        maxMobileLength = data.globalSetting!!.indiaMobileLength!!
                        minMobileLength = data.globalSetting.indiaMobileMinLength!!
                        maxOtpPerHour = data.globalSetting.smsMaxHourLimit!!
                        maxOtpPerDay = data.globalSetting.smsMaxDayLimit!!
                        if (binding.emailEditText.text.toString().trim()
                                .length == data.globalSetting.indiaMobileLength
                        ) {
                            binding.forgotPasswordText.visibility = View.GONE
                            authMode = ""
                            val mobileNumber =
                                binding.emailEditText.text.toString().trim()
                            lookupUser(
                                mobileNumber,
                                "mobile"
                            )
                        }
                    } else {
                        binding.emailEditText.filters = arrayOf(
                            LengthFilter(CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)!!.mobileLength!!)
                        )
                        if (binding.emailEditText.text.toString().trim()
                                .length == CountryCodeActivity.countryItems?.get(CountryCodeActivity.selectedIndex)?.mobileLength
                        ) {
                            binding.forgotPasswordText.visibility = View.GONE
                            authMode = ""
                            val mobileNumber =
                                binding.emailEditText.text.toString().trim()
                            lookupUser(
                                mobileNumber,
                                "mobile"
                            )
                        }
                    }
                } else if (phoneCode == "+91") {
                    // Mobile enabled globally with +91: India lengths apply, and a number of
                    // exactly indiaMobileLength characters is looked up at once.
                    binding.emailEditText.filters =
                        arrayOf(LengthFilter(data.globalSetting!!.indiaMobileLength!!))
                    maxMobileLength = data.globalSetting!!.indiaMobileLength!!
                    minMobileLength = data.globalSetting!!.indiaMobileMinLength!!
                    maxOtpPerHour = data.globalSetting.smsMaxHourLimit!!
                    maxOtpPerDay = data.globalSetting.smsMaxDayLimit!!
                    if (binding.emailEditText.text.toString().trim()
                            .length == data.globalSetting.indiaMobileLength
                    ) {
                        binding.forgotPasswordText.visibility = View.GONE
                        authMode = ""
                        val mobileNumber = binding.emailEditText.text.toString().trim()
                        lookupUser(
                            mobileNumber,
                            "mobile"
                        )
                    }
                } else {
                    // Mobile enabled globally with any other code: rest-of-world lengths apply and
                    // no automatic lookup happens; handleSubmit sends it on Submit.
                    binding.emailEditText.filters =
                        arrayOf(LengthFilter(data.globalSetting!!.rOWMobileLength!!))
                    maxMobileLength = data.globalSetting!!.rOWMobileLength!!
                    minMobileLength = data.globalSetting!!.rOWMobileMinLength!!
                    maxOtpPerHour = data.globalSetting.smsMaxHourLimit!!
                    maxOtpPerDay = data.globalSetting.smsMaxDayLimit!!
                }
            }
        }
        else {
            // Email mode allows up to 50 characters.
            binding.emailEditText.filters = arrayOf(LengthFilter(50))
        }
    }

    fun showVerificationDialog(mobile: String, otpType: String, isResend: Boolean) {
        // Opens the code dialog for the given address. otpType is not read here; verifyOtp uses
        // address, the id saved by setAddress.
        val verifyEmailDialog = VerifyEmailDialog(this@LoginActivity)
        verifyEmailDialog.show(this, mobile, isResend, object :
            VerifyEmailDialog.VerifyEmailListener {
            override fun verifyOtp(otp: String, dialog: AlertDialog) {
                // Passes the mobile captured when the dialog opened, not the value handed to
                // sendEmail, and the user id the code was sent for.
                verifyMailOtp(otp, dialog, address, mobile)
            }

            // Resending only shows a fixed toast; no request is sent.
            override fun sendEmail(mobile: String, dialog: AlertDialog) {
                CustomToast().show(this@LoginActivity, "email")
            }
        })
    }

    /**
     * Compares the server's OTP counts with the allowed limits and continues only within them. A
     * count equal to a limit still passes.
     */
    fun checkOtpLimits(apiResponse: OtpCountResponse?) {
        val otCount = apiResponse?.result

        // When the 24-hour count is null, nothing happens and no message is shown.
        if (otCount?.countOtp24Hours != null) {
            Tracer.trace("countOtp::::::", "${otCount.countOtp24Hours} and ${otCount.countOtp1Hour}")
            // Email forgot-password case: authMode is set and the button shows Submit.
            if (authMode!="") {

                val checkButton: String= binding!!.loginButton.text.toString().trim { it <= ' ' }
                if (checkButton == "Submit") {
                    val strResponse =
                        AppUtils.getCountryData(this)
                    // Global limits apply when the global setting is allowed; otherwise the
                    // country named countryName supplies them.
                    if (strResponse.globalSetting?.isAllow != null && (strResponse.globalSetting!!.isAllow == 1)) {
                        // For example, 3 sends today against a daily limit of 5, and 1 this hour
                        // against an hourly limit of 2, passes; 6 today fails and shows the limit
                        // message.
                        if (otCount.countOtp24Hours <= strResponse.globalSetting!!.smsMaxDayLimit!! && otCount.countOtp1Hour!! <= strResponse.globalSetting!!.smsMaxHourLimit!!) {
                            submitForgotPassword()
                        } else {
                            CustomToast().show(
                                this,
                                ((if (responseMessage != null) responseMessage else null)!!.messages[0]
                                        as MessageResponse).messageOtpResendLimitReached
                            )
                        }
                        return

                    } else{
                        ////  Check country ///////////////

                        for (j in strResponse.country!!.indices) {

                            // Countries are matched by name. When none matches, the loop ends with
                            // no dialog and no message.
                            if (strResponse.country!![j]?.name == countryName) {
                                if (otCount.countOtp24Hours <= strResponse.country!![j]!!.smsMaxDayLimit!! && otCount.countOtp1Hour!! <= strResponse.country!![j]!!.smsMaxHourLimit!!) {
                                    submitForgotPassword()
                                } else {

                                    CustomToast().show(
                                        this,
                                        ((if (responseMessage != null) responseMessage else null)!!.messages[0]
                                                as MessageResponse).messageOtpResendLimitReached
                                    )
                                }
                                return

                            }
                        }
                    }
                }
            }
            // Mobile case: authMode is empty and the button shows Get OTP, and the limits are the
            // maxOtpPerDay and maxOtpPerHour values set for the dial code.
            if (authMode=="") {
                val checkButton: String= binding!!.loginButton.text.toString().trim { it <= ' ' }
                if (checkButton == "Get OTP") {
                    // With both limits still at their default of 0, any count above zero is
                    // rejected.
                    if (otCount.countOtp24Hours <= maxOtpPerDay && otCount.countOtp1Hour!! <= maxOtpPerHour) {
                        intent = Intent(this, OtpActivity::class.java)
                        intent.putExtra("phoneCode", phoneCode)
                        intent.putExtra("id", itemId)
                        intent.putExtra("mode", countryCodeValue)
                        intent.putExtra("interval", selectedCountry)
                        intent.putExtra("currency", getPhoneNumber())
                        intent.putExtra("actual_amount", actualAmount)
                        intent.putExtra("period", period)
                        intent.putExtra("price", actualAmount)
                        // The subscription sheet gets the coupon, and actualAmount2 when a coupon
                        // is applied and that amount is non-empty.
                        if (fromScreen == "subscription") {
                            intent.putExtra("from", "bottom_sheet")
                            intent.putExtra("couponCode", couponCode)
                            if (couponApplied == true && !actualAmount2.isEmpty()) {
                                intent.putExtra("price", actualAmount2)
                            } else {
                                intent.putExtra("price", actualAmount)
                            }
                        } else if (fromScreen == "rental_screen_direction") {
                            intent.putExtra("from", "rental_screen_direction")
                        } else {
                            intent.putExtra("from", "login")
                        }
                        startActivity(intent)
                        // From the subscription sheet, this screen closes behind the OTP screen;
                        // other sources keep it in the back stack.
                        if (fromScreen == "subscription") {
                            finish()
                        }
                    } else {
                        CustomToast().show(
                            this,
                            ((if (responseMessage != null) responseMessage else null)!!.messages[0]
                                    as MessageResponse).messageOtpResendLimitReached
                        )
                    }

                }
            }
        }
    }

    /**
     * Sets PasswordTransformationMethod, which masks the text, swaps the eye icons and keeps the
     * cursor at the end of the text.
     */
    fun showPassword() {
        binding!!.passwordEditText.transformationMethod =

            PasswordTransformationMethod.getInstance()
        binding!!.eyeInvisibleIcon.visibility = View.VISIBLE
        binding!!.eyeVisibleIcon.visibility = View.GONE
        binding!!.passwordEditText.setSelection(binding!!.passwordEditText.length())
    }

    /**
     * Sets HideReturnsTransformationMethod, which shows the password as plain text, swaps the eye
     * icons and keeps the cursor at the end.
     */
    fun hidePassword() {
        binding!!.passwordEditText.transformationMethod =
            HideReturnsTransformationMethod.getInstance()
        binding!!.eyeInvisibleIcon.visibility = View.GONE
        binding!!.eyeVisibleIcon.visibility = View.VISIBLE
        binding!!.passwordEditText.setSelection(binding!!.passwordEditText.length())


    }

    /**
     * Opens the privacy policy HTML from the first form entry in WebViewActivity, titled with the
     * name applyForm stored. Without text, nothing opens.
     */
    fun openPrivacyPolicy() {
        logSignInEvent("privacy policy")

        // Reads the stored inner response rather than the controller response that applyForm
        // received.
        val inner = AppUtils.getInnerJsonResponse(this)
        val innerJsonResponse = inner.form
        if (innerJsonResponse != null && innerJsonResponse.isNotEmpty()) {
            if (innerJsonResponse[0]?.about?.privacyPolicy != null) {
                val htmlText = innerJsonResponse[0]?.about?.privacyPolicy?.text
                if (htmlText != null) {
                    intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("title_web_view_key", privacyPolicy)
                    intent.putExtra("html_text_web_view_key", htmlText)
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * Reached after verifyMailOtp succeeds; the new password is sent by resetPassword.
     */
    fun showResetPasswordDialog() {
        PasswordResetDialog(this).showResetDialog(this, object : PasswordResetDialog.PasswordResetListener {
            override fun onNewPasswordSubmitted(password: String, dialog: AlertDialog) {
                resetPassword(password, dialog)
            }
        })
    }

    fun showPasswordCreatedDialog() {
        PasswordCreatedDialog(this).show(this, object : PasswordCreatedDialog.PasswordCreatedListener {
            override fun onDone() {}
        })
    }
    /**
     * Builds the count URL by appending the identifier: the trimmed number under otp_counttt for
     * mobile, the untrimmed email under otp_count for email. Any other type requests an empty URL.
     */
    fun requestOtpCount(type: String) {
        binding!!.rootProgressBarLogIn.visibility = View.VISIBLE

        val headers = HashMap<String, String>()
        var url = ""
        url = if (type == "mobile") {
            PreferenceData.getPreference(this, "otp_counttt") + binding!!.emailEditText.text.toString().trim { it <= ' ' }
        } else if (type == "email") {
            PreferenceData.getPreference(this, "otp_count") + binding!!.emailEditText.text.toString()
        } else {
            ""
        }
        ApiRequest(this, object : NetworkResponseListener {

            override fun onSuccess(response: String?) {
                binding!!.rootProgressBarLogIn.visibility  = View.GONE
                Tracer.trace("MOBILE_COUNTRY_CODE_JSON_URL", response)

                // The parsed counts go to checkOtpLimits, which decides whether the next step
                // opens.
                val apiResponse = Json.parseAppLevel<OtpCountResponse?>(response?.trim { it <= ' ' }, OtpCountResponse::class.java)
                checkOtpLimits( apiResponse)

            }

            // Errors only hide the progress bar and trace the error; the user gets no message.
            override fun onError(error: String?) {
                binding!!.rootProgressBarLogIn.visibility  = View.GONE

                Tracer.trace("Subscription package List Error::::::", error)
            }

            // The progress bar is hidden before the new session is requested.
            override fun tokenExpired() {
                binding!!.rootProgressBarLogIn.visibility  = View.GONE
                SessionRequestHelper(this@LoginActivity, SignupSessionFinishOnlyCallback(this@LoginActivity)).createSession()
            }

        }).sendGetRequest(url, "MOBILE_COUNTRY_CODE_JSON_URL", headers)
    }
    /**
     * For India the state picker opens only after the states have loaded. Other countries open
     * with countryList, even when it is empty.
     */
    fun showCountryPicker() {
        val isIndia = countryIso == "IN"

        if (isIndia) {
            if (indianCountries.size > 0) {
                CountryPickerDialog(this, indianCountries, binding!!.stateName)
            }

        } else {
            CountryPickerDialog(this, countryList, binding!!.stateName)
        }
    }
    /**
     * Opens the terms-of-use HTML from the first form entry, titled with termOfUseName; nothing
     * happens when the text is missing.
     */
    fun openTermsOfUse() {
        logSignInEvent("Terms of use")

        val inner = AppUtils.getInnerJsonResponse(this)
       val innerJsonResponse = inner.form
        if (innerJsonResponse != null && innerJsonResponse.isNotEmpty()) {
            if (innerJsonResponse[0]?.about?.termOfUse != null) {
                val htmlText = innerJsonResponse[0]?.about?.termOfUse?.text
                if (htmlText != null) {
                    intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("title_web_view_key", termOfUseName)
                    intent.putExtra("html_text_web_view_key", htmlText)
                    startActivity(intent)
                }
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
    }
}
