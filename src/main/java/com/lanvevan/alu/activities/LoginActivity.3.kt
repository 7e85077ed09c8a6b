/*
 * Runs a sign-in and sign-up screen. It checks an email or phone number with the server and
 * switches the form into sign-in or sign-up mode depending on whether that lookup succeeds. It
 * also reads the user's package and subscription state to decide where to go next, logs the device
 * out of all sessions, and revokes Facebook permissions. Each server call goes through ApiRequest
 * with a NetworkResponseListener, and an expired token triggers
 * SessionRequestHelper.createSession(). The lookup callbacks record their outcome in socialLogin,
 * nameValue and genderValue and persist socialLogin through UserSessionStore. Every method touches
 * binding, so binding must be assigned before any of them runs.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.activities.country_code.CountryCodeActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.model.model.IsSubscribed
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.model.model.user_package.CheckUserPackageResponse
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionActionInterface
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.social.SocialDialog
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.firebase.auth.FirebaseAuth

/**
 * The activity implements the click, text-change and focus listener interfaces so it can register
 * itself as the listener, as setClickListeners does with `this`.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener {
    /**
     * Reading this lateinit view binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginSignUpBinding
    private var authToken: String? = null
    private var pendingEmail: String? = null
    /**
     * Of the three check flags, only checkSms is written in this code, through setCheckSms.
     */
    private var checkSms: Int = 0
    private var checkPush: Int = 0
    private var checkEmail: Int = 0
    private var firebaseAuth: FirebaseAuth? = null
    private var imageView: ImageView? = null
    private var phoneCode: String = ""
    /**
     * Several methods take a parameter named source that shadows this field, so inside them
     * `source` means the argument and not this lateinit value.
     */
    private lateinit var source: String
    /**
     * The userId parameters of checkUserPackage, handleSubscriptionStatus and logoutDevice shadow
     * this field in the same way.
     */
    private var userId: Int = 0
    private lateinit var loginType: String
    private lateinit var period: String
    private var isActive: Boolean = false

    /**
     * blocks the text selection action mode of the email field
     */
    private class NoOpActionModeCallback : ActionMode.Callback {

        /**
         * Returning false here cancels the action mode before it starts, so long-pressing the
         * email field shows no selection toolbar.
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
     * Posts the identifier to the "lookup" endpoint. A success response means the account exists,
     * and the form switches to sign-in mode. An error response puts the form in sign-up mode. For
     * example, lookupUser(x, "email") that succeeds gives a "Submit" button with forgot-password
     * visible, while the same call failing gives "Continue" with the date-of-birth card shown.
     */
    fun lookupUser(inputValue: String, identifierType: String) {
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        // The headers stay empty; ApiRequest receives the map as is.
        val headers: MutableMap<String?, String?> = HashMap()
        val params: MutableMap<String?, String> = HashMap()
        // identifierType is compared exactly. Any value other than "email" or "mobile" sends empty
        // params, and the callbacks then update only the progress bar, the title text and
        // socialLogin.
        if (identifierType == "email") {
            params["email"] = inputValue
            params["phone"] = ""
        } else if (identifierType == "mobile") {
            params["email"] = ""
            params["phone"] = inputValue
        }

        // The endpoint URL is read from stored preferences under the "lookup" key, not built here.
        val lookupUrl = PreferenceData.getPreference(this@LoginActivity, "lookup")

        //Http Client call
        ApiRequest(this@LoginActivity, object : NetworkResponseListener {

            // After a new session is created, the lookup is repeated with the same arguments. If
            // the session update fails, nothing further happens.
            override fun tokenExpired() {
                SessionRequestHelper(this@LoginActivity,
                    object : SessionActionInterface {
                        override fun onSessionUpdateSuccess() {
                            lookupUser(inputValue, identifierType)
                        }

                        override fun onSessionUpdateFailed() {}
                    }).createSession()
            }

            //Success Response
            override fun onSuccess(strResponse: String?) {
                // A successful lookup marks the user as not newly registered, and that flag is
                // saved before the UI changes.
                socialLogin = false
                UserSessionStore(this@LoginActivity).setNewRegisteredUser(socialLogin)
                binding.rootProgressBarLogIn.visibility = View.GONE
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::success")

                //set text sign in
                binding.signInText.text = "Sign In"

                //check the type of the account is email or mobile and according to that set the value on field
                if (identifierType == "email") {
                    // "login" marks email sign-in mode for the rest of the screen's logic.
                    nameValue = "login"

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
                    nameValue = ""
                    // For mobile sign-in, genderValue is set to "otp", matching the "Get OTP"
                    // button label.
                    genderValue = "otp"

                    //hide the date of birth card and set the name of the button
                    binding.logInDobCard.visibility = View.GONE
                    binding.validationLl.visibility = View.GONE
                    binding.loginButton.text = "Get OTP"

                    //hide the forgot password text and the pencil icon
                    binding.forgotPasswordText.visibility = View.GONE
                    // INVISIBLE hides the pencil icon but keeps its layout space, unlike GONE used
                    // for the other views.
                    binding.editPencilIcon.visibility = View.INVISIBLE
                }
            }

            override fun onError(strResponse: String?) {
                // Every error response, whatever its cause, is handled as an unknown identifier
                // and stores socialLogin as true.
                socialLogin = true
                UserSessionStore(this@LoginActivity).setNewRegisteredUser(socialLogin)
                binding.rootProgressBarLogIn.visibility = View.GONE
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::Failed")

                //set the sign up
                binding.signInText.text = "Sign Up"

                //check the type of the account is email or mobile and according to that set the value on field
                if (identifierType == "email") {
                    // "signup" marks email sign-up mode, in which the date-of-birth card and
                    // validation views are shown.
                    nameValue = "signup"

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
                    nameValue = ""
                    // For mobile sign-up, genderValue becomes "next" instead of "otp".
                    genderValue = "next"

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
     * GETs the user's packages from E/device/android/uid/<userId>, where E is the stored
     * "subs_user_subscriptions" endpoint; for userId 42 the path ends in /uid/42. Device
     * registration starts only when the first package carries a deviceRestriction. Every other
     * outcome, including an error, continues with handleSignUpResponse(source).
     */
    fun checkUserPackage(userId: Int, source: String) {
        val headers: MutableMap<String?, String?> = HashMap()
        val userPackageDetailEndpoint =
            PreferenceData.getPreference(this@LoginActivity, "subs_user_subscriptions")
        val subscriptionUrl =
            "$userPackageDetailEndpoint/device/android/uid/$userId"

        ApiRequest(this@LoginActivity, object : NetworkResponseListener {

            override fun onError(message: String?) {
                Tracer.trace("User Package Error:::", message)
                handleSignUpResponse(source)
            }

            override fun onSuccess(response: String?) {
                // Characters at or below a space are trimmed from both ends before parsing, which
                // removes surrounding whitespace and control characters.
                val gson = Json.parseAppLevel(
                    response?.trim { it <= ' ' }, CheckUserPackageResponse::class.java
                )
                // A missing or empty packagesList skips device registration.
                if (gson?.packagesList != null && gson.packagesList.isNotEmpty()) {
                    // Only the first package in the list is checked; later entries are ignored.
                    if (gson.packagesList[0]?.deviceRestriction != null) {
                        val deviceRestriction =
                            gson.packagesList[0]?.deviceRestriction
                        startDeviceRegistration(
                            this@LoginActivity,
                            userId,
                            source,
                            deviceRestriction,
                            gson.packagesList[0]?.restrictionType
                        )
                    } else {
                        handleSignUpResponse(source)
                    }
                } else {
                    handleSignUpResponse(source)
                }
            }

            // A new session is created here, but the package request is not sent again afterward.
            override fun tokenExpired() {
                SessionRequestHelper(this@LoginActivity,
                    object : SessionActionInterface {
                        override fun onSessionUpdateSuccess() {
                        }

                        override fun onSessionUpdateFailed() {}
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
        // Looks up the email from a social sign-in. If the lookup succeeds, the registration is
        // submitted at once with the provider data. If it fails and isLoginEnabled allows it, a
        // SocialDialog collects the remaining details.
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        val params: MutableMap<String?, String> = HashMap()
        val headers: MutableMap<String?, String?> = HashMap()
        // Kotlin's toString() on a null String? gives the text "null", so a null email is sent as
        // "null".
        params["email"] = email.toString()
        params["phone"] = ""

        val lookupUrl = PreferenceData.getPreference(this, "lookup")

        //analytics work before signup
        AnalyticsTracker.sendPendingEvents()

        //Http Client call
        ApiRequest(this@LoginActivity, object : NetworkResponseListener {

            //Success Response
            override fun onSuccess(strResponse: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE


                socialLogin = false
                UserSessionStore(this@LoginActivity).setNewRegisteredUser(socialLogin)


                Tracer.trace("LoginActivity SignUp Api Response:::::", "::success")
                // The arguments are positional: provider, given and family name, email, account id
                // and photo URL, followed by two empty strings, 0 and another empty string. A null
                // photoUrl is passed as the text "null".
                submitRegistration(
                    provider,
                    givenName,
                    familyName,
                    email,
                    accountId,
                    photoUrl.toString(),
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

                // When login is disabled, an error lookup hides the progress bar and does nothing
                // more.
                if (isLoginEnabled(this@LoginActivity)) {
                    val socialDialog = SocialDialog(this@LoginActivity)
                    socialDialog.show(
                        this@LoginActivity,
                        givenName,
                        "",
                        "",
                        getPhoneNumber(this@LoginActivity),
                        getCountryIsoCode(this@LoginActivity),
                        getStateList(this@LoginActivity),
                        getStateName(this@LoginActivity),
                        SocialLoginDialogCallback(
                            public_password = provider,
                            public_dob = familyName,
                            public_email = email,
                            public_gender = accountId,
                            public_confirmPassword = photoUrl

                        )
                    )
                }
            }

            // A new session is created, but neither the lookup nor the registration is sent again.
            override fun tokenExpired() {
                SessionRequestHelper(
                    this@LoginActivity,
                    object : SessionActionInterface {
                        override fun onSessionUpdateSuccess() {}

                        override fun onSessionUpdateFailed() {}
                    }
                )
                    .createSession()
            }


        }).sendPostRequest(lookupUrl, "lookup", params, headers)
    }

    /**
     * Uses the same URL as checkUserPackage, but parses the body as IsSubscribed. The subscriber
     * flag is stored under SUBSCRIPTION_STATUS. A non-null getSource() then either saves
     * subscription data and finishes, for a non-subscriber, or opens HomeActivity, for a
     * subscriber. A null getSource() opens HomeActivity whatever the status.
     */
    fun handleSubscriptionStatus(userId: Int) {
        val headers: MutableMap<String?, String?> = HashMap()
        val userPackageDetailEndpoint =
            PreferenceData.getPreference(this@LoginActivity, "subs_user_subscriptions")

        val subscriptionUrl =
            "$userPackageDetailEndpoint/device/android/uid/$userId"

        ApiRequest(this@LoginActivity, object : NetworkResponseListener {
            override fun onSuccess(body: String?) {
                val subscriptionData = Json.parseAppLevel(
                    body?.trim { it <= ' ' }, IsSubscribed::class.java
                )

                // Only the exact string "0" counts as not subscribed. Any other value, null
                // included, takes the subscribed branch.
                if (subscriptionData.is_subscriber.equals("0")) {
                    ApplicationController.sharedPreference?.setBoolean(this@LoginActivity, "SUBSCRIPTION_STATUS", false)

                    // The same MixPanel event is sent in both branches, using the device token and
                    // the timestamp converted to Double.
                    MixPanelTracker
                        .trackEventWithValue(
                            this@LoginActivity,
                            getDeviceToken(this@LoginActivity),
                            getTimestamp(this@LoginActivity)?.toDouble()
                        )


                    if (getSource() != null) {
                        CountryCodeActivity.setBottomsheet(false)

                        AnalyticsTracker.sendPendingEvents()
                        val mp = MixPanelTracker
                        mp.timeEvent(AnalyticsKeys.eventPaymentPageClick)
                        // The initial value is overwritten in every branch. "subscription" maps to
                        // "bottom_sheet", "rental_screen_direction" keeps its own value, and any
                        // other source gives "login".
                        var source_direction = "rental_screen_direction"
                        if (getSource() != null && getSource() == "subscription") {
                            source_direction = "bottom_sheet"
                        } else if (getSource() == "rental_screen_direction") {
                            source_direction = "rental_screen_direction"
                        } else {
                            source_direction = "login"
                        }
                        // For the "subscription" source, the otp slot is filled from getPassword
                        // and payment_gateway from getEmail. For other sources, otp is filled from
                        // getPhone and payment_gateway is an empty string.
                        val otp: String? =
                            if (getSource() != null && getSource() == "subscription") getPassword(this@LoginActivity) else getPhone(
                                this@LoginActivity
                            )
                        val payment_gateway: String? =
                            if (getSource() != null && getSource() == "subscription") getEmail(this@LoginActivity) else ""

                        // The arguments are positional in SubscriptionDataModel's order, with the
                        // last flag set to true. This local shadows the parsed response of the
                        // same name.
                        val subscriptionData = SubscriptionDataModel(
                            source_direction,
                            getProductId(),
                            getUserEmail(),
                            otp,
                            getPhone(this@LoginActivity),
                            getPendingEmail(),
                            payment_gateway,
                            getUserPhoneNumber(),
                            getReferralCode(this@LoginActivity),
                            true
                        )

                        AppUtils.saveSubscription(this@LoginActivity, subscriptionData)
                        // finish() closes only this activity, so the user returns to the screen
                        // below it in the back stack.
                        finish()
                    }
                } else {
                    ApplicationController.sharedPreference?.setBoolean(this@LoginActivity, "SUBSCRIPTION_STATUS", true)

                    MixPanelTracker
                        .trackEventWithValue(
                            this@LoginActivity,
                            getDeviceToken(this@LoginActivity),
                            getTimestamp(this@LoginActivity)?.toDouble()
                        )
                    if (getSource() != null) {
                        UserSessionStore(this@LoginActivity).setNewRegisteredUser(false)

                        CountryCodeActivity.setBottomsheet(false)
                        UserSessionStore(this@LoginActivity).setBottomSheetCount(0)

                        startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                        // finishAffinity() closes this activity and the ones below it in the task
                        // that share its affinity, so Back from HomeActivity does not return to
                        // login.
                        finishAffinity()
                    }
                }
                // This check runs after either branch. With no source, subscribed and unsubscribed
                // users both clear the object cache and go to HomeActivity. This is also the only
                // path in this method that hides the progress bar.
                if (getSource() == null) {
                    ApplicationController.instance?.clearObjectCache()
                    binding.rootProgressBarLogIn.visibility = View.GONE

                    CountryCodeActivity.setBottomsheet(false)
                    UserSessionStore(this@LoginActivity).setNewRegisteredUser(false)
                    UserSessionStore(this@LoginActivity).setBottomSheetCount(0)
                    startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                    finishAffinity()
                }
            }

            override fun tokenExpired() {
                SessionRequestHelper(this@LoginActivity,
                    object : SessionActionInterface {
                        override fun onSessionUpdateSuccess() {
                        }

                        override fun onSessionUpdateFailed() {}
                    }).createSession()
            }

            // An error is only traced: the screen stays as it is and no navigation happens.
            override fun onError(message: String?) {
                Tracer.trace("User Package Error:::", message)
            }
        }).sendGetRequest(subscriptionUrl, "subs_user_subscriptions", headers)
    }

    /**
     * The lint suppression covers reading Settings.Secure.ANDROID_ID below, which lint flags as a
     * hardware identifier.
     */
    @SuppressLint("HardwareIds")
    fun logoutDevice(userId: Int, source: String) {
        // Posts a logout with type "all" for this user, sending device details and the ANDROID_ID.
        // On success it continues with handleSignUpResponse(source); on error it only hides the
        // progress bar.
        binding.rootProgressBarLogIn.visibility = View.VISIBLE

        // ANDROID_ID is a per-device value; on Android 8 and later it is also scoped to the app's
        // signing key and the user.
        val android_id = Settings.Secure.getString(
            this@LoginActivity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val device_other_detail = AnalyticsPayloadBuilder(this@LoginActivity).buildOtherDeviceDetail()
        val device_detail = AnalyticsPayloadBuilder(this@LoginActivity).buildDeviceDetail()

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
            override fun onSuccess(strResponse: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
                handleSignUpResponse(source)
            }

            // The logout request is not repeated after a new session is created, and the progress
            // bar is left as it is.
            override fun tokenExpired() {
                SessionRequestHelper(this@LoginActivity,
                    object : SessionActionInterface {
                        override fun onSessionUpdateSuccess() {}

                        override fun onSessionUpdateFailed() {}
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
     * All four views send their clicks to this activity's onClick, which must tell them apart by
     * view.
     */
    fun setClickListeners() {
        binding.privacyPolicyText.setOnClickListener(this)
        binding.privacyPolicyCbText.setOnClickListener(this)
        binding.termsOfUse.setOnClickListener(this)
        binding.termsOfUseCb.setOnClickListener(this)
    }

    /**
     * Stops text selection menus on the email field. Below API level 11 the context menu is
     * cleared when it is created. From API 11 up, NoOpActionModeCallback cancels the selection
     * action mode.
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

    /**
     * Sends a Graph API DELETE on /me/permissions/ with the current access token and passes the
     * response to logOutFacebook. Nothing is sent when no token is present.
     */
    fun revokeFacebookPermissions() {
        if (AccessToken.getCurrentAccessToken() == null) return
        val graphRequest = GraphRequest(
            AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
            HttpMethod.DELETE,
            { obj ->
                logOutFacebook(obj)
            }
        )
        graphRequest.k()
    }

    /**
     * Stores the SMS preference value as given, without checking its range.
     */
    fun setCheckSms(value: Int) {
        checkSms = value
    }

    companion object
}
