/*
 * Gates OTP sign-in and forgot-password steps on how many OTPs the server says were sent in the
 * last 24 hours and the last hour. It also shows and masks the password, opens policy pages and
 * the country picker, and shows the reset dialogs. requestOtpCount shows the loader, fetches the
 * counts and hands the parsed response to checkOtpLimits. That method compares the counts with the
 * limits and then submits forgot password, starts OtpActivity, or shows a limit toast. Which path
 * runs depends on state set before the response arrives: authMode, the login button's text,
 * fromScreen, the country fields and the amounts.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.LoginSignUpBinding
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.controller.message.MessageResponse
import com.lanvevan.alu.model.model.sms.OtpCountResponse
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.dialog.country.CountryPickerDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordCreatedDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordResetDialog
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener

class LoginActivity : AppCompatActivity(), View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    /**
     * Compared with "IN" in showCountryPicker; being lateinit, it must be assigned before that
     * call.
     */
    lateinit var countryIso: String

    /**
     * Holds the text for the limit toast: its first message is cast to MessageResponse and
     * messageOtpResendLimitReached is shown.
     */
    var limitMessage: Message? = null
    var phoneCode: String = ""
    companion object
    var authMode: String = ""
    var binding: LoginSignUpBinding? = null
    /**
     * Matched against each country entry's name when the global setting does not allow global
     * limits.
     */
    lateinit var countryName: String
    var pageTitle: String? = null
    var authToken: String? = null
    var fromScreen: String? = ""
    /**
     * This limit and maxOtpPerHour apply only on the "Get OTP" path. The test is inclusive, so
     * with the default 0 only a count of 0 passes.
     */
    var maxOtpPerDay: Int = 0
    var maxOtpPerHour: Int = 0
    var itemId: Int = 0
    var actualAmount: String = ""
    lateinit var period: String
    var couponCode: String = ""
    /**
     * Sent as the price only when couponApplied is true and this string is not empty.
     */
    var actualAmount2: String = ""
    var couponApplied: Boolean = false
    var lastRequestTime: Long? = null

    lateinit var indianCountries: ArrayList<String>
    lateinit var countryList: ArrayList<String>
    var termOfUseName: String? = null

    /**
     * Does nothing when the response, its result or countOtp24Hours is null. A non-empty authMode
     * with the button reading "Submit" takes the forgot-password path. An empty authMode with "Get
     * OTP" opens the OTP screen.
     */
    fun checkOtpLimits(apiResponse: OtpCountResponse?) {
        val otCount = apiResponse?.result

        if (otCount?.countOtp24Hours != null) {
            Tracer.trace("countOtp::::::", "${otCount.countOtp24Hours} and ${otCount.countOtp1Hour}")
            if (authMode!="") {

                val checkButton: String= binding!!.loginButton.text.toString().trim { it <= ' ' }
                if (checkButton == "Submit") {
                    val strResponse =
                        AppUtils.subscriptionHelper.getCountryData(this)
                    // When isAllow is 1, the global day and hour limits apply; otherwise the
                    // limits of the country named by countryName apply.
                    if (strResponse.globalSetting?.isAllow != null && (strResponse.globalSetting!!.isAllow == 1)) {
                        // Both counts must be at or under their limits. With limits 5 per day and
                        // 2 per hour, counts of 5 and 2 pass, while 6 and 0 fail on the daily
                        // count.
                        if (otCount.countOtp24Hours <= strResponse.globalSetting!!.smsMaxDayLimit!! && otCount.countOtp1Hour <= strResponse.globalSetting!!.smsMaxHourLimit!!) {
                            submitForgotPassword()
                        } else if (limitMessage != null) {
                            CustomToast().show(
                                this,
                                ((if (limitMessage != null) limitMessage else null)!!.messages[0]
                                        as MessageResponse).messageOtpResendLimitReached
                            )
                        }
                        // Returning here keeps the country loop and the OTP branch from running
                        // after the global check.
                        return

                    } else{
                        ////  Check country ///////////////

                        for (j in strResponse.country.indices) {

                            if (strResponse.country[j]?.name == countryName) {
                                if (otCount.countOtp24Hours <= strResponse.country[j]!!.smsMaxDayLimit!! && otCount.countOtp1Hour <= strResponse.country[j]!!.smsMaxHourLimit!!) {
                                    submitForgotPassword()
                                } else {

                                    CustomToast().show(
                                        this,
                                        ((if (limitMessage != null) limitMessage else null)!!.messages[0]
                                                as MessageResponse).messageOtpResendLimitReached
                                    )
                                }
                                return

                            }
                        }
                    }
                }
            }
            if (authMode=="") {
                val checkButton: String= binding!!.loginButton.text.toString().trim { it <= ' ' }
                if (checkButton == "Get OTP") {
                    // Uses this activity's own maxOtpPerDay and maxOtpPerHour, not the country
                    // data.
                    if (otCount.countOtp24Hours <= maxOtpPerDay && otCount.countOtp1Hour <= maxOtpPerHour) {
                        intent = Intent(this, OtpActivity::class.java)
                        intent.putExtra("phoneCode", phoneCode)
                        intent.putExtra("id", itemId)
                        intent.putExtra("mode", getEmail())
                        intent.putExtra("interval", getPendingEmail())
                        intent.putExtra("currency", getPhoneNumber())
                        intent.putExtra("actual_amount", actualAmount)
                        intent.putExtra("period", period)
                        // The price starts as actualAmount and may be replaced in the subscription
                        // branch.
                        intent.putExtra("price", actualAmount)
                        // The "from" extra follows fromScreen: "subscription" sends "bottom_sheet"
                        // plus the coupon, "rental_screen_direction" passes through unchanged, and
                        // anything else sends "login".
                        if (fromScreen == "subscription") {
                            intent.putExtra("from", "bottom_sheet")
                            intent.putExtra("couponCode", couponCode)
                            // For example, couponApplied true with actualAmount2 "99" sends "99";
                            // if actualAmount2 is empty, actualAmount is sent instead.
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
                        // Only the subscription flow closes this screen after opening the OTP
                        // screen.
                        if (fromScreen == "subscription") {
                            finish()
                        }
                    } else {
                        CustomToast().show(
                            this,
                            ((if (limitMessage != null) limitMessage else null)!!.messages[0]
                                    as MessageResponse).messageOtpResendLimitReached
                        )
                    }

                }
            }
        }
    }

    /**
     * Masks the text with PasswordTransformationMethod and shows the eye-invisible icon;
     * hidePassword does the reverse.
     */
    fun showPassword() {
        binding!!.passwordEditText.transformationMethod =

            PasswordTransformationMethod.getInstance()
        binding!!.eyeInvisibleIcon.visibility = View.VISIBLE
        binding!!.eyeVisibleIcon.visibility = View.GONE
        // Puts the cursor back at the end of the text after the transformation changes.
        binding!!.passwordEditText.setSelection(binding!!.passwordEditText.length())
    }

    fun hidePassword() {
        binding!!.passwordEditText.transformationMethod =
            HideReturnsTransformationMethod.getInstance()
        binding!!.eyeInvisibleIcon.visibility = View.GONE
        binding!!.eyeVisibleIcon.visibility = View.VISIBLE
        binding!!.passwordEditText.setSelection(binding!!.passwordEditText.length())


    }

    /**
     * Reads only the first form entry, and opens WebViewActivity only when its privacy policy text
     * is present; otherwise it does nothing.
     */
    fun openPrivacyPolicy() {
        logSignInEvent("privacy policy")

        val inner = AppUtils.subscriptionHelper.getInnerJsonResponse(this)
        val innerJsonResponse = inner.form
        if (innerJsonResponse != null && innerJsonResponse.isNotEmpty()) {
            if (innerJsonResponse[0]?.about?.privacyPolicy != null) {
                val htmlText = innerJsonResponse[0]?.about?.privacyPolicy?.text
                if (htmlText != null) {
                    intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("title_web_view_key", pageTitle)
                    intent.putExtra("html_text_web_view_key", htmlText)
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * Hands the submitted password and the open dialog to showDialogMessage.
     */
    fun showResetPasswordDialog() {
        PasswordResetDialog(this).showResetDialog(this, object : PasswordResetDialog.PasswordResetListener {
            override fun onNewPasswordSubmitted(password: String, dialog: AlertDialog) {
                showDialogMessage(password, dialog)
            }
        })
    }

    fun showPasswordCreatedDialog() {
        PasswordCreatedDialog(this).show(this, object : PasswordCreatedDialog.ForgotPasswordListener {
            // The confirm callback is left empty, so closing is left to the dialog itself.
            override fun onYesClicked() {}
        })
    }
    /**
     * The URL is a stored prefix plus the input field. "mobile" uses the "otp_counttt" prefix and
     * trims the input, "email" uses "otp_count" and the raw input, and any other type gives an
     * empty URL. Each callback hides the loader shown here.
     */
    fun requestOtpCount(type: String) {
        binding!!.loaderLayout.visibility = View.VISIBLE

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
                binding!!.loaderLayout.visibility  = View.GONE
                Tracer.trace("MOBILE_COUNTRY_CODE_JSON_URL", response)

                // The body is trimmed before parsing. A null result is passed on, and
                // checkOtpLimits ignores it.
                val apiResponse = Json.parseAppLevel<OtpCountResponse?>(response?.trim { it <= ' ' }, OtpCountResponse::class.java)
                checkOtpLimits( apiResponse)

            }

            override fun onError(error: String?) {
                binding!!.loaderLayout.visibility  = View.GONE

                Tracer.trace("Subscription package List Error::::::", error)
            }

            override fun tokenExpired() {
                binding!!.loaderLayout.visibility  = View.GONE
                // On token expiry a new session is created; the count request is not sent again
                // from here.
                SessionRequestHelper(this@LoginActivity, ExitOnFailSessionPresenterP(this@LoginActivity)).createSession()
            }

        }).sendGetRequest(url, "MOBILE_COUNTRY_CODE_JSON_URL", headers)
    }
    /**
     * For India, the picker opens only when indianCountries has entries; every other country uses
     * countryList. Both lists are lateinit and must be filled first.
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
     * Works like openPrivacyPolicy, using the terms-of-use text and termOfUseName as the title.
     */
    fun openTermsOfUse() {
        logSignInEvent("Terms of use")

        val inner = AppUtils.subscriptionHelper.getInnerJsonResponse(this)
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
    /**
     * The text watcher callbacks are left empty, so text changes trigger no action here.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
    }


}
