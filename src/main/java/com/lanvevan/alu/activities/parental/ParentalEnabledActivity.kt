/*
 * Shows the parental lock settings and changes the lock only after the user proves who they are
 * again. Email and social logins re-enter the account password; phone logins send a phone login
 * request and then check a one-time code. Once verified, the new state goes to the parental API,
 * and on success into stored preferences, the session store and the screen; on failure the switch
 * goes back. parentalStatus (1 on, 2 off) drives the UI, and skipToggleCallback keeps switch moves
 * made by code from re-entering onCheckedChanged. A forgot-password branch chains an OTP request,
 * an OTP check, a confirmation dialog and a password reset, then sends the user to the login
 * screen.
 */
package com.lanvevan.alu.activities.parental

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.lanvevan.alu.R
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.databinding.ParentalLockSettingsBinding
import com.lanvevan.alu.model.model.GenerateOtpResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.forgot_password.EmailVerifySuccessDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.ForgotPasswordDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordCreatedDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordResetDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyEmailDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyMobileDialog
import com.lanvevan.alu.uttils.dialog.parental.ParentalPinDialog
import com.google.android.material.snackbar.Snackbar

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own listener for the lock switch and for the three clickable views wired in
 * initViews.
 */
class ParentalEnabledActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    lateinit var binding: ParentalLockSettingsBinding
    /**
     * 1 means the lock is on and 2 off. 0 is the value when the starting intent carries no
     * parental_status. updateParentalUi ignores 0, and so do the branches run after verification,
     * so with 0 no status request is sent.
     */
    var parentalStatus: Int  = 0
    /**
     * Raised just before code changes the switch, so the next onCheckedChanged only clears it and
     * re-enables the switch instead of starting a verification. Setting isChecked to its current
     * value fires no callback, so the flag is raised only when the checked state will really
     * change.
     */
    var skipToggleCallback = false
    /**
     * True once an emailed code has been accepted and the restriction dialog opened in the current
     * forgot-password round.
     */
    var restrictionConfirmed = false
    var resetUserId: String  = ""

    companion object {
        /**
         * Lives on the companion so that code outside this instance can set it. onResume reads it
         * once, clears it and shows the viewing-restriction message instead of redrawing the lock
         * UI.
         */
        var viewingRestrictionChanged = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, sets it as content and returns the generated
        // binding that every other method reads views from.
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_parental_enabled)
        // Only devices whose isTablet boolean resource is true get the fullscreen window flag.
        if (resources.getBoolean(R.bool.isTablet)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        initViews()
    }

    override fun onResume() {
        if (ParentalEnabledActivity.viewingRestrictionChanged){
            // Cleared before the message is shown, so each change produces a single snackbar. The
            // restriction title is re-read from preferences so the label matches the stored value.
            viewingRestrictionChanged = false
            binding.changeViewingStatus.text = SharedPreference().getString(this,"restriction_title").toString()
            val snack = Snackbar.make(binding.parentView, getString(R.string.viewing_restriction), Snackbar.LENGTH_LONG)
                .setAction(
                    "Action",
                    null
                )
            snack.setActionTextColor(ContextCompat.getColor(this, R.color.white_opycity_hundred_present))
            val snackView = snack.view
            snackView.setBackgroundColor(ContextCompat.getColor(this, R.color.red_button))
            // The snackbar_text id from the Material library reaches the message view inside the
            // Snackbar layout, so its text colour can be set. The same styling is repeated in
            // applyParentalStatus.
            val textView =
                snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTextColor(ContextCompat.getColor(this, R.color.white_opycity_hundred_present))
            snack.show()
        }else{
            // With no restriction change, the switch and cards are redrawn from parentalStatus,
            // which lives only in memory for the life of this activity.
            updateParentalUi()
        }
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    /**
     * Puts the switch back to parentalStatus without starting a new check, and enables it again.
     */
    private fun restoreParentalSwitch() {
        // The flag is raised only when the switch disagrees with parentalStatus, since only then
        // does updateParentalUi change isChecked and fire the callback. Example: status reverted
        // to 2 while the switch shows on gives true != false, so the flag is set and the callback
        // that follows consumes it.
        skipToggleCallback = binding.parentalLockSwitch.isChecked != (parentalStatus == 1)
        updateParentalUi()
        // Enabled here too because, when no flip happens, no callback runs to re-enable the
        // switch.
        binding.parentalLockSwitch.isEnabled = true
    }

    /**
     * Status 1 turns the switch on and shows the PIN and viewing-restriction rows; 2 turns it off
     * and hides them; any other value leaves the views untouched. Setting isChecked here can fire
     * onCheckedChanged, so callers that expect a flip set skipToggleCallback first.
     */
    private fun updateParentalUi() {
        if (parentalStatus == 1) {
            binding.parentalLockSwitch.isChecked = true
            binding.enableStatus.text = "Enabled"
            binding.parentalLockLine.visibility = View.VISIBLE
            binding.changePinCard.visibility = View.VISIBLE
            binding.changePinLine.visibility = View.VISIBLE
            binding.changeViewingRestrictionCard.visibility = View.VISIBLE
        } else if (parentalStatus == 2) {
            binding.parentalLockSwitch.isChecked = false
            binding.enableStatus.text = "Disabled"
            binding.parentalLockLine.visibility = View.GONE
            binding.changePinCard.visibility = View.GONE
            binding.changePinLine.visibility = View.GONE
            binding.changeViewingRestrictionCard.visibility = View.GONE
        }
    }

    private fun initViews() {
        // A missing extra yields 0, which updateParentalUi leaves alone, so the switch keeps its
        // layout default.
        parentalStatus = intent.getIntExtra("parental_status", 0)
        binding.changeViewingStatus.text = SharedPreference().getString(this,"restriction_title").toString()
        // The UI is drawn before the listener is attached just below, so this first setChecked
        // starts no verification.
        updateParentalUi()
        binding.parentalLockSwitch.setOnCheckedChangeListener(this)
        binding.onbackParental.setOnClickListener(this)
        binding.changePinCard.setOnClickListener(this)
        binding.changeViewingRestrictionCard.setOnClickListener(this)
    }
    /**
     * Runs on every switch change, whether the user or code made it. The switch is disabled while
     * a check is in progress, so a second toggle cannot start another. Later paths enable it
     * again: the consumed-flag branch below, restoreParentalSwitch or applyParentalStatus.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!skipToggleCallback) {
            binding.parentalLockSwitch.isEnabled = false
            // The stored login_type picks the check: email and social accounts confirm with the
            // account password, phone accounts with a code.
            if (SharedPreference().getString(this,"login_type") == "email" || SharedPreference().getString(this,"login_type") == "social"){
                if (UserSessionStore(this).email != ""){
                    val email = UserSessionStore(this).email
                    val parentalDialog = ParentalPinDialog(this, email)
                    parentalDialog.showDialog(this,object : ParentalPinDialog.ParentalVerifyListener{
                        override fun onPasswordSubmit(password: String, dialog: AlertDialog) {
                            // The connectivity test runs before any request. Offline, only a toast
                            // is shown and the PIN dialog is left as it is.
                            if (!AppUtils.isNetworkAvailable(this@ParentalEnabledActivity)) {
                                Toast.makeText(
                                    this@ParentalEnabledActivity,
                                    R.string.`your_internet_is_action_up_please_check_your_connection`,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } else {
                                verifyPasswordRequest(email,password,dialog)
                            }
                        }

                        // The switch is disabled and the flag raised; updateParentalUi then flips
                        // the switch back, and the callback consumes the flag and re-enables it.
                        // The lock state is restored before the forgot-password flow opens, and
                        // that flow never changes it.
                        override fun onForgotPassword() {
                            binding.parentalLockSwitch.isEnabled = false
                            skipToggleCallback = true
                            updateParentalUi()
                            showForgotPasswordDialog()
                        }

                        // Closing the PIN dialog reverts the switch the same way, with the
                        // consumed callback re-enabling it.
                        override fun close() {
                            binding.parentalLockSwitch.isEnabled = false
                            skipToggleCallback = true
                            updateParentalUi()
                        }

                    })
                }
            }else if (SharedPreference().getString(this,"login_type") == "phone"){
                    // Phone accounts have no password step here. A phone login request with the
                    // stored number and profile values returns the id that the later code check
                    // uses.
                    sendPhoneLoginRequest(
                        ApplicationController.sharedPreference?.getString(this, "temp_phone_number").toString(),
                        UserSessionStore(this).getUserGender(),
                        UserSessionStore(this).userDob,
                        UserSessionStore(this).userState
                    )
            }
        }else{
            // A change made by code: consume the flag and hand the switch back to the user.
            binding.parentalLockSwitch.isEnabled = true
            skipToggleCallback = false
        }
    }

    /**
     * The dialog is prefilled with the session email. The address given to onSubmit is the one the
     * code is requested for.
     */
    private fun showForgotPasswordDialog() {
        val forgotPass = ForgotPasswordDialog(this)
        forgotPass.show(this,UserSessionStore(this).email,object :ForgotPasswordDialog.SubmitListener{
            override fun onSubmit(email: String, dialog: AlertDialog) {
                requestForgotPasswordOtp(email, dialog)
            }
        })

    }

    /**
     * Asks the server to send an OTP to the given address. The OTP dialog's resend also calls
     * this, so each success dismisses the dialog it was given and opens a fresh code dialog.
     */
    private fun requestForgotPasswordOtp(email: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)
        val param = HashMap<String, String>()
        val header = HashMap<String, String>()
        param["email"] = email
        param["type"] = "otp"

        // The endpoint URL is read from preferences under the same key that is passed as the
        // request tag; the other requests follow this pattern.
        val encryptedUrl = PreferenceData.getPreference(this, "forgot_pass")

        ApiRequest(this, object : NetworkResponseListener {
            override fun tokenExpired() {
                // An expired token triggers a session refresh. On success the same request is
                // repeated with the same arguments; otherwise the screen closes. Every request in
                // this class handles tokenExpired this way.
                SessionRequestHelper(
                    this@ParentalEnabledActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionFail() {
                            finish()
                        }
                        override fun createSessionSuccessful() {
                            requestForgotPasswordOtp(email, dialog)
                        }
                    }).createSession()
            }

            override fun onError(response: String?) {
                AppUtils.hideLoader(this@ParentalEnabledActivity)
                // Shows the raw server response; the empty-string prefix turns a null response
                // into the text null.
                CustomToast().show(this@ParentalEnabledActivity, "" + response)
            }
            override fun onSuccess(response: String?) {
                AppUtils.hideLoader(this@ParentalEnabledActivity)
                dialog.dismiss()
                // The forgot_pass response body is kept as the user id. Both the OTP check and
                // resetPassword send it as the uid. A new OTP starts a new verification.
                resetUserId = response.toString()
                restrictionConfirmed = false
                showOtpVerifyDialog(email,response.toString())
            }
        }).sendPostRequest(encryptedUrl, "forgot_pass", param, header)
    }
    /**
     * message is the address the code went to, and uid is bound for this dialog's lifetime. Resend
     * goes back through requestForgotPasswordOtp, which replaces this dialog with one bound to the
     * new uid.
     */
    private fun showOtpVerifyDialog(message: String, uid: String) {
        val emailDialog = VerifyEmailDialog(this)
        emailDialog.show(this,message,false,object :VerifyEmailDialog.VerifyEmailListener{
            override fun verifyOtp(otp: String, dialog: AlertDialog) {
                verifyMailOtp(otp, dialog, uid)
            }
            override fun sendEmail(data: String, dialog: AlertDialog) {
                requestForgotPasswordOtp(data, dialog)
            }
        })
    }

    /**
     * Checks the emailed code against uid. Any error is reported as an invalid OTP and the dialog
     * stays open for another attempt.
     */
    private fun verifyMailOtp(otp: String, dialog: AlertDialog, uid: String) {
        AppUtils.showLoader(this)
        val param = HashMap<String, String>()
        val header = HashMap<String, String>()
        param["user_id"] = uid
        param["otp"] = otp
        param["type"] = "mail_verify"
        param["device"] = "android"

        val encryptedUrl = PreferenceData.getPreference(this, "verify_otp")

        ApiRequest(this, object : NetworkResponseListener {
            override fun onError(response: String?) {
                AppUtils.hideLoader(this@ParentalEnabledActivity)
                CustomToast().show(this@ParentalEnabledActivity, "Invalid OTP")

            }

            override fun onSuccess(response: String?) {
                AppUtils.hideLoader(this@ParentalEnabledActivity)
                dialog.dismiss()
                // Guards against opening the restriction dialog twice if verification succeeds
                // again. logoutToLogin and a new OTP request clear it.
                if (!restrictionConfirmed){
                    restrictionConfirmed = true
                    showRestrictionDialog()
                }

            }

            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalEnabledActivity, object : SessionRequestPresenter {
                    override fun createSessionFail() {
                        finish()
                    }
                    override fun createSessionSuccessful() {
                        verifyMailOtp(otp, dialog, uid)
                    }

                }).createSession()
            }
        }).sendPostRequest(encryptedUrl, "verify_otp", param, header)
    }



    /**
     * Checks a phone code for uid. No loader is shown on this path. On success it sends the
     * opposite of the current status, the same decision verifyPasswordRequest makes.
     */
    private fun verifyPhoneOtp(uid: String, otp: String, dialog: AlertDialog) {
        val param = HashMap<String, String>()
        val header = HashMap<String, String>()
        param["user_id"] = uid
        param["otp"] = otp
        param["type"] = "phone_verify"
        param["device"] = "android"
        val encryptedUrl = PreferenceData.getPreference(this, "verify_otp")
        ApiRequest(this, object : NetworkResponseListener {
            // A rejected code closes the dialog and opens a new code dialog. Its submit reads
            // user_id from the shared preferences instead of reusing uid.
            override fun onError(response: String?) {
                dialog.dismiss()
                val verifyPhone = VerifyMobileDialog(this@ParentalEnabledActivity)
                verifyPhone.showDialog(this@ParentalEnabledActivity, true,object :
                    VerifyMobileDialog.VerifyMobileListener {
                    override fun onSubmit(otp: String, dialog: AlertDialog) {
                        verifyPhoneOtp(ApplicationController.sharedPreference?.getString(this@ParentalEnabledActivity, "user_id").toString() , otp,dialog)
                    }

                    // Dismissing reverts the switch through the flag, as the PIN dialog's close
                    // does.
                    override fun onDismiss(dialog: AlertDialog) {
                        binding.parentalLockSwitch.isEnabled = false
                        dialog.dismiss()
                        skipToggleCallback = true
                        updateParentalUi()
                    }

                    // Resend starts a fresh phone login request, which opens its own code dialog
                    // with the new id.
                    override fun onResend(dialog: AlertDialog) {
                        dialog.dismiss()
                        sendPhoneLoginRequest(
                            ApplicationController.sharedPreference?.getString(this@ParentalEnabledActivity, "temp_phone_number").toString(),
                            UserSessionStore(this@ParentalEnabledActivity).getUserGender(),
                            UserSessionStore(this@ParentalEnabledActivity).userDob,
                            UserSessionStore(this@ParentalEnabledActivity).userState
                        )
                    }
                })
            }
            override fun onSuccess(response: String?) {
                val responseString = response?.trim { it <= ' ' }
                val data = Json.parseAppLevel(responseString, GenerateOtpResponse.Result::class.java)
                dialog.dismiss()
                // The status before the toggle decides the direction: 1 sends a disable and 2
                // sends an enable. Any other value sends nothing, and the switch stays disabled.
                if (parentalStatus == 1){
                    setParentalDisabled(dialog)
                }else if (parentalStatus == 2){
                    setParentalEnabled(dialog)
                }
            }
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalEnabledActivity, object : SessionRequestPresenter {
                    override fun createSessionFail() {
                        finish()
                    }
                    override fun createSessionSuccessful() {
                        verifyPhoneOtp(uid, otp, dialog)
                    }
                }).createSession()
            }
        }).sendPostRequest(encryptedUrl, "login_api", param, header)
    }

    /**
     * Both setters change the in-memory status before the request, so the success path draws the
     * new value. The error path in sendParentalStatus flips it back.
     */
    fun setParentalDisabled(dialog: AlertDialog){
        parentalStatus = 2
        sendParentalStatus(parentalStatus,dialog)
    }

    fun setParentalEnabled(dialog: AlertDialog){
        parentalStatus = 1
        sendParentalStatus(parentalStatus,dialog)
    }

    /**
     * parentalStatus is already set to the new value when this runs. The server call decides
     * whether the UI and the stored "is_parental" follow it; on failure parentalStatus goes back.
     */
    private fun sendParentalStatus(status: Int, dialog: AlertDialog) {
        // OS and device descriptions from AnalyticsPayloadBuilder are sent with the change.
        val deviceOtherDetail = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetail = AnalyticsPayloadBuilder(this).buildDevicePayload()
        val param = java.util.HashMap<String, String>()
        val header = java.util.HashMap<String, String>()
        param["pin"] = "0000"
        param["u_id"] = UserSessionStore(this).userId
        // Level and title are read from stored preferences, so the current viewing restriction is
        // resent with every on or off change.
        param["level"] = SharedPreference().getInt(this,"parental_restriction_level").toString()
        param["status"] = status.toString()
        param["title"] = SharedPreference().getString(this,"restriction_title").toString()
        param["devicedetail"] = deviceDetail
        param["device_other_detail"] = deviceOtherDetail
        val encryptedUrl = PreferenceData.getPreference(this, "parental_api")
        ApiRequest(this, object : NetworkResponseListener {
            override fun onError(response: String?) {
                AppUtils.hideLoader(this@ParentalEnabledActivity)
                dialog.dismiss()
                // On failure parentalStatus and the switch go back to the state before the toggle.
                // The flag keeps this move from starting a new check.
                parentalStatus = if (status == 1) 2 else 1
                // Unlike the success path, this branch does not update "is_parental".
                restoreParentalSwitch()
            }
            override fun onSuccess(response: String?) {
                AppUtils.hideLoader(this@ParentalEnabledActivity)
                dialog.dismiss()
                applyParentalStatus(status)
            }
            override fun tokenExpired() {
                SessionRequestHelper(
                    this@ParentalEnabledActivity,
                    object : SessionRequestPresenter {
                        override fun createSessionFail() {
                            finish()
                        }
                        override fun createSessionSuccessful() {
                            sendParentalStatus(status, dialog)
                        }
                    }).createSession()
            }
        }).sendPostRequest(encryptedUrl, "parental_api", param, header)
    }

    /**
     * Persists status under is_parental and in UserSessionStore, then draws the same views as
     * updateParentalUi. The user's toggle already moved the switch to the new state, so setting
     * isChecked fires no callback and needs no flag. Status 1 gets a green confirmation and status
     * 2 a red one.
     */
    private fun applyParentalStatus(status: Int) {
        SharedPreference().setInt(this,"is_parental",status)
        if (status == 1){
           binding.parentalLockSwitch.isChecked = true
            binding.enableStatus.text = "Enabled"
            binding.parentalLockLine.visibility = View.VISIBLE
            binding.changePinCard.visibility = View.VISIBLE
            binding.changePinLine.visibility = View.VISIBLE
            binding.changeViewingRestrictionCard.visibility = View.VISIBLE
            UserSessionStore(this).setParentalControl(true, -1)
            binding.parentalLockSwitch.isEnabled = true
            val snack = Snackbar.make(binding.parentView, getString(R.string.parental_enabled), Snackbar.LENGTH_LONG)
                .setAction(
                    "Action",
                    null
                )
            snack.setActionTextColor(ContextCompat.getColor(this, R.color.white_opycity_hundred_present))
            val snackView = snack.view
            snackView.setBackgroundColor(ContextCompat.getColor(this, R.color.green_color))
            val textView =
                snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white_opycity_hundred_present
                )
            )
            snack.show()
        }else if (status == 2){
            binding.parentalLockSwitch.isChecked = false
            binding.enableStatus.text = "Disabled"
            binding.parentalLockLine.visibility = View.GONE
            binding.changePinCard.visibility = View.GONE
            binding.changePinLine.visibility = View.GONE
            binding.changeViewingRestrictionCard.visibility = View.GONE
            UserSessionStore(this).setParentalControl(false, 0)
            binding.parentalLockSwitch.isEnabled = true
            val snack = Snackbar.make(binding.parentView, getString(R.string.parental_disabled), Snackbar.LENGTH_LONG)
                .setAction(
                    "Action",
                    null
                )
            snack.setActionTextColor(ContextCompat.getColor(this, R.color.white_opycity_hundred_present))
            val snackView = snack.view
            snackView.setBackgroundColor(ContextCompat.getColor(this, R.color.red_button))
            val textView =
                snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) as TextView
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white_opycity_hundred_present
                )
            )
            snack.show()
        }
    }

    /**
     * Re-checks the account password through the checkmail endpoint. The loader started here stays
     * up through the delay and the status request, and a response from sendParentalStatus hides
     * it.
     */
    private fun verifyPasswordRequest(email: String, password: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)
        val deviceOtherDetail = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetail = AnalyticsPayloadBuilder(this).buildDevicePayload()
        val param = HashMap<String, String>()
        val header = HashMap<String, String>()
        param["email"] = email
        param["password"] = password
        param["devicedetail"] = deviceDetail
        param["device_other_detail"] = deviceOtherDetail

        val encryptedUrl = PreferenceData.getPreference(this, "checkmail_api")

        ApiRequest(this, object : NetworkResponseListener {
            override fun onError(response: String?) {
                CustomToast().show(this@ParentalEnabledActivity, "Entered password is incorrect")
                AppUtils.hideLoader(this@ParentalEnabledActivity)
            }
            override fun onSuccess(response: String?) {

                // The PIN dialog is passed along rather than dismissed here; sendParentalStatus
                // closes it once the status request answers.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (parentalStatus == 1){
                        setParentalDisabled(dialog)
                    }else if (parentalStatus == 2){
                        setParentalEnabled(dialog)
                    }
                }, 1500)

            }
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalEnabledActivity, object : SessionRequestPresenter {
                    override fun createSessionFail() {
                        finish()
                    }
                    override fun createSessionSuccessful() {
                        verifyPasswordRequest(email,password,dialog)
                    }

                }).createSession()
            }
        }).sendPostRequest(encryptedUrl, "checkmail_api", param, header)

    }

    /**
     * Sends a phone login request; its response, parsed as a GenerateOtpResponse result, carries
     * the id that verifyPhoneOtp checks the code against.
     */
    private fun sendPhoneLoginRequest(phone: String, gender: String, dob: String, state: String) {
        val phoneNumber = phone
        val model = Build.MODEL
        // ANDROID_ID goes to the server as device_unique_id inside the dd object.
        val uniqueId: String = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
        val deviceOsVersion = Build.VERSION.SDK_INT
        val metrics = DisplayMetrics()
        val windowsManager = windowManager
        windowsManager.defaultDisplay.getMetrics(metrics)
        // Height comes first, so a 1080 by 2340 portrait screen gives 2340*1080.
        val screenResolution = "${metrics.heightPixels}*${metrics.widthPixels}"

        // create dod json object
        val dodJsonObj = JSONObject()
        // A JSONException while building either object is traced, and an empty string is sent in
        // its place, so the request still goes out.
        val dobString = try {
            dodJsonObj.put("os_version", deviceOsVersion.toString())
            dodJsonObj.put("app_version", "1.0")
            dodJsonObj.put("network_type", "")
            dodJsonObj.put("network_provider", "")
            dodJsonObj.toString()
        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:1 ${e.message}")
            ""
        }

        // create dd json object
        val ddJsonObj = JSONObject()
        val ddString = try {
            ddJsonObj.put("make_model", model)
            ddJsonObj.put("os", "android")
            ddJsonObj.put("screen_resolution", screenResolution)
            ddJsonObj.put("push_device_token", "")
            ddJsonObj.put("device_type", "mobile")
            ddJsonObj.put("platform", "android")
            ddJsonObj.put("device_unique_id", uniqueId)
            ddJsonObj.toString()
        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:2 ${e.message}")
            ""
        }
        val param = HashMap<String, String>()
        val header = HashMap<String, String>()
        param["gender"] = gender
        param["dob"] = dob
        param["state"] = state

        param["phone"] = phoneNumber
        param["type"] = "phone"
        param["dd"] = ddString
        param["dod"] = dobString

        val encryptedUrl = PreferenceData.getPreference(this, "login_phone")
        ApiRequest(this, object : NetworkResponseListener {
            override fun onError(response: String?) {
                // On failure a short toast is shown and the switch goes back without starting a
                // new check.
                Toast.makeText(this@ParentalEnabledActivity, "api", Toast.LENGTH_SHORT).show()
                restoreParentalSwitch()
            }
            override fun onSuccess(response: String?) {
                val responseString = response?.trim { it <= ' ' }
                val data = Json.parseAppLevel(responseString, GenerateOtpResponse.Result::class.java)
                val verifyPhone = VerifyMobileDialog(this@ParentalEnabledActivity)
                verifyPhone.showDialog(this@ParentalEnabledActivity, false,object :
                    VerifyMobileDialog.VerifyMobileListener {
                    override fun onSubmit(otp: String, dialog: AlertDialog) {
                        // data.id from the login response becomes the uid for the code check.
                        verifyPhoneOtp(data.id.toString(),otp,dialog)
                    }

                    // Same revert as the dismiss handler in verifyPhoneOtp.
                    override fun onDismiss(dialog: AlertDialog) {
                        binding.parentalLockSwitch.isEnabled = false
                        dialog.dismiss()
                        skipToggleCallback = true
                        updateParentalUi()
                    }

                    override fun onResend(dialog: AlertDialog) {
                        dialog.dismiss()
                        sendPhoneLoginRequest(
                            ApplicationController.sharedPreference?.getString(this@ParentalEnabledActivity, "temp_phone_number").toString(),
                            UserSessionStore(this@ParentalEnabledActivity).getUserGender(),
                            UserSessionStore(this@ParentalEnabledActivity).userDob,
                            UserSessionStore(this@ParentalEnabledActivity).userState
                        )
                    }
                })
            }
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalEnabledActivity, object : SessionRequestPresenter {
                    override fun createSessionFail() {
                        finish()
                    }
                    override fun createSessionSuccessful() {
                        sendPhoneLoginRequest(phone, gender, dob, state)
                    }
                }).createSession()
            }
        }).sendPostRequest(encryptedUrl, "login_phone", param, header)
    }

    /**
     * Opened at most once per verified code; confirming leads straight to the new-password dialog.
     */
    private fun showRestrictionDialog() {
        val restrictionDialog = EmailVerifySuccessDialog(this)
            restrictionDialog.show(this,object : EmailVerifySuccessDialog.ConfirmListener{
                override fun onConfirm(dialog: AlertDialog) {
                    dialog.dismiss()
                    showResetPasswordDialog()
                }
            })
    }

    /**
     * Each submitted password goes to resetPassword; the dialog stays open until a reset succeeds.
     */
    private fun showResetPasswordDialog() {
        val resetPassword = PasswordResetDialog(this)
        resetPassword.showResetDialog(this,object : PasswordResetDialog.PasswordResetListener{
            override fun onNewPasswordSubmitted(newPassword: String, dialog: AlertDialog) {
                resetPassword(newPassword,dialog)
            }

        })
    }

    /**
     * Sets the new password for resetUserId, along with this device's ANDROID_ID. Errors show the
     * server text and keep the dialog for another attempt.
     */
    private fun resetPassword(newPassword: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)
        val deviceId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val param = HashMap<String, String>()
        val header = HashMap<String, String>()
        param["newpassword"] = newPassword
        param["uid"] = resetUserId
        param["device_unique_id"] = deviceId

        val encryptedUrl = PreferenceData.getPreference(this, "reset_password")

        ApiRequest(this, object : NetworkResponseListener {
            override fun onError(response: String?) {
                AppUtils.hideLoader(this@ParentalEnabledActivity)
                CustomToast().show(this@ParentalEnabledActivity,""+response)
            }
            override fun onSuccess(response: String?) {
                AppUtils.hideLoader(this@ParentalEnabledActivity)
                dialog.dismiss()
                // After a successful reset the user must sign in again with the new password.
                logoutToLogin()

            }
            override fun tokenExpired() {
                SessionRequestHelper(this@ParentalEnabledActivity, object : SessionRequestPresenter {
                    override fun createSessionFail() {
                        finish()
                    }
                    override fun createSessionSuccessful() {
                        resetPassword(newPassword,dialog)
                    }

                }).createSession()
            }

        }).sendPostRequest(encryptedUrl, "reset_password", param, header)
    }
    /**
     * Clears the confirmation flag, then waits for the user to acknowledge the password-created
     * dialog before leaving.
     */
    private fun logoutToLogin() {
        restrictionConfirmed = false
        val passwordCreated = PasswordCreatedDialog(this)
        passwordCreated.show(this,object : PasswordCreatedDialog.PasswordCreatedListener{
            override fun onDone() {
                intent = Intent(this@ParentalEnabledActivity, LoginActivity::class.java)
                startActivity(intent)
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so back does not return to these settings.
                finishAffinity()

            }

        })
    }
    /**
     * Both cards check connectivity before opening their screen; the back view just closes this
     * one.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.onback_parental ->{
                finish()
            }
            R.id.changePinCard ->{
                if (!AppUtils.isNetworkAvailable(this)) {
                    Toast.makeText(
                        this,
                        R.string.`your_internet_is_action_up_please_check_your_connection`,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    val intent = Intent(this, ParentalActivity::class.java)
                    intent.putExtra("from", "update")
                    startActivity(intent)
                }
            }
            R.id.changeViewingRestrictionCard ->{
                if (!AppUtils.isNetworkAvailable(this)) {
                    Toast.makeText(
                        this,
                        R.string.`your_internet_is_action_up_please_check_your_connection`,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // When this activity resumes and viewingRestrictionChanged has been set,
                    // onResume refreshes the title and shows the change message.
                    startActivity(Intent(this,ParentalLockViewingRestrictionActivity::class.java))
                }
            }
        }
    }

}
