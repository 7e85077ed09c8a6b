/*
 * Runs the account-deletion screen. It fills its labels, email area and reason dropdown from
 * cached app config, then routes each submit by whether the stored email is verified. Unverified
 * users go through dialogs that request and check an email OTP; a correct OTP saves the email and
 * a verified flag in shared preferences. Verified users need a chosen reason and a ticked captcha
 * box before the delete API is called. After a successful delete, session values for a support
 * ticket are copied into fields before the session is cleared, the ticket is sent on a background
 * thread, and every popup action then leads to the Login screen.
 */
package com.lanvevan.alu.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.DeleteAccountBinding
import com.lanvevan.alu.fragments.contactUs.CreateTicketWithAttachments
import com.lanvevan.alu.model.model.captcha.AssessmentRequest
import com.lanvevan.alu.model.model.captcha.AssessmentResponse
import com.lanvevan.alu.model.model.captcha.Event
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyEmailDialog
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import timber.log.Timber

/**
 * Handles its own reset, submit and back clicks through onClick. It is open so a subclass can
 * override onCaptchaToken.
 */
open class DeleteAccountActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set once in onCreate; all later view access goes through it with ?. calls.
     */
    var binding: DeleteAccountBinding? = null
    private var requestQueue: RequestQueue? = null
    /**
     * Filled only when the stored account has a phone number but no email; resetForm puts it back
     * as the field hint.
     */
    private var emailHint: String? = ""
    /**
     * Loaded in onCreate. The OTP and toast paths read its first entry with !!, so it must be
     * non-null and hold at least one message.
     */
    private var message: Message? = null
    /**
     * Dropdown items: index 0 is the config placeholder, followed by only the allowed reasons in
     * config order.
     */
    var deleteReasons: ArrayList<String> = ArrayList()
    /**
     * An empty string means no real reason is chosen. The dropdown listener and resetForm keep
     * this rule, and both submit and the popup's close action test it.
     */
    var selectedReason: String = ""
    /**
     * Stays null when the captcha is disabled or has no key; in that case no reCAPTCHA client is
     * created.
     */
    var recaptchaSiteKey: String? = null
    /**
     * Set only after the delete call succeeds. leaveScreen uses it to choose between opening Login
     * and a plain finish.
     */
    private var accountDeleted = false
    /**
     * These three hold a snapshot of session values taken just before clearUserData, so the
     * background ticket still has them after the session is wiped.
     */
    private var ticketPhone: String = ""
    private var ticketLoggedIn = false
    private var ticketSubscribed = false

    /**
     * Null until Recaptcha.getClient succeeds asynchronously; while it is null the checkbox
     * listener refuses to stay ticked.
     */
    var recaptchaClient: RecaptchaClient? = null

    private val TAG = DeleteAccountActivity::class.java.simpleName
    /**
     * Filled by loadAppVersion at the end of onCreate and sent with the deletion ticket, for
     * example "2.3.45".
     */
    private var appVersion: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the click listeners and bindDeleteAccountContent run,
        // since they reach every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account)
        listOf(binding!!.deleteActivityReset, binding!!.deleteActivitySubmit, binding!!.imageButtonDelete)
            .forEach { it.setOnClickListener(this) }
        AmplitudeLogger.trackEvent(applicationContext, "my-account-delete-account-page")

        // Builds the title, content text, email area and reason dropdown from the cached app
        // controller response before any user input is possible.
        bindDeleteAccountContent(AppUtils.getAppControllerResponse(this))
        message = AppUtils.getMessage(this)

        // Reads the reCAPTCHA site key when the captcha is enabled
        val thirdPartyList = AppUtils.getProviderResponse(this).thirdParty
        // Only the first third-party entry is consulted. The site key is taken only when its
        // captcha entry exists, has isAllow equal to 1 and carries a non-null key.
        if (!thirdPartyList.isNullOrEmpty()) {
            if (thirdPartyList[0]?.gOOGLECAPTCHA != null && thirdPartyList[0]?.gOOGLECAPTCHA?.isAllow == 1) {
                if ( AppUtils.getProviderResponse(this).thirdParty?.get(0)?.gOOGLECAPTCHA?.sITEKEY != null) {
                    recaptchaSiteKey = AppUtils.getProviderResponse(this).thirdParty?.get(0)?.gOOGLECAPTCHA?.sITEKEY
                }
            }
        }

        // The client is created inside a coroutine, so a tap on the checkbox soon after start can
        // still find recaptchaClient null and be unticked.
        if (recaptchaSiteKey != null) initializeRecaptchaClient(recaptchaSiteKey!!)

        // Ticking the box with a ready client fetches a token. Ticking it without a client forces
        // it back to false; that fires this listener once more with false, which sets false again
        // without a further change, so the calls stop there.
        binding?.captchaCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (recaptchaClient != null && isChecked) {
                executeRecaptcha()
            } else {
                binding?.captchaCheckBox?.isChecked = false
            }
        }


        // Created here and stopped in onDestroy, so the queue lives only as long as the screen.
        requestQueue = Volley.newRequestQueue(applicationContext)
        // Reads the installed package version once so the ticket thread can use appVersion later
        // without touching the package manager.
        loadAppVersion()
    }

    override fun onDestroy() {
        // The queue is stopped before super.onDestroy so no queued Volley work keeps running for a
        // destroyed screen.
        requestQueue?.stop()
        super.onDestroy()
    }

    // Code for clicking resetting or submitting the reason, and back button
    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id. A null view or an unknown id does nothing.
        when (v?.id) {
            R.id.delete_activity_reset -> {
                resetForm()
            }

            R.id.delete_activity_submit -> {
                onSubmitClicked()
            }

            R.id.imageButton_delete -> {
                finish()
            }
        }
    }

    /**
     * Puts the form back to its start state: the typed email is cleared, the hint is restored when
     * it applies, and the dropdown returns to its placeholder.
     */
    private fun resetForm() {
        // clearing the typed email address
        binding?.deleteActivityEmailEdit?.text?.clear()

        val userEmail = UserSessionStore(this).email
        // The hint is restored only when the session has no stored email and
        // bindDeleteAccountContent saved a non-empty placeholder, which matches the phone-only
        // layout where the edit field is shown.
        if (userEmail == "" && userEmail.isEmpty() && emailHint != "" && emailHint != null && emailHint!!.isNotEmpty()) {
            binding?.deleteActivityEmailEdit?.hint = emailHint
        }

        selectedReason = ""
        // selectedReason is already cleared above, so the form is reset even if moving to position
        // 0 does not fire the item listener.
        binding?.deleteActivityReasonList?.setSelection(0)

    }

    /**
     * Submit has two main paths. A verified email leads to reason and captcha checks and then the
     * delete call. An unverified email leads to OTP dialogs for either the stored email or the
     * typed one.
     */
    private fun onSubmitClicked() {

        // fetching the user id
        val userId = UserSessionStore(this).userId

        // checking if email is verified
        val isEmailVerified: Boolean = UserSessionStore(this).getIsMailVerified()

        // The verified flag is written by verifyEmailOtp on success, so after a correct OTP the
        // next submit takes this branch.
        if (isEmailVerified) {
            // when email is verified
            if (selectedReason == "") {

                // Every popup value comes from the first popup list entry. The title stays null
                // unless the text exists and isAllow is 1. Calling toString on a null chain gives
                // the text "null" for the image and the continue label.
                val AlertTitle =
                    AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                        ?.deleteAccountAlert?.description?.takeIf { it.text != null && it.isAllow == 1 }
                        ?.let { it.text }

                val AlertImage =
                    AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                        ?.deleteAccountAlert?.logo?.android.toString()
                val AlertContinueBtn =
                    AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                        ?.deleteAccountAlert?.continueBtn?.isAllow
                val AlertCancelBtn =
                    AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                        ?.deleteAccountAlert?.cancelBtn?.isAllow

                val AlertDialogContinueCta =
                    AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                        ?.deleteAccountAlert?.continueBtn?.text.toString()
                val AlertDialogCancelCta =
                    AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                        ?.deleteAccountAlert?.cancelBtn?.text

                // With no reason chosen, both buttons of this alert call leaveScreen, which only
                // finishes because accountDeleted is false. Closing it keeps the screen open,
                // because selectedReason is empty.
                showPopupDialog(
                    AlertTitle,
                    AlertImage,
                    AlertContinueBtn,
                    AlertCancelBtn,
                    ContextCompat.getColor(this, R.color.alert_line_color_fail),
                    R.drawable.ic_alert_disable,
                    AlertDialogContinueCta,
                    AlertDialogCancelCta.toString()
                )
            } else {
                // Only the box state is read here. It stays ticked after the user ticks it unless
                // fetching the token or the assessment fails, since both failures untick it.
                if (binding?.captchaCheckBox?.isChecked == true) {
                    callDeleteAccountApi(userId, selectedReason, UserSessionStore(this).email)
                } else {
                    CustomToast().show(this, "Please verify captcha")
                }
            }
        } else {
            // when email is not verified we do this
            val emailFromPref = UserSessionStore(this).email // Fetch the email

            // The stored email may be the literal text "null", so that value is treated as empty
            // together with a real empty string.
            if (emailFromPref != "null" && !TextUtils.isEmpty(emailFromPref)) {
                // A stored email exists and the typed text is not a valid address, so the user is
                // offered verification of the stored email instead.
                if (!AppUtils.isValidEmail(
                        binding?.deleteActivityEmailEdit?.text.toString().trim()
                    )
                ) {
                    // A stored email exists and no valid email was typed, so offer to verify the stored one
                    val AlertTitle =
                        AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                            ?.profileSubmitAlert1
                            ?.description?.takeIf { it.text != null && it.isAllow == 1 }
                            ?.let { HtmlCompat.fromHtml(it.text.toString(), FROM_HTML_MODE_LEGACY).toString() }

                    val AlertImage =
                        AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                            ?.profileSubmitAlert1?.logo?.android.toString()

                    val AlertContinueBtn =
                        AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                            ?.profileSubmitAlert1?.verifyBtn?.isAllow

                    val AlertCancelBtn =
                        AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                            ?.profileSubmitAlert1?.cancelBtn?.isAllow

                    val AlertDialogContinueCta =
                        AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                            ?.profileSubmitAlert1?.verifyBtn?.text.toString()

                    val AlertDialogCancelCta =
                        AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                            ?.profileSubmitAlert1?.cancelBtn?.text

                    showStoredEmailDialog(
                        AlertTitle,
                        AlertImage,
                        AlertContinueBtn,
                        AlertCancelBtn,
                        ContextCompat.getColor(this, R.color.alert_line_color_fail),
                        R.drawable.ic_alert_disable,
                        AlertDialogContinueCta,
                        AlertDialogCancelCta.toString()
                    )
                    // Returning here stops the typed-email dialog below from also opening.
                    return
                }
            }

            // Reached when there is no usable stored email, or when one exists and the typed text
            // is a valid address. In that case the typed address wins.
            val emailFromEditText = binding?.deleteActivityEmailEdit?.text.toString().trim()

            // An email was typed, so offer to verify it
            if (emailFromEditText != "" && emailFromEditText.isNotEmpty()) {
                val AlertTitle =
                    AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                        ?.profileSubmitAlert2
                        ?.description?.takeIf { it.text2 != null && it.isAllow == 1 }
                        ?.let { HtmlCompat.fromHtml(it.text2.toString(), FROM_HTML_MODE_LEGACY).toString() }

                val AlertImage =
                    AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                        ?.profileSubmitAlert2?.logo?.android.toString()

                // Both button flags are fixed at 1 and the labels come from string resources
                // instead of the popup config; only the title and image come from
                // profileSubmitAlert2.
                showEmailInputDialog(
                    AlertTitle,
                    AlertImage,
                    1,
                    1,
                    ContextCompat.getColor(this, R.color.alert_line_color_fail),
                    R.drawable.ic_alert_disable,
                    getString(R.string.continue_text),
                    getString(R.string.cancel_text)
                )
            } else {
                // Shown when there is no verified email and nothing was typed. It needs message
                // with at least one entry.
                val toast = CustomToast()
                toast.show(
                    this,
                    message!!.getMessages()[0].getMessageEnterEmailHint()
                )
            }
        }
    }

    // Showing dialog for modify email address or add email address
    private fun showEmailInputDialog(
        title: String?,
        image: String,
        positive: Int,
        Negative: Int,
        color: Int,
        cancelIcon: Int,
        postiveCta: String,
        negetiveCta: String
    ) {
        // The primary action reads the edit field again at tap time, so edits made while the
        // dialog is open are sent. The other two actions leave the form untouched.
        val alertDialogHelper = AlertDialogHelper(this)
        alertDialogHelper.showDialogWithImage(this, object : AlertDialogHelper.AlertActionListener {
            override fun onPrimaryAction() {
                val userEmail = binding?.deleteActivityEmailEdit?.text.toString().trim()
                requestOtpForEmail(userEmail)
            }

            override fun onSecondaryAction() {
            }

            override fun close() {
            }
        }, title, image, positive, Negative, color, cancelIcon, postiveCta, negetiveCta)
    }

    /**
     * Same dialog helper, but the primary action sends the OTP to the stored session email instead
     * of the typed text. The button flags come from config and may be null.
     */
    private fun showStoredEmailDialog(
        title: String?,
        image: String,
        positive: Int?,
        Negative: Int?,
        color: Int,
        cancelIcon: Int,
        postiveCta: String,
        negetiveCta: String
    ) {
        val alertDialogHelper = AlertDialogHelper(this)
        // The listener is an anonymous object, so the session store needs the activity named
        // explicitly as this@DeleteAccountActivity.
        alertDialogHelper.showDialogWithImage(this, object : AlertDialogHelper.AlertActionListener {
            override fun onPrimaryAction() {
                val userEmail = UserSessionStore(this@DeleteAccountActivity).email
                requestOtpForEmail(userEmail)
            }

            override fun onSecondaryAction() {
            }

            override fun close() {
            }
        }, title, image, positive, Negative, color, cancelIcon, postiveCta, negetiveCta)
    }


    // Function to make a request for OTP to the email address
    private fun requestOtpForEmail(email: String) {

        // Shown here and hidden in onError and onSuccess. tokenExpired leaves it visible while the
        // session is recreated, and the retry shows it again.
        binding?.deleteAccountProgressBar?.visibility = View.VISIBLE

        val postParam: HashMap<String, String> = HashMap()

        // The user id comes from the session, while the address can be the typed or the stored
        // email, depending on which dialog called this.
        postParam["u_id"] = UserSessionStore(this).userId
        postParam["email"] = email
        postParam["type"] = "mail"
        // The OTP expiry time from the first message entry is sent as payload.
        postParam["payload"] = message!!.getMessages()[0].getOtpExpiryTime()

        // The endpoint URL is read from preferences under the same key that is passed as the
        // request tag.
        val otpUrl = PreferenceData.getPreference(this, "otp_mail_verify")

        val otpResponse = object : NetworkResponseListener {
            override fun onError(response: String?) {
                binding?.deleteAccountProgressBar?.visibility = View.GONE
                Tracer.trace("TAG SignUp Api Response:::::", "::Failed")
            }

            // The raw response body is handed on and later sent as the user_id of the OTP check in
            // verifyEmailOtp.
            override fun onSuccess(response: String?) {
                binding?.deleteAccountProgressBar?.visibility = View.GONE

                // Proceed with OTP verification
                openEmailVerification(email, response.toString())
            }

            // On an expired token a new session is created and the same OTP request is repeated
            // with the same email. If session creation fails, the screen closes.
            override fun tokenExpired() {
                val sessionRequestHelper = SessionRequestHelper(
                    this@DeleteAccountActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            requestOtpForEmail(email)
                        }

                        override fun createSessionFail() {
                            finish()
                        }
                    })
                sessionRequestHelper.createSession()
            }
        }
        ApiRequest(this, otpResponse).sendPostRequest(
            otpUrl, "otp_mail_verify", postParam, HashMap()
        )

    }


    // Function to verify the OTP entered for email address
    private fun verifyEmailOtp(
        otp: String,
        alertDialog: AlertDialog,
        userId: String?,
        newEmail: String?
    ) {

        // Checks the OTP typed in the verification dialog. The dialog closes only on success, so a
        // wrong code keeps it open and shows a toast.
        binding?.deleteAccountProgressBar?.visibility = View.VISIBLE

        val postParam: HashMap<String, String> = HashMap()

        // A null userId becomes the text "null" here instead of failing.
        postParam["user_id"] = userId.toString()
        postParam["otp"] = otp
        postParam["type"] = "mail_verify"
        postParam["device"] = "android"

        // Uses a different preference key and type ("mail_verify") from the OTP request, so the
        // two calls reach separate endpoints.
        val otpUrl = PreferenceData.getPreference(this, "verify_otp")

        val otpResponse = object : NetworkResponseListener {
            override fun onError(response: String?) {
                binding?.deleteAccountProgressBar?.visibility = View.GONE
                Tracer.trace("TAG SignUp Api Response:::::", "::Failed")
                val toast = CustomToast()
                toast.show(
                    this@DeleteAccountActivity,
                    message!!.getMessages()[0].getMessageIncorrectOtp()
                )
            }

            // Writes the new email and the verified flag to shared preferences, so the next submit
            // takes the verified branch of onSubmitClicked.
            override fun onSuccess(response: String?) {
                binding?.deleteAccountProgressBar?.visibility = View.GONE

                // updating the new stored email address
                ApplicationController.sharedPreference?.setStringValue(
                    this@DeleteAccountActivity, "email", newEmail
                )
                ApplicationController.sharedPreference?.setBoolean(
                    this@DeleteAccountActivity, "is_mail_verify", true
                )
                alertDialog.dismiss()
            }

            // The retry after a new session repeats the call with the same OTP, dialog, id and
            // email.
            override fun tokenExpired() {
                val sessionRequestHelper = SessionRequestHelper(
                    this@DeleteAccountActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            verifyEmailOtp(otp, alertDialog, userId, newEmail)

                        }

                        override fun createSessionFail() {
                            finish()
                        }
                    })
                sessionRequestHelper.createSession()
            }
        }
        ApiRequest(this, otpResponse).sendPostRequest(
            otpUrl, "verify_otp", postParam, HashMap()
        )
    }

    // Opening the new verify email dialog
    private fun openEmailVerification(
        newEmail: String?,
        response: String,
    ) {

        // Opening the verification dialog
        val verifyEmailDialog = VerifyEmailDialog(this)

        // A null email is shown as an empty string. verifyOtp forwards the OTP-request response as
        // the user id. sendEmail sends a fresh OTP to the address in the dialog, and on success
        // opens a new verification dialog.
        verifyEmailDialog.show(
            this,
            newEmail ?: "",
            false,
            object : VerifyEmailDialog.VerifyEmailListener {
                override fun verifyOtp(otp: String, alertDialog: AlertDialog) {
                    verifyEmailOtp(otp, alertDialog, response, newEmail)
                }

                override fun sendEmail(email: String, alertDialog: AlertDialog) {
                    requestOtpForEmail(email)
                }

            })
    }


    // Function to raise the delete account request
    private fun callDeleteAccountApi(userId: String, reason: String, email: String) {
        // Sends the delete request. It is reached only with a verified email, a chosen reason and
        // a ticked captcha box.
        binding?.deleteAccountProgressBar?.visibility = View.VISIBLE

        // Two separate builder instances produce the OS payload and the device payload, which are
        // sent as text fields.
        val othersDetails = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetails = AnalyticsPayloadBuilder(this).buildDevicePayload()

        // postParam stays empty. The request fields all go into postData, which is passed in the
        // position other calls use for their parameter map.
        val postParam = HashMap<String, String>()
        val postData = HashMap<String, String>()


        postData["uid"] = userId
        postData["desc"] = reason
        postData["device"] = "android"
        postData["devicedetail"] = deviceDetails
        postData["device_other_detail"] = othersDetails

        // The email field is left out when the stored email is empty, so the server gets only uid,
        // reason and device data.
        if (email != "") {
            postData["email"] = email
        }

        val deleteAccountApi = PreferenceData.getPreference(this, "delete_account_api")

        val response = object : NetworkResponseListener {
            // The server's error text becomes the popup title, with both buttons switched off by
            // the 0 flags. accountDeleted is still false, so any action just finishes; close also
            // finishes because a reason is always set on this path.
            override fun onError(response: String?) {
                binding?.deleteAccountProgressBar?.visibility = View.GONE

                val AlertTitle =
                    response.toString()
                val AlertImage =
                    AppUtils.getPopupResponse(this@DeleteAccountActivity).popupList?.firstOrNull()
                        ?.headerLogo?.logo.toString()

                showPopupDialog(
                    AlertTitle,
                    AlertImage,
                    0,
                    0,
                    ContextCompat.getColor(
                        this@DeleteAccountActivity,
                        R.color.alert_line_color
                    ),
                    R.drawable.ic_done,
                    getString(R.string.continue_text),
                    getString(R.string.cancel_text)
                )
                Tracer.trace("ContentValues Delete Account Api Response:::::", "Error:::: $response")
            }

            // Success order matters: snapshot the ticket values, clear the session, mark the
            // deletion, start the ticket thread, then show the popup.
            override fun onSuccess(response: String?) {
                binding?.deleteAccountProgressBar?.visibility = View.GONE
                // The account is gone: the session is cleared and the popup's buttons lead to Login.
                val store = UserSessionStore(this@DeleteAccountActivity)
                // The phone number is copied as text here because clearUserData below removes it
                // from the store.
                ticketPhone = store.phoneNumber.toString()
                ticketLoggedIn = store.isLoggedIn
                ticketSubscribed = store.isSubscriptionActive
                UserSessionStore(this@DeleteAccountActivity).clearUserData()
                accountDeleted = true

                // The ticket thread is started before the popup, so leaving the screen does not
                // stop the ticket from being sent.
                startDeleteRequestThread(email, reason)
                showDeletionSuccess(response.toString())
            }

            // After a new session the delete call is repeated with the same user id, reason and
            // email; if session creation fails, the screen closes.
            override fun tokenExpired() {
                val sessionRequest = SessionRequestHelper(
                    this@DeleteAccountActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionSuccessful() {
                            callDeleteAccountApi(userId, reason, email)
                        }

                        override fun createSessionFail() {
                            finish()
                        }
                    }
                )
                sessionRequest.createSession()
            }
        }
        ApiRequest(this, response).sendPostRequest(
            deleteAccountApi,
            "delete_account_api",
            postData,
            postParam
        )
    }

    // Shows a popup whose buttons close the screen (after a deletion, for the Login screen)
    private fun showPopupDialog(
        title: String?,
        image: String,
        positive: Int?,
        Negative: Int?,
        color: Int,
        cancelIcon: Int,
        postiveCta: String,
        negetiveCta: String
    ) {
        // Both buttons call leaveScreen. Its result depends on accountDeleted, so the same popup
        // either closes the screen or opens Login.
        val alertDialogHelper = AlertDialogHelper(this)
        alertDialogHelper.showDialogWithImage(this, object : AlertDialogHelper.AlertActionListener {
            override fun onPrimaryAction() {
                leaveScreen()
            }

            override fun onSecondaryAction() {
                leaveScreen()
            }

            // Closing leaves only once a reason is chosen, so the no-reason alert can be dismissed
            // without leaving the form.
            override fun close() {
                if (selectedReason != "") {
                    leaveScreen()
                }
            }
        }, title, image, positive, Negative, color, cancelIcon, postiveCta, negetiveCta)

    }

    /**
     * After a deletion, Login is started and finishAffinity closes this activity together with the
     * ones below it in the task. Otherwise only this screen closes.
     */
    private fun leaveScreen() {
        if (accountDeleted) {
            startActivity(Intent(this, LoginActivity::class.java))
            finishAffinity()
        } else {
            finish()
        }
    }

    // Fills the delete screen from the app controller config
    private fun bindDeleteAccountContent(appControllerResponse: AppControllerResponse?) {
        // Nothing is bound when the config or its app list is null, and the layout then keeps its
        // XML defaults.
        if (appControllerResponse?.app != null) {
            // Each app entry is processed in order, so when several carry deleteAccount content,
            // the last one's texts are what end up on screen.
            for (i in 0 until appControllerResponse.app.size) {

                // An entry without deleteAccount content hides the title. Such an entry can hide a
                // title set by an earlier entry.
                if (appControllerResponse.app.isNotEmpty() && appControllerResponse.app[i].deleteAccount != null && appControllerResponse.app[i].deleteAccount?.content != null) {

                    /*setup header start */

                    binding?.deleteActivityTitle?.visibility = View.VISIBLE
                    // A null heading is turned into the text "null" by the string template before
                    // the HTML is parsed.
                    binding?.deleteActivityTitle?.text =
                        HtmlCompat.fromHtml(
                            "${appControllerResponse.app[i]
                                .deleteAccount?.heading}",
                            FROM_HTML_MODE_LEGACY
                        )

                    /* delete-account-setup content */
                    if (appControllerResponse.app[i].deleteAccount
                            ?.content?.isAllow == 1
                    ) {
                        // The content text is trimmed before parsing, so leading or trailing
                        // whitespace in config does not change the layout.
                        binding?.deleteActivityContent?.visibility = View.VISIBLE
                        binding?.deleteActivityContent?.text = HtmlCompat.fromHtml(
                            "${appControllerResponse.app[i]
                                .deleteAccount?.content?.text}".trim(),
                            FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        binding?.deleteActivityContent?.visibility = View.GONE
                    }

                    // With email allowed, the layout depends on the stored email and phone; both
                    // count as missing when empty or the literal "null".
                    if (appControllerResponse.app[i].deleteAccount
                            ?.email?.isAllow == 1
                    ) {

                        binding?.deleteActivityEmail?.text = appControllerResponse.app[i].deleteAccount?.email?.text

                        val storedemail: String? =
                            UserSessionStore(this@DeleteAccountActivity).email
                        val storedCountryCode: String? =
                            UserSessionStore(this@DeleteAccountActivity).getCountryCode()
                        val storedMobileNumber: String? =
                            UserSessionStore(this@DeleteAccountActivity).phoneNumber

                        // Both email and phone are stored: the number card and the email appear
                        // read-only, and the edit field is hidden.
                        if (storedemail != "null" && !TextUtils.isEmpty(storedemail) && storedMobileNumber != "null" && !TextUtils.isEmpty(storedMobileNumber)) {
                            binding?.mobileCard?.visibility = View.VISIBLE
                            binding?.deleteAccountNumber?.text =
                                "$storedCountryCode-$storedMobileNumber"
                            binding?.deleteActivityEmailEdit?.visibility = View.GONE
                            binding?.deleteActivityEmailAddress?.visibility = View.VISIBLE
                            binding?.emailLine?.visibility = View.VISIBLE
                            binding?.deleteActivityEmailAddress?.text = storedemail.toString()
                        } else if (storedemail != "null" && !TextUtils.isEmpty(storedemail)) {
                            // Only an email is stored: the number card is hidden and the email
                            // appears read-only.
                            binding?.mobileCard?.visibility = View.GONE
                            binding?.deleteActivityEmailEdit?.visibility = View.GONE
                            binding?.deleteActivityEmailAddress?.visibility = View.VISIBLE
                            binding?.deleteActivityEmailAddress?.text = storedemail.toString()
                            binding?.emailLine?.visibility = View.VISIBLE
                        } else if (storedMobileNumber != "null" && !TextUtils.isEmpty(storedMobileNumber)) {
                            // Only a phone is stored: the edit field appears with the config
                            // placeholder. When neither is stored, none of these views change.
                            binding?.mobileCard?.visibility = View.VISIBLE
                            binding?.deleteAccountNumber?.text =
                                "$storedCountryCode-$storedMobileNumber"
                            binding?.deleteActivityEmailEdit?.visibility = View.VISIBLE
                            binding?.deleteActivityEmailAddress?.visibility = View.GONE
                            binding?.emailLine?.visibility = View.VISIBLE
                            // The placeholder is saved here only, so resetForm can put the hint
                            // back after clearing the field.
                            emailHint =
                                "${appControllerResponse.app[i].deleteAccount?.email?.placeholder}"
                            binding?.deleteActivityEmailEdit?.hint = emailHint.toString()
                        }
                    } else {
                        // With the email section switched off in config, the edit field is still
                        // shown so an email can be typed.
                        binding?.deleteActivityEmailEdit?.visibility = View.VISIBLE
                        binding?.emailLine?.visibility = View.VISIBLE
                    }

                    // Reasons are shown only when the config allows them; otherwise selectedReason
                    // stays empty and verified users cannot reach the delete call.
                    if (appControllerResponse.app[i].deleteAccount
                            ?.deleteReason?.isAllow == 1
                    ) {

                        binding?.deleteActivityReason?.visibility = View.VISIBLE
                        binding?.deleteActivityReasonList?.visibility = View.VISIBLE
                        binding?.deleteActivityReason?.text = appControllerResponse.app[i].deleteAccount?.deleteReason?.text

                        val deleteReasonValues =
                            appControllerResponse.app[i].deleteAccount
                                ?.deleteReason?.dropdown?.values

                        // The placeholder is added first so that dropdown position 0 means no
                        // choice.
                        deleteReasons.add("${appControllerResponse.app[i].deleteAccount?.deleteReason?.placeholder}")

                        // The dropdown values must be present when reasons are allowed, or this
                        // line throws. Only values with isAllow 1 are added; for example
                        // placeholder "Select" with values A(1), B(0), C(1) gives ["Select", "A",
                        // "C"].
                        for (index in deleteReasonValues!!.indices) {
                            if (deleteReasonValues[index]?.isAllow == 1) {
                                deleteReasons.add("${deleteReasonValues[index]?.text}")
                            }
                        }

                        // The adapter wraps deleteReasons directly, and each item uses the
                        // delete_dropdown_item layout.
                        val adaptor = ArrayAdapter(this, R.layout.delete_dropdown_item, deleteReasons)

                        binding?.deleteActivityReasonList?.adapter = adaptor

                        binding?.deleteActivityReasonList?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Position 0 holds the placeholder
                                if (position > 0) {
                                    // The selected item's text is stored as the reason. Picking
                                    // position 2 in the example above sets "C", which is later
                                    // sent as desc.
                                    selectedReason = binding?.deleteActivityReasonList?.selectedItem.toString()
                                } else {
                                    selectedReason = ""
                                }
                            }

                            // Left empty, so selectedReason keeps its last value when nothing is
                            // selected.
                            override fun onNothingSelected(parent: AdapterView<*>?) {

                            }
                        }

                    } else {
                        // Hiding the reason views leaves selectedReason empty.
                        binding?.deleteActivityReason?.visibility = View.GONE
                        binding?.deleteActivityReasonList?.visibility = View.GONE
                    }
                } else {
                    // Shown when this entry has no deleteAccount content.
                    binding?.deleteActivityTitle?.visibility = View.GONE
                }
            }
        }
    }


    /**
     * A plain thread is used so the ticket network call stays off the main thread. It keeps
     * running after the screen finishes.
     */
    private fun startDeleteRequestThread(email: String, reason: String) {
        Thread {
            sendDeleteTicket(this, email, reason)
        }.start()
    }

    // SEND TICKET FUNCTION
    private fun sendDeleteTicket(context: Context, email: String, reason: String) {
        // Every exception is caught and only printed, so a failed ticket never affects the
        // deletion result the user sees.
        try {

            // The ticket key comes from the first third-party entry and the endpoint from the URL
            // config; either can be null and is passed on unchanged.
            val apiKey = AppUtils.getProviderResponse(context).thirdParty?.get(0)?.freshDesk?.fRESHDESKAPIKEY
            val freshdeskUrl = AppUtils.getUrlConfig(context).contactUs
            val subject = "Account Delete Request"
            val description = reason
            val phoneNumber = ticketPhone
            val packageNameString = context.resources.getString(R.string.app_name)
            // The cast uses as?, so a missing telephony service gives null, and the carrier is
            // then sent as "unknown".
            val manager = context.getSystemService(TELEPHONY_SERVICE) as? TelephonyManager
            val carrierName = manager?.networkOperatorName ?: "unknown"

            var subscriptionType: String
            val isLoggedIn = ticketLoggedIn
            val isSubscriptionActive = ticketSubscribed

            // Reads the session snapshot: logged in with an active subscription gives
            // "Subscribed", logged in only gives "Free", and anything else gives "Anonymous".
            subscriptionType = if (isLoggedIn && isSubscriptionActive) {
                "Subscribed"
            } else if (isLoggedIn) {
                "Free"
            } else {
                "Anonymous"
            }

            val createTicketWithAttachments = CreateTicketWithAttachments()
            createTicketWithAttachments.createTicket(
                apiKey,
                freshdeskUrl,
                subject,
                email,
                description,
                phoneNumber,
                packageNameString,
                carrierName,
                appVersion.toString(),
                subscriptionType.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Code for opening the showing delete success message
    private fun showDeletionSuccess(message: String?) {
        // The message argument is not read; the popup text comes only from the
        // accountDeletionSuccess config, and stays null unless its text exists and isAllow is 1.
        val deleteAccountMessage = AppUtils.getPopupResponse(this).popupList?.firstOrNull()
            ?.accountDeletionSuccess?.description?.takeIf { it.text != null && it.isAllow == 1 }
            ?.let { it.text }

        val AlertImage =
            AppUtils.getPopupResponse(this).popupList?.firstOrNull()
                ?.accountDeletionSuccess?.logo?.android.toString()

        // At this point accountDeleted is true and a reason is set, so every action on this popup
        // opens Login.
        showPopupDialog(
            deleteAccountMessage,
            AlertImage,
            0,
            0,
            ContextCompat.getColor(this, R.color.alert_line_color),
            R.drawable.ic_done,
            getString(R.string.continue_text),
            getString(R.string.cancel_text)
        )
    }

    private fun loadAppVersion() {
        val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = pInfo.versionName
        // The long version code is cut to an Int and joined to the name with a dot; for example
        // name "2.3" and code 45 give "2.3.45".
        val versionCode: Int = PackageInfoCompat.getLongVersionCode(pInfo).toInt()
        appVersion = "$versionName.$versionCode"
    }

    // region reCAPTCHA Enterprise
    private fun initializeRecaptchaClient(siteKey: String) {
        // lifecycleScope cancels this coroutine when the activity is destroyed. A failure is only
        // logged, which leaves recaptchaClient null.
        lifecycleScope.launch {
            Recaptcha.getClient(application, siteKey)
                .onSuccess { client -> recaptchaClient = client }
                .onFailure { e ->
                    Timber.tag("LOG captcha initializeRecaptchaClient onFailure:::")
                        .e(e.toString())
                }
        }
    }

    private fun executeRecaptcha() {
        lifecycleScope.launch {
            // The !! relies on the checkbox listener calling this only after checking that
            // recaptchaClient is non-null.
            recaptchaClient!!.execute(RecaptchaAction.custom("delete"))
                .onSuccess {
                        token ->
                    onCaptchaToken(token)
                    Timber.tag("LOG captcha token:::")
                        .e(token)
                }.onFailure { e ->
                    Timber.tag("LOG captcha token:::")
                        .e(e.toString())
                    // If no token is obtained, the box is unticked, so submit then shows the
                    // captcha toast.
                    binding?.captchaCheckBox?.isChecked = false
                }
        }
    }

    /**
     * Sends the token for assessment with the site key and the same action name used when the
     * token was fetched.
     */
    open fun onCaptchaToken(token: String) {
        assessCaptcha(token, recaptchaSiteKey.toString(), "delete")
    }

    /**
     * Built while the activity object is constructed, before onCreate, from the shared base URL
     * and a Gson converter.
     */
    private val retrofit: Retrofit = Retrofit.Builder().baseUrl(ApiRequestHelper.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val captchaApi: CaptchaApi = retrofit.create(CaptchaApi::class.java)

    /**
     * Retrofit interface for the assessment call, with the request and response bodies converted
     * by Gson.
     */
    interface CaptchaApi {
        @POST("/v1/projects/YOUR_PROJECT_ID/assessments?key=YOUR_API_KEY")
        fun createAssessment(@Body body: AssessmentRequest): Call<AssessmentResponse>
    }

    private fun assessCaptcha(token: String, siteKey: String, action: String) {
        // The assessment request wraps the token, site key and action in a single event.
        val req = AssessmentRequest(Event(token, siteKey, action))
        captchaApi.createAssessment(req).enqueue(object : Callback<AssessmentResponse> {
            override fun onResponse(call: Call<AssessmentResponse>, response: Response<AssessmentResponse>) {
                // A successful reply is only logged and the box stays ticked; the body's content
                // is not checked here.
                if (response.isSuccessful) {
                    val body = response.body()
                    Timber.tag("LOG captcha Success:::").e(body.toString())
                } else {
                    // A non-2xx reply unticks the box, so a later submit shows the captcha toast
                    // instead of deleting.
                    binding?.captchaCheckBox?.isChecked = false
                    Timber.tag("LOG captcha:::").e(response.toString())
                }
            }

            override fun onFailure(call: Call<AssessmentResponse>, t: Throwable) {
                Timber.tag("LOG captcha Success:::").e(t.toString())
                // Network or conversion failures also untick the box, the same as a rejected
                // reply.
                binding?.captchaCheckBox?.isChecked = false
            }
        })
    }

    // endregion reCAPTCHA Enterprise

}
