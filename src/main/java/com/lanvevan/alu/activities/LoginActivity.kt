package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.text.TextWatcher
import android.view.ContextMenu
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import com.lanvevan.alu.activities.country_code.CountryCodeActivity
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.ProgressDialogHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.dialog.date.BirthDateFormatter
import com.lanvevan.alu.uttils.dialog.device_restrictions.DeviceRestrictionDialog
import com.facebook.a0
import com.facebook.i0
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.c
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class LoginActivity : AppCompatActivity(), View.OnClickListener,
    TextWatcher, View.OnFocusChangeListener {

    companion object {

        @JvmStatic
        fun onFacebookLoginClick(activity: LoginActivity, view: View?) {
            activity.loginManager?.s(activity, listOf("email", "public_profile"))
        }

        @JvmStatic
        fun onBackClick(activity: LoginActivity, view: View?) {
            // The country selection flag is cleared before leaving, so the next visit starts
            // without a chosen country.
            CountryCodeActivity.setCountrySelected(false)
            activity.finish()
        }

        // Suppresses the context menu by clearing every item
        @JvmStatic
        fun clearContextMenu(menu: ContextMenu, view: View?, info: ContextMenu.ContextMenuInfo?) {
            menu.clear()
        }

        @JvmStatic
        fun onGenderChanged(activity: LoginActivity, group: RadioGroup, checkedId: Int) {
            // The checked button's label text becomes the gender value.
            activity.gender = group.findViewById<AppCompatRadioButton>(checkedId).text.toString()
            activity.updateGenderButtons(
                activity.binding.maleRadioButton,
                activity.binding.femaleRadioButton,
                activity.binding.otherRadioButton,
                activity.gender
            )
        }

        @JvmStatic
        fun onCountryCodeClick(activity: LoginActivity, view: View?) {
            activity.intent = Intent(activity, CountryCodeActivity::class.java)
            activity.startActivity(activity.intent)
        }

        @JvmStatic
        fun onFacebookPermissionsRevoked(response: i0) {
            // Any revoke response, whatever its content, ends in a Facebook logout.
            LoginManager.getInstance().logOut()
        }

        @JvmStatic
        fun onBirthDateSet(activity: LoginActivity, dayOfMonth: Int, month: Int, year: Int) {
            // Only year, month and day are overwritten; the time of day stays at the current time.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            // Calendar.MONTH is zero-based, so month 0 is January. The value is set unchanged,
            // which expects a zero-based month from the caller.
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val formattedDate = BirthDateFormatter.format(calendar.time)
            activity.binding.dobEditText.setText(formattedDate)
        }
    }

    var loginManager: LoginManager? = null
    var isPasswordVisible = false
    lateinit var loader: ProgressDialogHelper
    var message: Message? = null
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
    lateinit var googleSignInClient: c
    lateinit var firebaseAuth: FirebaseAuth
    var backImage: ImageView? = null
    var callbackManager: a0? = null
    var actualAmount = ""
    var couponCode = ""
    var actualAmount2 = ""
    var steps = arrayOf("\nSelect Pack", "\nDetails", "\nPayment", "\nWatching")
    var redirectFrom: String? = ""
    val googleSignInRequestCode = 123
    lateinit var binding: LoginSignUpBinding
    var authMode = ""
    var fullName = ""
    var gender = ""
    var address = ""
    /**
     * Defaults assume India: ISO "IN", code "+91", and exactly ten mobile digits through the equal
     * min and max lengths.
     */
    var countryIso = "IN"
    var phoneCode = "+91"
    var countryName = "India"
    var stateName = "Haryana"
    var minNameLength = 3
    var minPasswordLength = 6
    var indianCountries = ArrayList<String>()
    var countryList = ArrayList<String>()
    var maxMobileLength = 10
    var minMobileLength = 10
    var signUpUserId = ""
    var loginType = "both"
    var socialType = ""
    var canResendOtp = true

    @SuppressLint("HardwareIds")
    fun registerDevice(customerId: Int, loginResponse: String, deviceCount: String?, type: String?) {
        // The progress bar is hidden again in onSuccess and onError but not in tokenExpired.
        binding.rootProgressBarLogIn.visibility = View.VISIBLE
        val androidId =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceOtherDetail = AnalyticsPayloadBuilder(this@LoginActivity).deviceOtherDetail()
        val deviceDetail = AnalyticsPayloadBuilder(this@LoginActivity).deviceDetail()
        val jsonObject: MutableMap<String, String> = HashMap()
        jsonObject["devicedetail"] = deviceDetail
        jsonObject["device_other_detail"] = deviceOtherDetail
        jsonObject["customer_id"] = customerId.toString()
        // ANDROID_ID is the per-device identifier the server uses to count this device; reading it
        // is why the HardwareIds lint check is suppressed.
        jsonObject["device_unique_id"] = androidId
        jsonObject["session_status"] = "1"
        jsonObject["device"] = "mobile"
        // Kotlin turns a null count or type into the text "null", so the server gets that string
        // rather than a missing field.
        jsonObject["device_count"] = deviceCount.toString()
        jsonObject["type"] = type.toString()

        ApiRequest(this@LoginActivity, object : NetworkResponseListener {

            override fun onError(errorMessage: String) {

                binding.rootProgressBarLogIn.visibility = View.GONE
                // A refused registration opens the device restriction dialog, handing it the
                // customer id and pending login response so the login can continue after a device
                // reset.
                DeviceRestrictionDialog(this@LoginActivity).show(
                    this@LoginActivity,
                    DeviceResetListener(this@LoginActivity, customerId, loginResponse)
                )
            }

            override fun onSuccess(response: String?) {
                binding.rootProgressBarLogIn.visibility = View.GONE
                // Registration succeeded, so the login response held since before the request is
                // processed now; nothing from the registration reply is used.
                handleLoginResponse(loginResponse)
            }

            override fun tokenExpired() {
                SessionRequestHelper(
                    this@LoginActivity,
                    ExitOnFailSessionPresenterR(this@LoginActivity)
                ).createSession()
            }
        }).sendPostRequest(
            PreferenceData.getPreference(this@LoginActivity, "device_ifallowed"),
            "device_ifallowed",
            jsonObject,
            HashMap()
        )
    }

    fun isAlphabetic(s1: String): Boolean {
        // Only ASCII letters count, so "Ravi" passes while "Ravi K" and accented names fail; an
        // empty string passes.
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

    fun verifyMailOtp(otp: String, dialog: AlertDialog, userId: String, email: String) {
        loader.show(this@LoginActivity)
        val jsonObject: MutableMap<String, String> = HashMap()
        jsonObject["user_id"] = userId
        jsonObject["otp"] = otp
        jsonObject["device"] = "android"
        jsonObject["type"] = "mail_verify"
        ApiRequest(this@LoginActivity, object : NetworkResponseListener {
            override fun onError(errorMessage: String) {

                loader.hide(this@LoginActivity)
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::Failed")
                dialog.dismiss()
                // A failed check reopens OTP verification for the same email and user id, with the
                // flag set to true.
                startOtpVerification(email, userId, true)
            }

            override fun onSuccess(response: String?) {
                loader.hide(this@LoginActivity)
                Tracer.trace("LoginActivity SignUp Api Response:::::", "::success")
                dialog.dismiss()
                loginForwardToHome()
            }

            override fun tokenExpired() {

                // The session presenter gets the same otp, dialog, user id and email as this call.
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


    fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; that case is
            // only traced.
            val account = task.getResult(ApiException::class.java)
            if (account != null) {
                val idToken = account.s()
                val name = account.r()
                val email = account.email
                val family = account.x()
                val fb_profile_pic = account.photoUrl
                // Without an email the result is dropped and no sign-up starts.
                if (email != null) {
                    AnalyticsTracker.trackLogin()
                    signUpWithEmail(
                        email,
                        idToken,
                        name,
                        family,
                        fb_profile_pic.toString(),
                        "google"
                    )
                }
            }
        } catch (e: ApiException) {
            Tracer.trace("onBack", e.toString())
        }
    }

}
