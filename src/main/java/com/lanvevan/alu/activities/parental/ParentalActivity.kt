/*
 * Lets a signed-in user create, update or reset a parental-control PIN and choose an age-based
 * restriction level, checks who the user is, and saves the result on the server. onCreate reads
 * the stored is_parental flag to label the main button. handleSetLock later compares that label to
 * choose the create or update path and records the choice in action. Email and social logins
 * confirm the account password, phone logins send and check an OTP, and these paths end in
 * submitParentalWithTitle, submitParentalStatus or changeParentalPin, which all read
 * restrictionLevel, parentalId and the PIN fields. A save goes through saveParentalSettings to
 * HomeActivity, while a forgotten password runs its own OTP and reset chain ending at
 * LoginActivity. Every request renews an expired session and repeats itself, and all but the
 * age-group load close the screen when renewal fails.
 */
package com.lanvevan.alu.activities.parental

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.HomeActivity
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.adapter.AgeGroupAdapter
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.databinding.ParentalControlBinding
import com.lanvevan.alu.listeners.OnValueChangedListener
import com.lanvevan.alu.model.model.AgeGroupResponse
import com.lanvevan.alu.model.model.GenerateOtpResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.AnalyticsPayloadBuilder
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.forgot_password.EmailVerifySuccessDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.ForgotPasswordDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordCreatedDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.PasswordResetDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyEmailDialog
import com.lanvevan.alu.uttils.dialog.forgot_password.VerifyMobileDialog
import com.lanvevan.alu.uttils.dialog.parental.ParentalPinDialog
import com.lanvevan.alu.uttils.dialog.parental.ParentalSuccessDialog
import com.ferfalk.simplesearchview.utils.KeyboardUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Receives clicks on the back and lock buttons and acts as the age-group adapter's selection
 * listener, so every restriction the user picks arrives through onValueChanged.
 */
class ParentalActivity : AppCompatActivity(), View.OnClickListener, OnValueChangedListener {
    /**
     * Set once in onCreate, and every access goes through a safe call.
     */
    private var binding: ParentalControlBinding? = null
    private var adapter: AgeGroupAdapter? = null
    /**
     * Holds the item last picked in the age-group list. It stays empty until a pick is made, and
     * handleSetLock will not submit while it is empty. saveParentalSettings parses it with
     * toInt(), so it has to hold digits.
     */
    private var restrictionLevel = ""
    /**
     * Id of the chosen age group, sent as parental_id by all three save requests.
     */
    private var parentalId = ""
    /**
     * Title of the chosen age group. Only submitParentalWithTitle sends it, and
     * saveParentalSettings stores it locally as restriction_title.
     */
    private var restrictionTitle = ""
    /**
     * Shared by requestForgotPassword, verifyMailOtp and showLogoutDialog. It is true once an
     * email OTP has been accepted in the current forgot-password run.
     */
    var isVerified: Boolean = false

    /**
     * Prefix for the Tracer messages logged when a save request fails.
     */
    val logTag = "ParentalActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parental)
        binding?.onbackParental?.setOnClickListener(this)
        binding?.setParentalLock?.setOnClickListener(this)
        // A non-zero is_parental means a lock is already stored, so the screen opens in update or
        // reset mode and hides the confirm-PIN label. Zero opens it in create mode and hides the
        // current-PIN label instead.
        parentalState = SharedPreference().getInt(this, "is_parental")
        if (parentalState != 0) {
            val isFrom = intent.getStringExtra("from")
            // The extra from=update gives the update label, and any other value or no extra gives
            // the reset label. Both differ from set_parental_lock, so handleSetLock treats both as
            // the update path.
            if (isFrom != null && isFrom == "update") {
                binding?.setParentalLock?.text = getString(R.string.update_parental_lock)
            } else {
                binding?.setParentalLock?.text = getString(R.string.reset_parental_lock)
            }
            binding?.createPinTitle?.text = "Update PIN to access content"
            binding?.confirmPin?.visibility = View.GONE
        } else {
            binding?.setParentalLock?.text = resources.getString(R.string.set_parental_lock)
            binding?.createPinTitle?.text = "Create PIN to access content"
            binding?.currentPin?.visibility = View.GONE
        }
        // The order matters: applyPopupConfig runs after the mode texts, so a createParental entry
        // in the popup config replaces the title text and confirm-PIN visibility set just above.
        // The age-group request runs in the background while the rest of onCreate continues.
        loadAgeGroupsAsync()
        applyPopupConfig()
        addPinTextWatcher()
    }

    /**
     * The loader is shown on the calling thread before the worker thread starts. It is hidden by
     * onSuccess, onError or a failed session renewal, and it stays up across a successful renewal
     * because the retry does not show it again.
     */
    private fun loadAgeGroupsAsync() {
        AppUtils.showLoader(this)
        val activity: ParentalActivity = this
        Thread { loadAgeGroups(activity) }.start()
    }

    private fun loadAgeGroups(activity: ParentalActivity) {
        val param = HashMap<String, String>()
        // The device path is appended to a base URL kept in preferences. A stored base B gives
        // B/device/android. The param map is sent empty.
        val ageGroupUrl = PreferenceData.getPreference(
            activity,
            "age_group"
        ) + "/device/" + "android"
        ApiRequest(
            activity,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    AppUtils.hideLoader(activity)
                    // The trim lambda strips leading and trailing characters whose code is at or
                    // below a space, such as newlines and other control characters, before the
                    // body is parsed.
                    val response = Json.parseAppLevel(responseBody?.trim { it <= ' ' }, AgeGroupResponse::class.java)
                    activity.setAgeGroups(response)
                }

                // Here a failed renewal only hides the loader and leaves the screen open with an
                // empty list. Every other request in this class finishes the activity instead.
                override fun tokenExpired() {
                    // A renewed session sends the age-group request again.
                    SessionRequestHelper(
                        activity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                loadAgeGroups(activity)
                            }

                            override fun createSessionFail() {
                                AppUtils.hideLoader(activity)
                            }
                        }
                    ).createSession()
                }

                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(activity)
                    Tracer.trace("Parental Level::::::", errorMessage)
                }
            }
        ).sendGetRequest(ageGroupUrl, "age_group", param)
    }

    /**
     * Replaces any earlier adapter. Passing this activity as the listener sends selections to
     * onValueChanged, and the string parental is passed on unchanged.
     */
    private fun setAgeGroups(response: AgeGroupResponse) {
        adapter = AgeGroupAdapter(this, response.agegpList, this, "parental")
        binding?.restrictionList?.adapter = adapter
    }

    /**
     * Stores the chosen level, id and title for the later save requests. The list refresh is
     * posted to the list's message queue, so it runs after this callback has returned instead of
     * inside it.
     */
    override fun onValueChanged(id: String?, selectedItem: String, title: String?) {
        binding?.restrictionList?.post {
            adapter?.notifyDataSetChanged()
        }
        restrictionLevel = selectedItem
        parentalId = id.toString()
        restrictionTitle = title.toString()
        // The restriction id is written to preferences on every pick, before anything is saved on
        // the server. toInt() throws NumberFormatException if the id text holds anything but
        // digits.
        ApplicationController.sharedPreference?.setInt(this, "parental_restriction_id", id.toString().toInt())
    }

    /**
     * Dispatches on view id. The network check applies only to the lock button, so with no
     * connection a toast is shown and no validation runs.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.onback_parental) {
            finish()
        } else if (v?.id == R.id.set_parental_lock) {
            if (!AppUtils.isNetworkAvailable(this)) {
                Toast.makeText(
                    this,
                    R.string.your_internet_is_action_up_please_check_your_connection,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
               handleSetLock()
            }
        }
    }

    /**
     * Picks the path by comparing the button label with the set_parental_lock string. For example,
     * a label of update_parental_lock or reset_parental_lock takes this first branch. The checks
     * run in order, and the first one that fails shows its toast and stops.
     */
    private fun handleSetLock() {
        if (binding?.setParentalLock?.text.toString() != getString(R.string.set_parental_lock)) {
            if (binding?.parentalPin?.text.toString().trim() == "") {
                Toast.makeText(this, "Please enter Pin", Toast.LENGTH_SHORT)
                    .show()
            } else if (binding?.parentalConfirmPin?.text.toString().trim() == "") {
                Toast.makeText(this, "Please enter confirm Pin", Toast.LENGTH_SHORT)
                    .show()
            } else if (binding?.parentalPin?.otpValue.toString() != binding?.parentalConfirmPin?.otpValue.toString()) {
                Toast.makeText(this, "Pin Not Match", Toast.LENGTH_SHORT)
                    .show()
            } else if (restrictionLevel == "") {
                Toast.makeText(this, "Please choose restriction level", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // action is recorded before any dialog opens, so after verification getMode()
                // sends verifyPhoneOtp and verifyEmailCredentials on to changeParentalPin.
                action = "update"
                // In update mode email and social logins share the password dialog and phone
                // logins get an OTP. Any other stored login_type leads to no action at all.
                if (ApplicationController.sharedPreference?.getString(this, "login_type") == "email" || ApplicationController.sharedPreference?.getString(
                        this,
                        "login_type"
                    ) == "social"
                ) {
                    // If the stored email is empty, no dialog opens and no message is shown.
                    if (UserSessionStore(this).email != "") {
                        val mail = UserSessionStore(this).email
                        // The dialog's forgot link starts the forgot-password chain. A submitted
                        // password is checked by verifyEmailCredentials, and close does nothing.
                        ParentalPinDialog(this, mail).showDialog(
                            this, object : ParentalPinDialog.ParentalVerifyListener {

                                override fun onForgotPassword() {
                                    showPasswordDialog()
                                }

                                override fun onPasswordSubmit(
                                    password: String,
                                    dialog: AlertDialog
                                ) {
                                    // The connectivity check repeats at submit time and leaves the
                                    // password dialog open, so the user can try again.
                                    if (!AppUtils.isNetworkAvailable(this@ParentalActivity)) {
                                        Toast.makeText(
                                            this@ParentalActivity,
                                            R.string.your_internet_is_action_up_please_check_your_connection,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        verifyEmailCredentials(mail, password, dialog)
                                    }
                                }

                                override fun close() {
                                }
                            }
                        )
                    }
                } else if (ApplicationController.sharedPreference?.getString(this, "login_type") == "phone") {
                    // The phone number comes from temp_phone_number and the profile fields from
                    // UserSessionStore. The server replies with the id that verifyPhoneOtp needs.
                    submitParentalDetails(
                        ApplicationController.sharedPreference?.getString(this, "temp_phone_number").toString(),
                        UserSessionStore(this).getUserGender(),
                        UserSessionStore(this).userDob,
                        UserSessionStore(this).userState
                    )
                }
            }
        } else {
            if (binding?.parentalPin?.text.toString().trim() == "") {
                Toast.makeText(this, "Please enter Pin", Toast.LENGTH_SHORT)
                    .show()
            } else if (binding?.parentalConfirmPin?.text.toString().trim() == "") {
                Toast.makeText(this, "Please enter confirm Pin", Toast.LENGTH_SHORT)
                    .show()
            } else if (binding?.parentalPin?.otpValue.toString() != binding?.parentalConfirmPin?.otpValue.toString()) {
                Toast.makeText(this, "Pin Not Match", Toast.LENGTH_SHORT)
                    .show()
            } else if (restrictionLevel == "") {
                Toast.makeText(this, "Please choose restriction level", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // With action set to create, a verified email login goes on to
                // submitParentalWithTitle and a verified phone login to submitParentalStatus.
                action = "create"
                // Unlike update mode, only email logins use the password dialog here. Social
                // logins set a new password through showLookupPinDialog instead.
                if (ApplicationController.sharedPreference?.getString(this, "login_type") == "email") {
                    if (UserSessionStore(this).email != "") {
                        val mail = UserSessionStore(this).email
                        ParentalPinDialog(this, mail).showDialog(
                            this,
                            object : ParentalPinDialog.ParentalVerifyListener {

                                override fun onForgotPassword() {
                                    showPasswordDialog()
                                }

                                override fun onPasswordSubmit(
                                    password: String,
                                    dialog: AlertDialog
                                ) {
                                    if (!AppUtils.isNetworkAvailable(this@ParentalActivity)) {
                                        Toast.makeText(
                                            this@ParentalActivity,
                                            R.string.your_internet_is_action_up_please_check_your_connection,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        verifyEmailCredentials(mail, password, dialog)
                                    }
                                }

                                override fun close() {

                                }
                            }
                        )
                    }
                } else if (ApplicationController.sharedPreference?.getString(this, "login_type") == "phone") {
                    submitParentalDetails(
                        ApplicationController.sharedPreference?.getString(this, "temp_phone_number").toString(),
                        UserSessionStore(this).getUserGender(),
                        UserSessionStore(this).userDob,
                        UserSessionStore(this).userState
                    )
                } else if (SharedPreference().getString(this, "login_type") == "social") {
                    // The social create path sends the new password to resetPassword with the
                    // lookup flag, and resetPassword's success then saves the lock through
                    // submitParentalStatus.
                    showLookupPinDialog()
                }
            }
        }
    }

    /**
     * Only the confirm field is watched, so the keyboard stays up while the first PIN field is
     * filled.
     */
    private fun addPinTextWatcher() {
        binding?.parentalConfirmPin?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hide the keyboard once all four PIN digits are entered
                if (s != null && s.length == 4) {
                    binding?.parentalConfirmPin?.let { KeyboardUtils.hideKeyboard(it) }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Starts phone verification by posting the phone number, profile fields and device details to
     * the login_phone URL. The reply's id is later sent as user_id by verifyPhoneOtp. Both lock
     * modes and the resend buttons of both OTP dialogs call it.
     */
    private fun submitParentalDetails(
        phoneNumber: String,
        userGender: String,
        userDob: String,
        userState: String
    ) {
        AppUtils.showLoader(this)
        var deviceOtherDetails = ""
        var deviceDetails = ""
        // These device values are sent only by this request; the other requests take theirs from
        // AnalyticsPayloadBuilder.
        val make_model = android.os.Build.MODEL
        val android_id: String =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val os_version = Build.VERSION.SDK_INT
        val app_version = "1.0"
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Height comes first: a portrait screen 1080 pixels wide and 2340 high gives 2340*1080.
        val result = height.toString() + "*" + width

        // If either JSON build throws, the error is traced, that string stays empty and the
        // request is still sent.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("os_version", os_version.toString())
            jsonObject.put("app_version", app_version)
            jsonObject.put("network_type", "")
            jsonObject.put("network_provider", "")
            deviceOtherDetails = jsonObject.toString()
        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:1 ${e.message}")
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("make_model", make_model)
            jsonObject.put("os", "android")
            jsonObject.put("screen_resolution", result)
            jsonObject.put("push_device_token", "")
            jsonObject.put("device_type", "mobile")
            jsonObject.put("platform", "android")
            jsonObject.put("device_unique_id", android_id)
            deviceDetails = jsonObject.toString()
        } catch (e: JSONException) {
            Tracer.trace("LOGIN_PARAM", "getParams:2 ${e.message}")
        }

        // mParams stays empty, and the form fields travel in body, with the device JSON under dd
        // and the OS JSON under dod.
        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        body["gender"] = userGender
        body["dob"] = userDob
        body["state"] = userState
        body["phone"] = phoneNumber
        body["type"] = "phone"
        body["dd"] = deviceDetails
        body["dod"] = deviceOtherDetails

        val loginPhoneUrl = PreferenceData.getPreference(this, "login_phone")
        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    // The parsed result's id is captured by the OTP dialog below and passed to
                    // verifyPhoneOtp when the code is submitted.
                    val result = Json.parseAppLevel(
                        responseBody?.trim { it <= ' ' },
                        GenerateOtpResponse.Result::class.java
                    )
                    // The first OTP dialog is opened with false, and verifyPhoneOtp's error path
                    // reopens it with true.
                    VerifyMobileDialog(this@ParentalActivity).showDialog(
                        this@ParentalActivity,
                        false,
                        object : VerifyMobileDialog.VerifyMobileListener {
                            override fun onSubmit(otp: String, dialog: AlertDialog) {
                                verifyPhoneOtp(result.id.toString(), otp, dialog)
                            }

                            override fun onDismiss(dialog: AlertDialog) {
                                dialog.dismiss()
                            }

                            // A resend reads the phone number and profile from storage again
                            // rather than reusing this call's arguments, so the request can carry
                            // newer stored values.
                            override fun onResend(dialog: AlertDialog) {
                                dialog.dismiss()
                                submitParentalDetails(
                                    ApplicationController.sharedPreference?.getString(
                                        this@ParentalActivity,
                                        "temp_phone_number"
                                    ).toString(),
                                    UserSessionStore(this@ParentalActivity).getUserGender(),
                                    UserSessionStore(this@ParentalActivity).userDob,
                                    UserSessionStore(this@ParentalActivity).userState
                                )
                            }
                        }
                    )
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {
                            // A renewed session sends the same request again.
                            override fun createSessionSuccessful() {
                                // The loader is hidden first because the repeated call shows it
                                // again.
                                AppUtils.hideLoader(this@ParentalActivity)
                                submitParentalDetails(phoneNumber, userGender, userDob, userState)
                            }

                            override fun createSessionFail() {
                                // If the session cannot be renewed, the screen closes without
                                // saving anything.
                                finish()
                            }
                        }
                    ).createSession()
                }

                override fun onError(errorMessage: String?) {
                    CustomToast().show(this@ParentalActivity, errorMessage)
                    AppUtils.hideLoader(this@ParentalActivity)
                }
            }
        ).sendPostRequest(loginPhoneUrl, "login_phone", body, mParams)
    }

    /**
     * Checks the phone OTP. A match moves on to the save request picked by getMode(). The fields
     * go in mParams while body stays empty.
     */
    private fun verifyPhoneOtp(userId: String, otp: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)
        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        mParams["user_id"] = userId
        mParams["otp"] = otp
        mParams["type"] = "phone_verify"
        mParams["device"] = "android"
        val verifyOtpUrl = PreferenceData.getPreference(this, "verify_otp")
        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    val result = Json.parseAppLevel(
                        responseBody?.trim { it <= ' ' },
                        GenerateOtpResponse.Result::class.java
                    )
                    // The OTP dialog is closed before the save starts, and the same closed dialog
                    // is handed to changeParentalPin.
                    dialog.dismiss()
                    // Only update sends the request to changeParentalPin. Any other value, create
                    // included, goes to submitParentalStatus, which sends no title.
                    if (getMode() != "" && getMode() == "update") {
                        changeParentalPin(responseBody.toString(), dialog)
                    } else {
                        submitParentalStatus()
                    }
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                AppUtils.hideLoader(this@ParentalActivity)
                                verifyPhoneOtp(userId, otp, dialog)
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        }
                    ).createSession()
                }

                // A failed check closes the current OTP dialog and opens a new one. Its submit
                // sends the user_id stored in preferences, not this call's userId, and its resend
                // starts the phone request over.
                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    dialog.dismiss()
                    VerifyMobileDialog(this@ParentalActivity).showDialog(
                        this@ParentalActivity,
                        true,
                        object : VerifyMobileDialog.VerifyMobileListener {
                            override fun onSubmit(otp: String, dialog: AlertDialog) {
                                verifyPhoneOtp(
                                    ApplicationController.sharedPreference?.getString(
                                        this@ParentalActivity,
                                        "user_id"
                                    ).toString(), otp, dialog
                                )
                            }

                            override fun onDismiss(dialog: AlertDialog) {
                                dialog.dismiss()
                            }

                            override fun onResend(dialog: AlertDialog) {
                                dialog.dismiss()
                                submitParentalDetails(
                                    ApplicationController.sharedPreference?.getString(
                                        this@ParentalActivity,
                                        "temp_phone_number"
                                    ).toString(),
                                    UserSessionStore(this@ParentalActivity).getUserGender(),
                                    UserSessionStore(this@ParentalActivity).userDob,
                                    UserSessionStore(this@ParentalActivity).userState
                                )
                            }
                        }
                    )
                }
            }
        ).sendPostRequest(verifyOtpUrl, "login_api", mParams, body)
    }

    /**
     * Confirms the account password through checkmail_api. A success leads to changeParentalPin in
     * update mode and to submitParentalWithTitle otherwise, and the password dialog is passed
     * along so it can be closed once the save finishes.
     */
    private fun verifyEmailCredentials(mail: String, password: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)

        val deviceOtherDetails = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetails = AnalyticsPayloadBuilder(this).buildDevicePayload()
        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        body["email"] = mail
        body["password"] = password
        body["devicedetail"] = deviceDetails
        body["device_other_detail"] = deviceOtherDetails
        val checkMail = PreferenceData.getPreference(this, "checkmail_api")
        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    // The result is handled 1500 ms later on the main thread, and the loader stays
                    // visible during that delay.
                    Handler(Looper.getMainLooper()).postDelayed({
                        AppUtils.hideLoader(this@ParentalActivity)
                        if (this@ParentalActivity.getMode() == "update") {
                            this@ParentalActivity.changeParentalPin(
                                responseBody.toString(),
                                dialog
                            )
                        } else {
                            this@ParentalActivity.submitParentalWithTitle(dialog)
                        }
                    }, 1500)
                }

                // Unlike the save requests, the loader is not hidden before the retry; the
                // repeated call shows it again.
                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                verifyEmailCredentials(mail, password, dialog)
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        }
                    ).createSession()
                }

                // A rejected password hides the loader and shows a toast but leaves the password
                // dialog open for another try.
                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    CustomToast().show(this@ParentalActivity, getString(R.string.enter_correct_username_password))
                }
            }
        ).sendPostRequest(checkMail, "checkmail_api", body, mParams)
    }

    /**
     * Creates the lock after an email password check. The PIN is the confirm field's otpValue,
     * which handleSetLock has already matched against the first field. The status is always 1
     * here.
     */
    private fun submitParentalWithTitle(dialog: AlertDialog) {
        val deviceOtherDetails = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetails = AnalyticsPayloadBuilder(this).buildDevicePayload()
        AppUtils.showLoader(this)
        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        body["pin"] = binding?.parentalConfirmPin?.otpValue.toString()
        body["u_id"] = UserSessionStore(this).userId
        body["level"] = restrictionLevel
        body["status"] = status
        body["title"] = restrictionTitle
        body["parental_id"] = parentalId
        body["devicedetail"] = deviceDetails
        body["device_other_detail"] = deviceOtherDetails
        val parentalApiUrl = PreferenceData.getPreference(this, "parental_api")
        ApiRequest(
            this,
            object : NetworkResponseListener {
                // The password dialog is closed only once the server has accepted the lock, and
                // the local settings are saved after that.
                override fun onSuccess(responseBody: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    dialog.dismiss()
                    saveParentalSettings()
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                AppUtils.hideLoader(this@ParentalActivity)
                                submitParentalWithTitle(dialog)
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        }
                    ).createSession()
                }

                // The server's message is shown in a popup; pressing its first button finishes the
                // activity, and the other choices keep the screen open.
                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    dialog.dismiss()
                    showPopup(
                        errorMessage.toString(),
                        0,
                        true,
                        true,
                        ContextCompat.getColor(this@ParentalActivity, R.color.alert_line_color_fail),
                        R.drawable.ic_alert_disable,
                        getString(R.string.continue_text),
                        getString(R.string.cancel_text)
                    )
                    Tracer.trace("$logTag Parental Api Response:::::", "Error:::: $errorMessage")
                }
            }
        ).sendPostRequest(parentalApiUrl, "parental_api", body, mParams)
    }

    /**
     * Same request as submitParentalWithTitle but without a title and with no dialog to close. It
     * is used after a phone OTP in create mode and after the social lookup reset.
     */
    private fun submitParentalStatus() {
        val deviceOtherDetails = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetails = AnalyticsPayloadBuilder(this).buildDevicePayload()
        AppUtils.showLoader(this)
        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        body["pin"] = binding?.parentalConfirmPin?.otpValue.toString()
        body["u_id"] = UserSessionStore(this).userId
        body["level"] = restrictionLevel
        body["status"] = status
        body["parental_id"] = parentalId
        body["devicedetail"] = deviceDetails
        body["device_other_detail"] = deviceOtherDetails
        val parentalApiUrl = PreferenceData.getPreference(this, "parental_api")
        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    saveParentalSettings()
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                AppUtils.hideLoader(this@ParentalActivity)
                                submitParentalStatus()
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        }
                    ).createSession()
                }

                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    showPopup(
                        errorMessage.toString(),
                        0,
                        true,
                        true,
                        ContextCompat.getColor(this@ParentalActivity, R.color.alert_line_color_fail),
                        R.drawable.ic_alert_disable,
                        getString(R.string.continue_text),
                        getString(R.string.cancel_text)
                    )
                    Tracer.trace("$logTag Parental Api Response:::::", "Error:::: $errorMessage")
                }
            }
        ).sendPostRequest(parentalApiUrl, "parental_api", body, mParams)
    }

    /**
     * Updates an existing lock. userResponse is only passed on to the retry. The PIN sent is the
     * trimmed text of the first PIN field, not the confirm field's otpValue that the create
     * requests send.
     */
    private fun changeParentalPin(userResponse: String, dialog: AlertDialog) {
        val deviceOtherDetails = AnalyticsPayloadBuilder(this).buildOsPayload()
        val deviceDetails = AnalyticsPayloadBuilder(this).buildDevicePayload()
        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        AppUtils.showLoader(this)
        body["u_id"] = UserSessionStore(this).userId
        body["pin"] = binding?.parentalPin?.text.toString().trim()
        body["device"] = "android"
        body["level"] = restrictionLevel
        body["parental_id"] = parentalId
        body["devicedetail"] = deviceDetails
        body["device_other_detail"] = deviceOtherDetails
        body["device_other_detail"] = deviceOtherDetails
        val parentalChangeUrl = PreferenceData.getPreference(this, "parental_change_api")
        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    // The dialog passed in here was already dismissed on the phone path, and it is
                    // the open password dialog on the email path.
                    AppUtils.hideLoader(this@ParentalActivity)
                    dialog.dismiss()
                    saveParentalSettings()
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                AppUtils.hideLoader(this@ParentalActivity)
                                changeParentalPin(userResponse, dialog)
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        }
                    ).createSession()
                }

                // Any failure shows the fixed Failed string rather than the server's message, and
                // the error is only traced.
                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    showPopup(
                        getString(R.string.Failed),
                        0,
                        true,
                        true,
                        ContextCompat.getColor(this@ParentalActivity, R.color.alert_line_color_fail),
                        R.drawable.ic_alert_disable,
                        getString(R.string.continue_text),
                        getString(R.string.cancel_text)
                    )
                    Tracer.trace("$logTag Parental Api Response:::::", "Error:::: $errorMessage")
                }
            }
        ).sendPostRequest(parentalChangeUrl, "PIN CHANGED", body, mParams)
    }

    /**
     * The lock state is written locally before the success dialog appears, so it stays saved even
     * if that dialog never leads on to Home. restrictionLevel.toInt() throws if the level holds
     * anything but digits.
     */
    private fun saveParentalSettings() {
        UserSessionStore(this).setParentalControl(true, restrictionLevel.toInt())
        // status is never reassigned in this class, so is_parental becomes 1, and the next
        // onCreate opens the screen in update or reset mode.
        ApplicationController.sharedPreference?.setInt(this, "is_parental", status.toInt())
        ApplicationController.sharedPreference?.setStringValue(this, "restriction_title", restrictionTitle)
        ParentalSuccessDialog(this).show(
            this,
            object : ParentalSuccessDialog.ParentalSuccessCallback {
                override fun onAction(dialog: AlertDialog) {
                    dialog.dismiss()
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity, so Back from Home does not return here.
                    startActivity(Intent(this@ParentalActivity, HomeActivity::class.java))
                    finishAffinity()
                }
            }
        )
    }

    /**
     * Shows a one-message alert. The first button finishes the activity, while the second button
     * and close leave the screen open so the user can change the input and submit again.
     */
    private fun showPopup(
        message: String,
        id: Int,
        isFirstRequired: Boolean,
        isSecondRequired: Boolean,
        firstBtnBg: Int,
        resourceIcon: Int,
        firstButtonText: String,
        secondButtonText: String
    ) {
        AlertDialogHelper(this).showAlertDialog(
            this,
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    finish()
                }

                override fun onSecondaryAction() {
                }

                override fun close() {
                }
            },
            message,
            0,
            isFirstRequired,
            isSecondRequired,
            firstBtnBg,
            resourceIcon,
            firstButtonText,
            secondButtonText
        )
    }

    /**
     * Zero when no lock is stored. onCreate sets it once from is_parental.
     */
    private var parentalState = 0
    /**
     * Sent as status by both create requests and parsed into is_parental by saveParentalSettings.
     */
    private var status = "1"

    /**
     * Takes the labels from the server popup config. Each of the five labels is shown with the
     * server text only when its element, isAllow and text are all present and isAllow equals 1;
     * otherwise it is hidden. For example, a heading with isAllow 0 hides the PIN title even in
     * create mode. An empty or null list, or no createParental entry, leaves the onCreate setup
     * unchanged.
     */
    private fun applyPopupConfig() {
        val response = AppUtils.getPopupResponse(this)
        val popupList = response.popupList
        if (!popupList.isNullOrEmpty()) {
            // Only the first popup entry is read.
            val listItem = popupList[0]

            val createParental = listItem?.createParental

            createParental?.let { parental ->

                val heading = parental.heading
                val headingAllow = heading?.isAllow
                val headingText = heading?.text

                // Every null check must pass before the text is used, so a missing text hides the
                // label even when isAllow is 1.
                if (heading != null && headingAllow != null && headingText != null && headingAllow == 1) {
                    binding?.createPinTitle?.visibility = View.VISIBLE
                    binding?.createPinTitle?.text = headingText
                } else {
                    binding?.createPinTitle?.visibility = View.GONE
                }

                val enterKey = parental.enterKey
                val enterKeyAllow = enterKey?.isAllow
                val enterKeyText = enterKey?.text

                if (enterKey != null && enterKeyAllow != null && enterKeyText != null && enterKeyAllow == 1) {
                    binding?.enterPin?.visibility = View.VISIBLE
                    binding?.enterPin?.text = enterKeyText
                } else {
                    binding?.enterPin?.visibility = View.GONE
                }

                val confirmKey = parental.confirmKey
                val confirmAllow = confirmKey?.isAllow
                val confirmText = confirmKey?.text

                // This can show the confirm label again after onCreate hid it in update mode.
                if (confirmKey != null && confirmAllow != null && confirmText != null && confirmAllow == 1) {
                    binding?.confirmPin?.visibility = View.VISIBLE
                    binding?.confirmPin?.text = confirmText
                } else {
                    binding?.confirmPin?.visibility = View.GONE
                }

                val restrictions = parental.setRestrictions
                val restrictionsAllow = restrictions?.isAllow
                val restrictionsText = restrictions?.text

                if (restrictions != null && restrictionsAllow != null && restrictionsText != null && restrictionsAllow == 1) {
                    binding?.viewingRestriction?.visibility = View.VISIBLE
                    binding?.viewingRestriction?.text = restrictionsText
                } else {
                    binding?.viewingRestriction?.visibility = View.GONE
                }

                val description = parental.description
                val descAllow = description?.isAllow
                val descText = description?.text

                if (description != null && descAllow != null && descText != null && descAllow == 1) {
                    binding?.description?.visibility = View.VISIBLE
                    binding?.description?.text = descText
                } else {
                    binding?.description?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs after the email OTP is accepted. Confirming it leads to the new-password dialog.
     */
    private fun showInfoDialog() {
        EmailVerifySuccessDialog(this).show(
            this,
            object : EmailVerifySuccessDialog.ConfirmListener {
                override fun onConfirm(dialog: AlertDialog) {
                    dialog.dismiss()
                    showPinEntryDialog()
                }
            }
        )
    }

    /**
     * The dialog is prefilled with the stored email. The user may edit the address, and the one
     * submitted is where the OTP is sent.
     */
    private fun showPasswordDialog() {
        ForgotPasswordDialog(this).show(
            this,
            UserSessionStore(this).email,
            object : ForgotPasswordDialog.SubmitListener {
                override fun onSubmit(email: String, dialog1: AlertDialog) {
                    requestForgotPassword(email, dialog1)
                }
            }
        )
    }

    /**
     * Asks the server to email an OTP to the given address. It handles the first request and also
     * the OTP dialog's change-address action. On an error the server message is shown as a toast,
     * and the current dialog stays open.
     */
    private fun requestForgotPassword(mail: String, dialog: AlertDialog) {
        AppUtils.showLoader(this)
        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        body["email"] = mail
        body["type"] = "otp"
        val forgotPasswordUrl = PreferenceData.getPreference(this, "forgot_pass")
        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    dialog.dismiss()
                    // The raw response body is kept and also handed to showOtpDialog, and
                    // verifyMailOtp later sends that same string as user_id. A new OTP starts a
                    // new verification, so the flag is cleared.
                    pendingOtp = responseBody.toString()
                    isVerified = false
                    showOtpDialog(mail, responseBody.toString())
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                requestForgotPassword(mail, dialog)
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        }
                    ).createSession()
                }

                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    CustomToast().show(this@ParentalActivity, "$errorMessage")
                }
            }
        ).sendPostRequest(forgotPasswordUrl, "forgot_pass", body, mParams)
    }
    /**
     * Asks social users for a new password in create mode. The lookup flag sends resetPassword's
     * success on to submitParentalStatus instead of the logout dialog.
     */
    private fun showLookupPinDialog() {
        PasswordResetDialog(this).showResetDialog(
            this,
            object : PasswordResetDialog.PasswordResetListener {
                override fun onNewPasswordSubmitted(
                    newPassword: String,
                    dialog1: AlertDialog
                ) {
                    resetPassword(newPassword, dialog1, "lookup")
                }
            }
        )
    }
    /**
     * The OTP dialog closes over responseBody, so each code check sends that same string as
     * user_id. Asking for a new address runs requestForgotPassword again, which opens a fresh
     * dialog with the new response.
     */
    private fun showOtpDialog(email: String, responseBody: String) {
        VerifyEmailDialog(this).show(
            this,
            email,
            false,
            object : VerifyEmailDialog.VerifyEmailListener {
                override fun verifyOtp(code: String, dialog: AlertDialog) {
                    verifyMailOtp(code, dialog, responseBody)
                }

                override fun sendEmail(newEmail: String, dialog: AlertDialog) {
                    requestForgotPassword(newEmail, dialog)
                }
            }
        )
    }

    /**
     * Sends the code with type mail_verify. All fields go in body, and mParams stays empty.
     */
    private fun verifyMailOtp(
        code: String,
        dialog: AlertDialog,
        userId: String
    ) {
        AppUtils.showLoader(this)

        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        body["user_id"] = userId
        body["otp"] = code
        body["type"] = "mail_verify"
        body["device"] = "android"

        val verifyOtpUrl = PreferenceData.getPreference(this, "verify_otp")

        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    dialog.dismiss()
                    // Opens the info dialog at most once per verification, even if success is
                    // reported again. showLogoutDialog and a new OTP request clear the flag.
                    if (!isVerified) {
                        isVerified = true
                        showInfoDialog()
                    }
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {

                            override fun createSessionSuccessful() {
                                verifyMailOtp(code, dialog, userId)
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        }
                    ).createSession()
                }

                // A rejected code shows a fixed toast and leaves the OTP dialog open so the user
                // can try another code.
                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    CustomToast().show(this@ParentalActivity, "Invalid OTP")
                }
            }
        ).sendPostRequest(verifyOtpUrl, "verify_otp", body, mParams)
    }
    private var pendingOtp: String = ""
    /**
     * Empty until handleSetLock passes validation, then update or create. getMode() returns it so
     * the verification callbacks can pick the save request.
     */
    private var action=""

    /**
     * Last dialog of the forgot-password chain. The empty lookup flag makes resetPassword's
     * success go to showLogoutDialog.
     */
    private fun showPinEntryDialog() {
        PasswordResetDialog(this).showResetDialog(
            this,
            object : PasswordResetDialog.PasswordResetListener {
                override fun onNewPasswordSubmitted(
                    newPassword: String,
                    dialog1: AlertDialog
                ) {
                    resetPassword(newPassword, dialog1, "")
                }
            }
        )
    }


    /**
     * Posts the new password with the user id and the device's ANDROID_ID. The lookup argument
     * picks the next step: exactly lookup saves the parental lock, and any other value, such as
     * the empty string from showPinEntryDialog, opens the logout dialog.
     */
    private fun resetPassword(
        newPin: String,
        dialog: AlertDialog,
        lookup: String
    ) {
        AppUtils.showLoader(this)
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val mParams = HashMap<String, String>()
        val body = HashMap<String, String>()
        body["newpassword"] = newPin
        body["uid"] = UserSessionStore(this).userId
        body["device_unique_id"] = androidId
        val resetPasswordUrl = PreferenceData.getPreference(this, "reset_password")
        ApiRequest(
            this,
            object : NetworkResponseListener {
                override fun onSuccess(responseBody: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    dialog.dismiss()
                    if (lookup=="lookup"){
                        submitParentalStatus()
                    }else{
                        showLogoutDialog()
                    }
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        this@ParentalActivity,
                        object : SessionRequestPresenter {
                            override fun createSessionSuccessful() {
                                resetPassword(newPin, dialog, lookup)
                            }

                            override fun createSessionFail() {
                                finish()
                            }
                        }
                    ).createSession()
                }

                override fun onError(errorMessage: String?) {
                    AppUtils.hideLoader(this@ParentalActivity)
                    // The server message is shown, and the password dialog stays open for another
                    // try.
                    CustomToast().show(this@ParentalActivity, "$errorMessage")
                }
            }
        ).sendPostRequest(resetPasswordUrl, "reset_password", body, mParams)
    }

    /**
     * Clears isVerified so a later forgot-password run can open the info dialog again. When the
     * user is done, the activity's intent property is replaced, LoginActivity is started and
     * finishAffinity closes this task's activities.
     */
    private fun showLogoutDialog() {
        isVerified=false
        PasswordCreatedDialog(this).show(
            this,
            object : PasswordCreatedDialog.PasswordCreatedListener {
                override fun onDone() {
                    intent = Intent(this@ParentalActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
            }
        )
    }
    /**
     * Returns action. verifyPhoneOtp and verifyEmailCredentials call it to choose between changing
     * the PIN and creating the lock.
     */
    fun getMode(): String {
        return action
    }

}
